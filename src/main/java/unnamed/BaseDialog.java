package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

/** Offers to install a downloaded update: a dialog over an activity, or the install at once. */
public abstract class BaseDialog {

    public DialogConfig config;
    public UpdateInfo updateInfo;
    public File file;
    private Dialog shown;

    public final void setConfig(DialogConfig config) {
        this.config = config;
    }

    public final void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public abstract Dialog createDialog(Activity activity);

    /** Shows the install dialog over the activity, once. */
    public final void show(Activity activity) {
        if (shown != null && shown.isShowing()) {
            return;
        }
        shown = createDialog(activity);
        DialogUtils.show(shown);
    }

    /** Installs the update now. */
    public final void show() {
        config.getInitializer().init(ActivityTracker2.getInstance().getAppContext(), file.getAbsolutePath(), updateInfo);
    }

    public final void onPositive() {
        show();
    }

    /** Skip this version. */
    public final void onNeutral() {
        DialogManager.onDismiss(updateInfo.getVersionCode());
        config.getBuilder().onAdLoaded(updateInfo);
    }

    public final void onNegative() {
        config.getBuilder().onAdExposed();
    }
}
