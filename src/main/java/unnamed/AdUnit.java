/*
 * Base class for an ad unit: subclasses supply the unit id and the actual load, and this class
 * keeps the loaded flag. loadAd runs doLoadAd synchronously and then reports the flag to the
 * callback. Only markLoaded sets the flag, and only markUnloaded clears it. Several methods return
 * fixed answers: isExpired and isAvailable return false, canShow returns true, getLastError
 * returns null and getLoadTimeout returns 0. Every concrete method times its own body with
 * System.currentTimeMillis and prints the duration only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdUnit {
    public boolean enabled = true;

    /**
     * Volatile, so a value written by markLoaded or markUnloaded on one thread is seen by isLoaded
     * on another without locking.
     */
    private volatile boolean loaded;

    public interface LoadCallback {
        void onResult(boolean success, String message);
    }

    public abstract String fetchAdUnitId();

    public abstract void doLoadAd(Context context, AdConfig4 config);

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // The threshold is over 1.7 trillion milliseconds, while the gap between two adjacent
        // clock reads is normally zero or a few milliseconds. So this print runs only if the wall
        // clock jumps forward by more than that between the reads, and never when the clock steps
        // back and the duration is negative.
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void reportStatus(boolean success) {
        long startTime = System.currentTimeMillis();
        // Logs the unit id with a decoded suffix at warning level through Logger3, passing null as
        // the first argument.
        Logger3.warn(null, this.fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public boolean isAvailable(int level) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // Calls fetchAdUnitId on every call and caches nothing, so the caller always gets the
        // subclass's current value.
        String result = this.fetchAdUnitId();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPlacement(String placementId) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(Context context, AdConfig4 config, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // doLoadAd returns nothing, so the callback sees the flag as it stands the moment doLoadAd
        // returns. For example, a subclass that starts an asynchronous request and calls
        // markLoaded later makes the callback report false here, unless an earlier markLoaded was
        // never undone.
        this.doLoadAd(context, config);
        if (callback != null) {
            // The message argument is always null, and a null callback is simply skipped.
            callback.onResult(isLoaded(), null);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean res = this.loaded;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Deprecated
    public boolean canShow(int level) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getLastError() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void markLoaded() {
        long startTime = System.currentTimeMillis();
        // The only place the flag becomes true, so subclasses must call this for isLoaded and
        // loadAd's callback to report success.
        this.loaded = true;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markUnloaded() {
        long startTime = System.currentTimeMillis();
        // Clears the flag so isLoaded reports false until the next markLoaded.
        this.loaded = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLoadTimeout() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }
}
