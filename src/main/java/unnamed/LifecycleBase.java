package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A task run while the app is in the foreground: at once on resume, then every interval, stopped on pause. */
public abstract class LifecycleBase implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMillis;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LifecycleBase.this.run();
            handler.postDelayed(this, intervalMillis);
        }
    };

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void onCreate() {
    }

    public void onResume() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void onPause() {
        handler.removeCallbacks(tick);
    }
}
