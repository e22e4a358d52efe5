package unnamed;

import com.talratra.guang.antiaddictionsdk.R;

/** Tells the player the game can't go on without a login; its button leaves the app through the host's exit action. */
public class ExitDialog extends TipDialog {

    public ExitDialog() {
        setClickListener(view -> {
            SimpleCallback exit = AppLifecycleManager.getInstance().getAdConfig();
            if (exit != null) {
                exit.onComplete();
            }
        });
    }

    @Override
    public String getContentText() {
        return AppBootstrap.getApplication().getString(R.string.module_anti_addiction_login_failed_exit);
    }

    @Override
    public String getButtonText() {
        return AppBootstrap.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm_and_exit);
    }
}
