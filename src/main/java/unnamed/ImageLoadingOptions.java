/*
 * Bundles what one image load needs: the original and image URIs, cache key, target, scale types,
 * downloader with its extra argument, a sync flag and bitmap decoding options. The constructor
 * takes the image scale type, downloader extra, sync flag and decoding options from a CacheConfig,
 * and the rest from its arguments. Every field is final and exposed through getters. The returned
 * Options object itself can still be changed by callers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageLoadingOptions {

    /**
     * Set from the constructor's originalUrl argument, separate from imageUri.
     */
    private final String uri;
    private final ImageAware imageAware;
    private final ImageDownloader downloader;
    private final Object extraForDownloader;
    private final boolean syncLoading;

    private final String cacheKey;
    private final String imageUri;
    private final ViewScaleType viewScaleType;
    private final ImageScaleType imageScaleType;
    private final BitmapFactory.Options decodingOptions;

    /**
     * Both config and its decoding options must be non-null, since copyOptions reads every field
     * of the latter. Copying into a fresh Options keeps later edits to the config's object from
     * reaching this instance.
     */
    public ImageLoadingOptions(String originalUrl, String cacheKey, String imageUri, ImageAware imageAware,
                               ViewScaleType viewScaleType, ImageDownloader downloader, CacheConfig config) {
        this.uri = originalUrl;
        this.imageUri = imageUri;
        this.cacheKey = cacheKey;
        this.imageAware = imageAware;
        this.imageScaleType = config.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extraForDownloader = config.getExtraForDownloader();
        this.syncLoading = config.isSyncLoading();
        this.decodingOptions = new BitmapFactory.Options();
        copyOptions(config.getDecodingOptions(), this.decodingOptions);
    }

    /**
     * Copies each field by assignment. inTempStorage and inBitmap are references, so the copy
     * shares that buffer and that bitmap with the source.
     */
    private void copyOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options destOptions) {
        destOptions.inDensity = srcOptions.inDensity;
        destOptions.inDither = srcOptions.inDither;
        destOptions.inInputShareable = srcOptions.inInputShareable;
        destOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
        destOptions.inPreferredConfig = srcOptions.inPreferredConfig;
        destOptions.inPurgeable = srcOptions.inPurgeable;
        destOptions.inSampleSize = srcOptions.inSampleSize;
        destOptions.inScaled = srcOptions.inScaled;
        destOptions.inScreenDensity = srcOptions.inScreenDensity;
        destOptions.inTargetDensity = srcOptions.inTargetDensity;
        destOptions.inTempStorage = srcOptions.inTempStorage;
        // The SDK checks make sure fields added in API 10 and API 11 are only touched on devices
        // that have them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyApi10Options(srcOptions, destOptions);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyApi11Options(srcOptions, destOptions);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private void copyApi10Options(BitmapFactory.Options srcOptions, BitmapFactory.Options destOptions) {
        destOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyApi11Options(BitmapFactory.Options srcOptions, BitmapFactory.Options destOptions) {
        destOptions.inBitmap = srcOptions.inBitmap;
        destOptions.inMutable = srcOptions.inMutable;
    }

    public String getUri() {
        return uri;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public ImageAware getImageAware() {
        return imageAware;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public Object getExtraForDownloader() {
        return extraForDownloader;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

}
