/*
 * Shows an ad's first image in the ImageView given at construction. When a native ad event
 * arrives, it takes the first URL from the ad's image list and hands it to the shared ImageLoader,
 * using the configuration from ImageLoaderInitializer.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 广告图片加载
 */
public class AdImageLoader extends FloatValue {

    private ImageView imageView;

    public AdImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onEvent(NativeAdWrapper<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        // A null view, or a null or empty URL list, skips loading. Only the first URL is ever
        // used, even when the list holds several.
        if (imageView != null) {
            List<String> imageUrls = nativeAd.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, ImageLoaderInitializer.getConfig());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252851L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
