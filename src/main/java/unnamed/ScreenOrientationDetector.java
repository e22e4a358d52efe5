package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Custom screen orientation detector with debounce logic to avoid frequent triggers
 */
public class ScreenOrientationDetector extends OrientationEventListener {
    private OrientationChangeListener listener;
    private long lastChangeTime = 0;

    /**
     * Constructor
     *
     * @param context context
     */
    public ScreenOrientationDetector(Context context) {
        super(context);
    }

    /**
     * Set orientation change callback interface
     *
     * @param listener orientation change listener
     */
    public void setOnOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Skip triggering if consecutive calls occur within 300ms
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastChangeTime < 300) {
            return;
        }

        if (listener != null) {
            listener.onOrientationChange(orientation);
        }

        lastChangeTime = currentTime;
    }

    /**
     * Callback interface for screen orientation changes
     */
    public interface OrientationChangeListener {
        void onOrientationChange(int orientation);
    }
}
