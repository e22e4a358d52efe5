/*
 * Runs app-wide startup: it installs a crash handler, runs the parent component initialisation,
 * then pushes an activity configuration to the component manager's config service.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 描述：main init
 */
public class AppLauncher extends ComponentInitTask {

    public AppLauncher(Application application) {
        super(application);
    }

    @Override
    public void init() {
        new CrashHandler().install();

        super.init();

        // The config always has enabled set to false; only visibility depends on the debug switch.
        ActivityConfig config = new ActivityConfig();
        config.enabled = false;
        config.visible = DebugSwitch.isEnabled();
        ComponentManager.Companion.getInstance().getConfigService().applyConfig(config);
    }

}
