package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView extends AbstractBannerView {
    public NativeInteractionView(Context context, ViewGroup adLayout) {
        super(context, adLayout);

    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        TextView textView =  rootView.findViewById(R.id.naive_interction_title_tv);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (textView);
    }

    @Override
    public TextView getDescView() {
        final long startTime = System.currentTimeMillis();
        TextView textView =  rootView.findViewById(R.id.naive_interction_subTitle_tv);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (textView);
    }

    @Override
    public TextView findTextView() {
        final long startTime = System.currentTimeMillis();
        TextView textView =  null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (textView);
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView =  rootView.findViewById(R.id.native_interction_ad_tag);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (imageView);
    }

    @NonNull
    @Override
    public View getAdView() {
        final long startTime = System.currentTimeMillis();
        View view =  rootView.findViewById(R.id.naive_interction_ad_click_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (view);
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView =  null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (imageView);
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        ViewGroup viewGroup =  rootView.findViewById(R.id.advanced_view_container);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (viewGroup);
    }

    @Override
    public TextView getActionView() {
        final long startTime = System.currentTimeMillis();
        TextView textView =  rootView.findViewById(R.id.tv_action_text);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (textView);
    }

    @Override
    public void initBannerView() {
        final long startTime = System.currentTimeMillis();
        super.initBannerView();
        View statusBar =  rootView.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayUtils.getStatusBarHeight(getContext().getResources());
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        View view =  rootView.findViewById(R.id.naive_interction_ad_close_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (view);
    }

    @Override
    public int getImageStyle() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (1);
    }

    @Override
    public ImageView getPosterView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView =  rootView.findViewById(R.id.iv_ad_icon);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return (imageView);
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252856L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_13;
    }
}
