/*
 * Implements each AdController method it overrides with an empty body: close, attach, load and
 * message calls have no effect, and back presses return false.
 */
package unnamed;

import android.app.Activity;

public class NoOpAdListener implements AdController {
    @Override public void close()                                                  {}
    @Override public void attachActivity(Activity a)                               {}
    @Override public boolean onBackPressed()                                       { return false; }
    /**
     * The callback is never invoked, so a caller waiting for a load result receives none.
     */
    @Override public void loadAd(TrackingInfo trackingInfo, LoadCallback callback) {}
    @Override public void showMessage(String msg)                                  {}
}
