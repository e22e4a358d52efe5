/*
 * Receives an ad-position configuration callback and turns it into one result for a listener,
 * posted to the main thread through HandlerUtils. When the configuration holds at least one entry,
 * the first entry's ad id goes to the listener's onAdLoaded. When the configuration is null or
 * empty, or when onFailed arrives, dispatchResult chooses between onAdLoaded with the adId set
 * through setAdId and onFailed with the error. Call setAdId and setLogTag before a callback
 * arrives, because dispatchResult reads adId when its posted runnable runs and every log call uses
 * logTag. Failures are logged, and onFailed also reports them to ad statistics.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位编排下发配置信息的监听器
 *
 */
public final class AdPositionLoader2 implements PositionConfigCallback {

    /**
     * Tag passed to Logger3; it stays null until setLogTag is called.
     */
    private String logTag;
    /**
     * Prefixed to every log message here and passed to the statistics report in onFailed.
     */
    private final String tagPrefix;
    /**
     * May be null, in which case no result is delivered at all.
     */
    private final AdListenerAdapter listener;
    /**
     * Fallback id: when it is non-empty, a failure is still reported to the listener as onAdLoaded
     * with this id.
     */
    private String adId;

    /**
     * Listener base class: onPositionConfig is final and empty, so subclasses receive results only
     * through onAdLoaded and, if they override it, onFailed, which is empty by default.
     */
    public abstract static class AdListenerAdapter implements PositionConfigCallback {

        /**
         * 请勿实现此方法
         */
        @Deprecated
        @Override
        public final void onPositionConfig(PositionConfigBean config) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252693L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252693L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Receives either the first configuration entry's ad id or the fallback adId.
         */
        public abstract void onAdLoaded(String adId);
    }

    public AdPositionLoader2(String tagPrefix, AdListenerAdapter listener) {
        this.tagPrefix = tagPrefix;
        this.listener = listener;
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252693L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setLogTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.logTag = tag;//打印日志tag
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252693L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPositionConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // A null config, a null list and an empty list all count as failure with code -1, so
        // get(0) below is reached only when there is at least one entry.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            Logger3.error(logTag, tagPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dispatchResult(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252693L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger3.debugChunked(logTag, tagPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Only the first entry is used; any later entries are ignored.
        PositionConfigBean.PositionConfigItem configItem = config.getAdConfig().get(0);
        String positionAdId = configItem.getAdId();
        if (listener != null) {
            // The listener is called from a posted runnable rather than directly, so it runs on
            // the main thread whichever thread delivered this callback.
            HandlerUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    listener.onAdLoaded(positionAdId);
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1714048252692L) {
                        System.out.println(runElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252693L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFailed(int errorCode, String errMsg) {
        long startTime = System.currentTimeMillis();
        //上报广告统计
        Logger3.error(logTag, tagPrefix + errMsg);
        // The failure is reported to ad statistics before the listener is notified.
        AdStatsReporter.getInstance(AppBootstrap.getApplication()).reportAdRequest(3, tagPrefix, "", "", errMsg);
        dispatchResult(errorCode, errMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252693L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Notifies the listener of a failure, unless a fallback id exists: with adId "x" set, an empty
     * config leads to onAdLoaded("x"), and with adId unset it leads to onFailed(-1, message).
     */
    private void dispatchResult(int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252693L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        HandlerUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                // TextUtils.isEmpty treats both null and "" as empty, so an adId that was never
                // set leads to onFailed.
                if (TextUtils.isEmpty(adId)) {
                    listener.onFailed(errorCode, errorMsg);
                } else {
                    listener.onAdLoaded(adId);
                }
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1714048252693L) {
                    System.out.println(runElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252693L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
