package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * The ad dialog of H5 pages: a dialog over the activity showing a page (which can be preloaded) with the ad of a
 * position under it. The page hears "close" when the dialog goes, "ad_close" when the user closes the ad.
 */
public class AdDialogView {
    public static final String ACTION_CLOSE = "close";
    public static final String ACTION_AD_CLOSE = "ad_close";

    public interface Callback {
        void onResult(String action);
    }

    private Activity activity;
    private WebView webView;
    private Dialog dialog;

    public AdDialogView(Activity activity) {
        attach(activity);
    }

    /** Moves the dialog to the activity (a dialog already shown on another activity is closed). */
    public void attach(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        close();
        this.activity = activity;
        webView = new WebView(activity);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void show(AdDialogRequest request, Callback callback) {
        close();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (!TextUtils.isEmpty(request.url)) {
            loadUrl(request.url);
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout adContainer = new FrameLayout(activity);
        content.addView(adContainer);

        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            content.removeView(webView);
            callback.onResult(ACTION_CLOSE);
        });
        dialog.show();

        if (!TextUtils.isEmpty(request.adPosition)) {
            AdSlot2 slot = new AdSlot2();
            slot.setContext(activity);
            slot.setPlacementId(request.adPosition);
            slot.setAdContainer(adContainer);
            BaseHandler[] ad = new BaseHandler[1];
            ad[0] = ComponentManager.Companion.getInstance().getAdService().loadAd(slot, new StreakCallbacks() {
                @Override
                public void onClick() {
                    // the ad is loaded
                    ad[0].bindActivity(activity);
                }

                @Override
                public void onStop() {
                    callback.onResult(ACTION_AD_CLOSE);
                }
            });
            ad[0].initialize();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
