/*
 * Holds the update info and dialog config for a popup, and forwards its show and dismiss events to
 * the callback taken from that config. Subclasses build the actual Dialog. bindConfig supplies the
 * callback. setAdInfo must run before dismiss or trackExposure, because both read adInfo.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public abstract class BasePopupDialog {
    public UpdateInfo adInfo;
    public DialogConfig config;
    /**
     * Set only by bindConfig; while it is null, show and dismiss skip the callback.
     */
    private UpdateCheckCallback presenter;

    public abstract Dialog createDialog(Activity activity);

    public final void show() {
        UpdateCheckCallback adEventListener2 = this.presenter;
        if (adEventListener2 != null) {
            adEventListener2.onAdExposed();
        }
    }

    public final void dismiss() {
        UpdateCheckCallback adEventListener2 = this.presenter;
        if (adEventListener2 != null) {
            adEventListener2.onAdLoaded(this.adInfo);
        }
        // Runs even when no callback is bound, and it dereferences adInfo, so adInfo must already
        // be set or this throws NullPointerException.
        DialogManager.onDismiss(this.adInfo.getVersionCode());
    }

    public final void trackExposure() {
        DownloadManager2.getInstance().submit(this.adInfo, this.config);
    }

    public final void bindConfig(DialogConfig dialogConfig) {
        this.config = dialogConfig;
        this.presenter = dialogConfig.getBuilder();
    }

    public void setAdInfo(UpdateInfo updateInfo) {
        this.adInfo = updateInfo;
    }
}
