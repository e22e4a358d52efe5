/*
 * Decides whether a position config item's ad platform is switched off, by reading a boolean flag
 * from a key-value store. accept reports true for blocked items and logs a block of warnings that
 * includes the platform and ad id. Each method measures its own wall-clock time and prints it only
 * when the elapsed milliseconds exceed one fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台过滤器
 */
public class AdPlatformFilter implements PositionFilter {

    public static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * 广告平台是否被屏蔽
     * @param adPlatform 广告平台
     */
    private boolean isPlatformBlocked(String adPlatform) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adPlatform)) {
            long timeCost = System.currentTimeMillis()
                    - startTime;
            // The same timing check repeats on every return path, so a slow call is reported
            // whichever branch it leaves by.
            if (timeCost > 1714048252724L) {
                System.out.println(timeCost
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                );
            }
            // A null or empty platform name is never treated as blocked.
            return false;
        }
        // The key is upper-cased, so names that differ only in case share one flag. A missing flag
        // defaults to true (enabled), so only an explicit false blocks the platform.
        boolean blocked = !KvStoreFactory.open(StringUtils.decode(new byte[]{}, new byte[]{})).getBoolean(adPlatform.toUpperCase(), true);
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252724L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
        return blocked;
    }

    @Override
    public boolean accept(PositionConfigBean.PositionConfigItem positionBean) {
        long startTime = System.currentTimeMillis();
        String adPlatform = positionBean.getAdPlatform();
        boolean isBlocked = isPlatformBlocked(adPlatform);
        if (isBlocked) {
            String tag = TAG;
            Logger3.warn(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.warn(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.warn(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPlatform + StringUtils.decode(new byte[]{}, new byte[]{}) + positionBean.getAdId());
            Logger3.warn(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.warn(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048252724L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
        // Returns the blocked result itself: true here means the platform is switched off, not
        // that the item passes.
        return isBlocked;
    }
}
