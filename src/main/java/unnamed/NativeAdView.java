package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A native ad's rendered view, as a style view or a network's own view shows it: its parts and its ad data. */
public interface NativeAdView {
    TextView getTitleView();

    TextView getSummaryView();

    ImageView getIconView();

    View getInteractionView();

    void setAutoPlay(boolean autoPlay);

    ImageView getAdImageView();

    ViewGroup getBannerContainer();

    Context getContext();

    void setVisible(boolean visible);

    void setInteractive(boolean interactive);

    TextView getCallToActionView();

    <T extends ViewGroup> T getAdContainer();

    View getCloseButton();

    ImageView getPosterView();

    int getLayoutId();

    void setNativeDate(NativeAdWrapper<?> adWrapper);
}
