/*
 * Maps an ad loader to a shared AdChannel by the unit id string from its ad source, building each
 * kind of channel lazily on first use and reusing it afterwards. Each channel is built by a nested
 * AbstractAdSource subclass. Its parseResponse wraps a string in a ChannelLoader and sets the
 * channel's priority from that subclass's getStatusCode. The subclasses read one per-platform
 * parallel count from the waterfallParallelNum section of the ad plan from AdPositionCache, or use
 * DEFAULT_CODE when that section is missing. Because channels are cached, a channel's priority is
 * fixed when it is first created, and later plan changes never reach it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceSelector {
    /**
     * One cached channel per kind. Each stays null until the first loader of that kind is
     * selected, and the same instance is then returned to every later caller of this selector.
     */
    private AdChannel rewardSource;
    private AdChannel bannerSource;
    private AdChannel splashSource;
    private AdChannel nativeSource;
    private AdChannel interstitialSource;

    // Each source type gets one lazily created channel; unknown types fall back to the native one
    public AdChannel selectAdSource(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The id is compared with each kind's string in turn, and the first match decides the
        // channel. Only in the matched branches is the id itself passed on to parseResponse.
        String type = loader.getAdSource().fetchAdUnitId();
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (splashSource == null) {
                // The matched id becomes the ChannelLoader's argument. The splash source's
                // getStatusCode gives the cached channel its priority.
                splashSource = new SplashSource().parseResponse(type);
            }
            AdChannel source = splashSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252748L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (bannerSource == null) {
                bannerSource = new BannerSource().parseResponse(type);
            }
            AdChannel source = bannerSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252748L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (interstitialSource == null) {
                interstitialSource = new InterstitialSource().parseResponse(type);
            }
            AdChannel source = interstitialSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252748L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (rewardSource == null) {
                rewardSource = new RewardSource().parseResponse(type);
            }
            AdChannel source = rewardSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252748L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        if (nativeSource == null) {
            // Unlike the branches above, the fallback builds its channel from a separate decoded
            // string instead of the loader's id. Every unmatched id therefore shares one native
            // channel created from that same value.
            nativeSource = new NativeSource().parseResponse(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        AdChannel source = nativeSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252748L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Base for the five source kinds. With a private constructor, only classes nested in
     * AdSourceSelector can extend it.
     */
    public static abstract class AbstractAdSource implements ResponseParser {

        /**
         * Priority used when loadAdPlan returns null or the plan has no waterfallParallelNum
         * section. For example, a SplashSource then gives its channel priority 1.
         */
        public static final int DEFAULT_CODE = 1;

        private AbstractAdSource() {
        }

        @Override
        public AdChannel parseResponse(String streamResponse) {
            long startTime = System.currentTimeMillis();

            AdChannel channel = new ChannelLoader(streamResponse);
            int code = getStatusCode(streamResponse);
            channel.setPriority(code);
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + streamResponse + StringUtils.decode(new byte[]{}, new byte[]{}) + code);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        /**
         * Returns the waterfallParallelNum section of the current ad plan, or null when the plan
         * or that section is absent. Callers must check for null before reading a count.
         */
        public AdConfig5.WaterfallParallelConfig getConfig() {
            long startTime = System.currentTimeMillis();

            AdConfig5 config = AdPositionCache.loadAdPlan();
            if (config != null && config.waterfallParallelNum != null) {
                AdConfig5.WaterfallParallelConfig source = config.waterfallParallelNum;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252747L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return source;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static final class SplashSource extends AbstractAdSource {
        private SplashSource() {
        }

        @Override
        public int getStatusCode(String streamResponse) {
            long startTime = System.currentTimeMillis();

            // The plan is loaded again for each getConfig call. With a plan whose csjParallelNum
            // is 3, the splash channel gets priority 3; with no section it gets DEFAULT_CODE 1.
            // The streamResponse argument is not used.
            int source = getConfig() != null ? getConfig().csjParallelNum : DEFAULT_CODE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
    }

    public static final class BannerSource extends AbstractAdSource {
        private BannerSource() {
        }

        @Override
        public int getStatusCode(String streamResponse) {
            long startTime = System.currentTimeMillis();

            // Banner channels take gdtParallelNum, falling back to DEFAULT_CODE like the other
            // kinds.
            int source = getConfig() != null ? getConfig().gdtParallelNum : DEFAULT_CODE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
    }

    public static final class RewardSource extends AbstractAdSource {
        private RewardSource() {
        }

        @Override
        public int getStatusCode(String streamResponse) {
            long startTime = System.currentTimeMillis();

            // Reward channels take ksParallelNum, again ignoring streamResponse.
            int source = getConfig() != null ? getConfig().ksParallelNum : DEFAULT_CODE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
    }

    public static final class InterstitialSource extends AbstractAdSource {
        private InterstitialSource() {
        }

        @Override
        public int getStatusCode(String streamResponse) {
            long startTime = System.currentTimeMillis();

            // Interstitial channels take baiduParallelNum.
            int source = getConfig() != null ? getConfig().baiduParallelNum : DEFAULT_CODE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
    }

    public static final class NativeSource extends AbstractAdSource {
        private NativeSource() {
        }

        @Override
        public int getStatusCode(String streamResponse) {
            long startTime = System.currentTimeMillis();

            // The native fallback channel takes elsePlatformParallelNum, so every id that matches
            // no other kind ends up with this count.
            int source = getConfig() != null ? getConfig().elsePlatformParallelNum : DEFAULT_CODE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252747L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
    }
}
