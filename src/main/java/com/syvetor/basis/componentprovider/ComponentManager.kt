package com.syvetor.basis.componentprovider

import com.syvetor.basis.componentprovider.push.IPushService
import java.util.function.Supplier

/**
 * The app's component registry: each getter gives the service or provider that carries one part of the app
 * (launch, main page, device, app info, settings, ...). One instance for the process.
 */
class ComponentManager private constructor() {

    val launchService = LaunchService()
    val mainService = MainService()
    val actionService = ActionService()
    val deviceService = DeviceService()
    val mainProvider = MainProvider()
    val appProvider = AppProvider()
    val initProvider = InitProvider()
    val appInfoProvider = AppInfoProvider()
    val componentProvider = ComponentProvider()
    val settingProvider = SettingProvider()
    val infoProvider = InfoProvider()
    val deviceIdProvider = DeviceIdProvider()
    val userComponent = UserComponent()
    val accountProvider = AccountProvider()
    val debugProvider = DebugProvider()
    val provider = AuthProvider()
    val lifecycleService = LifecycleService()
    val activityService = ActivityService()
    val pushService: IPushService = object : IPushService {}
    val eventProvider = EventProvider()
    val configService = ConfigService()
    val appService = AppService()
    val userService = UserService()
    val accountService = AccountService()
    val webProvider = WebProvider()
    val adProvider = AdProvider()
    val adService = AdService()
    val codeConfig = CodeConfig()
    val sceneSdkService = SceneSdkService()
    val stateProvider = StateProvider()

    object Holder {
        @JvmStatic
        fun getInstance(): ComponentManager = manager
    }

    companion object {
        private val manager by lazy { ComponentManager() }

        /** For callers that take the manager through a supplier. */
        @JvmField
        val instance: Supplier<ComponentManager> = Supplier { manager }

        fun getInstance(): ComponentManager = manager
    }
}
