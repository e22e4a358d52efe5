/*
 * Forwards each ad callback to a delegate taken from a DialogConfig, catching every Throwable so a
 * failure never escapes to the caller. Failures in the other callbacks are rerouted into
 * onAdError, which only prints its own failures. On a click it also prepares the config's popup
 * dialog. It then either shows the dialog over the current top activity or only records an
 * exposure.
 */
package unnamed;

import android.app.Activity;

public final class DelegatingAdListener implements UpdateCheckCallback {

    private UpdateCheckCallback delegate;
    private DialogConfig loader;

     @Override
    public void onAdLoaded(UpdateInfo info) {
        try {
            if (delegate != null) {
                delegate.onAdLoaded(info);
            }
        } catch (Throwable t) {
              onAdError(t);
        }
    }

    /**
     * Must be called before onAdClicked, because the click path uses loader directly. With a null
     * loader that path ends in a NullPointerException, which goes to onAdError. A null builder
     * leaves delegate null, and forwarding then does nothing.
     */
    public void setLoader(DialogConfig loader) {
        this.loader = loader;
        this.delegate = loader.getBuilder();
    }

     @Override
    public void onAdShown() {
        try {
            if (delegate != null) {
                delegate.onAdShown();
            }
        } catch (Throwable t) {
              onAdError(t);
        }
    }

     @Override
    public void onAdClosed() {
        try {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        } catch (Throwable t) {
              onAdError(t);
        }
    }

     /**
      * This is the end of the error chain: its own failures are printed, not passed back into
      * onAdError, so an error here cannot recurse.
      */
     @Override
    public void onAdError(Throwable error) {
        try {
            if (delegate != null) {
                delegate.onAdError(error);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

     @Override
    public void onAdClicked(UpdateInfo info) {
        try {
            if (delegate != null) {
                delegate.onAdClicked(info);
            }

            // The dialog receives the config and the clicked ad's info before it is either shown
            // or tracked, and this runs whether or not a delegate exists.
            BasePopupDialog dialog = loader.getPopupDialog();
            dialog.bindConfig(loader);
            dialog.setAdInfo(info);

            Activity topActivity = ActivityTracker2.getInstance().getTopActivity();
            // Shown only when the top activity passes MainThread2.isActivityValid and the config's
            // rule matches this ad. Otherwise the exposure is tracked without any dialog.
            if (MainThread2.isActivityValid(topActivity) && loader.getRule().matches(info)) {
                DialogUtils.show(dialog.createDialog(topActivity));
            } else {
                dialog.trackExposure();
            }
        } catch (Throwable t) {
               onAdError(t);
        }
    }

     @Override
    public void onAdExposed() {
        try {
            if (delegate != null) {
                delegate.onAdExposed();
            }
        } catch (Throwable t) {
              onAdError(t);
        }
    }

}
