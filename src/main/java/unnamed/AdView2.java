package unnamed;

import android.widget.TextView;

/** A banner-style ad view with a countdown: its countdown text and the host's show call (its countdown ticks come through AdSourceCallback.setCountdown). */
public interface AdView2 {
    TextView findTextView();

    void onShowStateChanged(boolean isShow);
}
