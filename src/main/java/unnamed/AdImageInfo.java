/*
 * Holds ad image data that fastjson fills from JSON by the given field names, and can warm Glide's
 * cache for its three image URLs. preloadAsync hands preloadImages to ThreadHelper.postToMain.
 * preloadImages then issues one preload request per URL, with immediate priority and disk caching
 * of the source data, so later loads of the same URLs can be served from cache.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class AdImageInfo {

    @JSONField(name = "img")
    public String imageUrl;

    // subImg
    @JSONField(name = "subImg")
    public String subImageUrl;

    @JSONField(name = "movieImg")
    public String movieImageUrl;

    /**
     * The JSON key is kept exactly as spelled, because fastjson matches the name literally.
     */
    @JSONField(name = "erlouImgDispalyCondition")
    public int imageCondition;

    @JSONField(name = "action")
    public String action;

    /**
     * The three preloads are independent of each other, and nothing waits for any of them to
     * finish.
     */
    private void preloadImages() {
        RequestOptions options = new RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        RequestBuilder<Drawable> request = Glide.with(AppUtils2.getApp())
                .load(imageUrl)
                .apply(options);
        request.preload();

        request = Glide.with(AppUtils2.getApp())
                .load(subImageUrl)
                .apply(options);
        request.preload();

        request = Glide.with(AppUtils2.getApp()).load(movieImageUrl)
                .apply(options);
        request.preload();
    }

    /**
     * Defers the preload to a Runnable passed to ThreadHelper.postToMain instead of loading
     * inline.
     */
    public void preloadAsync() {
        ThreadHelper.postToMain(new Runnable() {
            @Override
            public void run() {
                preloadImages();
            }
        });
    }

    public static class Payload extends Holder<AdImageInfo> {
    }
    
}
