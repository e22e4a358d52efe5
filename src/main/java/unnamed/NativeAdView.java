package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A native ad's rendered view, as a style view or a network's own view shows it: its parts and its ad data. */
public interface NativeAdView {
    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    View getAdView();

    void setVideoMuted(boolean muted);

    ImageView getCloseView();

    ViewGroup getBannerContainer();

    Context getContext();

    void setVideoPaused(boolean paused);

    void setClickEnabled(boolean enabled);

    TextView getActionView();

    <T extends ViewGroup> T getAdContainer();

    View getRootView();

    ImageView getImageView();

    int getAdPattern();

    void setNativeDate(NativeAdWrapper<?> adWrapper);
}
