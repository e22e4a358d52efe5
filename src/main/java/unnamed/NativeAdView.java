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

    void setAutoPlay(boolean autoPlay);

    ImageView getPosterView();

    ViewGroup getBannerContainer();

    Context getContext();

    void setVisible(boolean visible);

    void setInteractive(boolean interactive);

    TextView getActionView();

    <T extends ViewGroup> T getAdContainer();

    View getCloseButton();

    ImageView getImageView();

    int getLayoutId();

    void setNativeDate(NativeAdWrapper<?> adWrapper);
}
