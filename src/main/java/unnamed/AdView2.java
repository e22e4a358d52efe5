package unnamed;

import android.widget.TextView;

/** A banner-style ad view with a countdown: its countdown text and the host's show and tick calls. */
public interface AdView2 {
    TextView findTextView();

    void onShowStateChanged(boolean isShow);

    void onCountdownTick(int remainingTime);
}
