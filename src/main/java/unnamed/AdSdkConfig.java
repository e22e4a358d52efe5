package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkConfig {

    public static class InstanceHolder {
        private static final AdSdkConfig instance = new AdSdkConfig();

        private InstanceHolder() {
        }

        public static AdSdkConfig getInstance() {
            return instance;
        }
    }

    private AdConfig4 cachedAd;

    private static final AdSdkConfig instance = InstanceHolder.getInstance();

    private LogConfigE[] buildLogConfigs(FlagSet flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (flags.isUserTagLog()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (flags.isAdStatUploadLog()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.isAdStatistLog()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.isRecordAdShowCountLog()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.isAdLoadLog()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (flags.isHighEcpmLog()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.isNetRequestLog()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (flags.isInnerSensorsDataLog()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.isWindControlLog()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.isBehaviorLog()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (flags.isAdSourceLog()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (flags.isPushLog()) {
            list.add(LogConfigE.PUSH);
        }
        if (flags.isAdLoaderInterceptLog()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return list.toArray(new LogConfigE[0]);
    }

    public static AdSdkConfig getInstance() {
        return instance;
    }

    private AdSdkConfig() {
    }

    public AdConfig4 createAd(@NonNull ActivityConfig config) {
        if (cachedAd == null) {
            AdConfig4.Builder builder = AdConfig4.builder()
                    .visible(config.visible)
                    .deviceStatus(
                            DeviceInfoReporter.isUnknownStatus() ? 0 :
                                    DeviceInfoReporter.isFallbackStatus() ? 2 : 1)
                    .productId(AppConstants4.PRODUCT_ID)
                    .appVersionName(AppConstants4.appVersion)
                    .appKey(AppConstants4.APP_KEY)
                    .statKey(AppConstants4.APP_KEY)
                    .sdkTag(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .channel(AppConstants4.channel)
                    .installerChannel(EnvironmentChecker2.getInstallerChannel(AppUtils2.getApp()))
                    .versionCode(AppConstants4.VERSION_CODE)
                    .buildType(AppConstants4.BUILD_TYPE)
                    .appFlavor(AppConstants4.APP_FLAVOR)
                    .appName(AppUtils2.getApp().getResources().getString(R.string.app_name))
                    .accessTokenSupplier(() -> ComponentManager.Companion.getInstance().getAccountProvider().getAccessToken())
                    .adAppId(AppConstants4.AD_APP_ID)
                    .adAppKey(AppConstants4.AD_APP_KEY)
                    .mediaId(AppConstants4.MEDIA_ID)
                    .mediaKey(AppConstants4.MEDIA_KEY)
                    .rewardAppId(AppConstants4.REWARD_APP_ID)
                    .rewardAppKey(AppConstants4.REWARD_APP_KEY)
                    .splashAppId(AppConstants4.SPLASH_APP_ID)
                    .splashAppKey(AppConstants4.SPLASH_APP_KEY)
                    .metaChannel(MetaDataUtils.getMetaDataInApp(StringUtils.decode(new byte[]{}, new byte[]{})))
                    .serverHost(AppConstants4.SERVER_HOST)
                    .flavorTag(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .logEnabled(config.enabled)
                    .debugSwitch(DebugSwitch.isEnabled())
                    .autoInit(true)
                    .mainActivityClass(LauncherActivity.class)
                    .envName(EnvConfig.getEnvName())
                    .serverEnv(EnvConfig.isTestServer() ? 1 : 0)
                    .hostEnv(0)
                    .debugEnv(EnvConfig.isDebugEnv())
                    .eventListener(new SdkEventListener())
                    .active(config.active)

                    .installSource(InstallerSource.getSource(AppUtils2.getApp()))
                    .secondaryInstaller(InstallerSource.secondaryInstaller())
                    .logConfigs(buildLogConfigs(config.options));
            try {
                builder.meteorAppId(AppConstants4.METEOR_APP_ID);
            } catch (Throwable ignored) {
            }

            cachedAd = builder.build();
        }
        return cachedAd;
    }
}
