package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * The view source BannerRenderHolder delegates to: a banner style and its layout, and the views of that layout
 * once a renderer has inflated it and bound its root here (before that, none).
 */
public class AdViewFactory2 {

    private final int style;
    private final int layoutId;
    private ViewGroup root;

    public AdViewFactory2(int style, int layoutId) {
        this.style = style;
        this.layoutId = layoutId;
    }

    public int getStyle() {
        return style;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void bindRenderer(ViewGroup root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public TextView getTitle() {
        return root == null ? null : root.findViewById(R.id.ad_title);
    }

    public TextView getDesc() {
        return root == null ? null : root.findViewById(R.id.ad_des);
    }

    public ImageView getIcon() {
        return root == null ? null : root.findViewById(R.id.ad_tag);
    }

    /** The ad mark shown with the banner. */
    public ImageView getLogo() {
        return root == null ? null : root.findViewById(R.id.ad_tag);
    }

    public ImageView getPoster() {
        return root == null ? null : root.findViewById(R.id.ad_icon);
    }

    public View getClick() {
        return root == null ? null : root.findViewById(R.id.click_view);
    }

    public ViewGroup getContainer() {
        return root == null ? null : root.findViewById(R.id.ad_view_container);
    }

    public TextView getClose() {
        return root == null ? null : root.findViewById(R.id.close_btn);
    }
}
