/*
 * Wraps one BaiduInfoData as a feed row for a multi-item list adapter. The getters and the click
 * and impression calls forward to the wrapped data. getItemType instead inspects the underlying
 * native record to pick one of three row layouts.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduFeedItem implements MultiItemEntity, InfoData {
    private final BaiduInfoData baiduData;

    /**
     * Layout codes returned by getItemType; TYPE_DEFAULT covers both the three-image case and
     * every unmatched case.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    public BaiduFeedItem(BaiduInfoData baiduInfoData) {
        baiduData = baiduInfoData;
    }

    public List<String> getImages() {
        return baiduData.getImages();
    }

    public InfoType getInfoType() {
        return baiduData.getInfoType();
    }

    public String getAppPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    public BaiduInfoData getData() {
        return baiduData;
    }

    public int getVideoDuration() {
        return baiduData.getVideoDuration();
    }

    /**
     * The click is handed to the wrapped data first, then reported to the Sensors Data auto-track
     * helper for the same view.
     */
    @SensorsDataInstrumented
    public void handleClick(View view) {
        baiduData.onClick(view);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    public String getLabel() {
        return baiduData.getLabel();
    }

    public String getAuthor() {
        return baiduData.getAuthor();
    }

    public int getVideoPlayCount() {
        return baiduData.getVideoPlayCount();
    }

    /**
     * Rules are checked in order and the first match wins: video, then three or more images, then
     * exactly one image, else default. A small-image list and a regular list count equally, so
     * small=2 and regular=1 gives TYPE_SINGLE_IMAGE, while two images in both lists, or none at
     * all, falls through to TYPE_DEFAULT.
     */
    @Override
    public int getItemType() {
        IBasicCPUData data = baiduData.getmNative();
        // getType must not return null, since equals is called on it directly.
        String type = data.getType();
        List<String> imageUrls = data.getImageUrls();
        List<String> smallImageUrls = data.getSmallImageUrls();
        // Video when the type equals the first decoded value, or when it equals the second decoded
        // value and a video URL is present.
        if (type.equals(StringUtils.decode(new byte[]{}, new byte[]{})) || (type.equals(StringUtils.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(data.getVUrl()))) {
            return TYPE_VIDEO;
        } else if ((smallImageUrls != null && smallImageUrls.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3)) {
            return TYPE_DEFAULT;
        } else if ((smallImageUrls != null && smallImageUrls.size() == 1) || (imageUrls != null && imageUrls.size() == 1)) {
            return TYPE_SINGLE_IMAGE;
        }
        return TYPE_DEFAULT;
    }

    public String getHotTitle() {
        return baiduData.getHotTitle();
    }

    public String getAppBrandName() {
        return baiduData.getAppBrandName();
    }

    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    public String getVideoThumbImage() {
        return baiduData.getVideoThumbImage();
    }

    public long getHotCount() {
        return baiduData.getHotCount();
    }

    /**
     * Forwards the impression for view to the wrapped data; nothing in this class calls it, so the
     * caller decides when a row counts as shown.
     */
    public void trackImpression(View view) {
        baiduData.onImpression(view);
    }

    public String getTitle() {
        return baiduData.getTitle();
    }

    public boolean isAppDownload() {
        return baiduData.isAppDownload();
    }

    public List<String> getSmallImages() {
        return baiduData.getSmallImages();
    }

    public int getCommentCount() {
        return baiduData.getCommentCount();
    }

    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    public ContentType getContentType() {
        return baiduData.getType();
    }

    public String getHotImage() {
        return baiduData.getHotImage();
    }

    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }


}
