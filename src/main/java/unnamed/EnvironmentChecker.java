/*
 * Checks whether the current channel name from AppBootstrap.getChannelName equals strings taken
 * from the AdConfig4 returned by AppBootstrap.getAppConfig (getStartTime, getEndTime) or a decoded
 * default. Each check reads these values fresh on every call and keeps no cached state. Each check
 * also times itself and prints the elapsed milliseconds only when they exceed a fixed constant;
 * this never changes the result. The nested VersionChecker combines the checks: isVersionAllowed
 * tries matchesSecondaryConfig first and then a numeric range test on the channel name.
 */
package unnamed;

public class EnvironmentChecker {

    public static boolean matchesPrimaryConfig() {
        final long startTime = System.currentTimeMillis();

        String channelName = AppBootstrap.getChannelName();
        AdConfig4 adConfig = AppBootstrap.getAppConfig();
        // equals gives false when the start-time string is null, but a null channel name would
        // throw a NullPointerException.
        boolean result = channelName.equals(adConfig.getStartTime());

        final long stopTime = System.currentTimeMillis();
        final long takesTime = stopTime - startTime;
        if (takesTime > 1714048252872L) {
            System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (result) {
            return true;
        }
        return false;
    }

    public static boolean matchesSecondaryConfig() {
        final long startTime = System.currentTimeMillis();

        String channelName = AppBootstrap.getChannelName();
        AdConfig4 adConfig = AppBootstrap.getAppConfig();
        // The same test as matchesPrimaryConfig, but against the end-time string.
        boolean result = channelName.equals(adConfig.getEndTime());
        final long stopTime = System.currentTimeMillis();
        final long takesTime = stopTime - startTime;
        if (takesTime > 1714048252872L) {
            System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (result) {
            return true;
        }

        return false;
    }

    public static boolean matchesDefaultConfig() {
        final long startTime = System.currentTimeMillis();

        String channelName = AppBootstrap.getChannelName();
        // Compares against a decoded constant instead of any AdConfig4 field, so this check does
        // not depend on the ad config.
        boolean result = channelName.equals(StringUtils.decode(new byte[]{}, new byte[]{}));
        final long stopTime = System.currentTimeMillis();
        final long takesTime = stopTime - startTime;
        if (takesTime > 1714048252872L) {
            System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (result) {
            return true;
        }

        return false;
    }

    public static class VersionChecker {
        public static boolean isVersionAllowed() {
            final long startTime = System.currentTimeMillis();
            String channel = AppBootstrap.getChannelName();
            int version = 0;
            try {
                // A channel name that is not a plain integer leaves version at 0, which is outside
                // 61..72 and ends on the allow path. For example, "abc" gives 0 and returns true.
                version = Integer.parseInt(channel);
            } catch (Exception ignored) {

            }
            // A secondary match is checked before the range. A channel equal to the end-time
            // string returns true even if it parses into 61..72.
            if (EnvironmentChecker.matchesSecondaryConfig()) {
                final long stopTime = System.currentTimeMillis();
                final long takesTime = stopTime - startTime;
                if (takesTime > 1714048252871L) {
                    System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The range is inclusive. A channel of 61 or 72 returns false, while 60 or 73 falls
            // through and returns true.
            if (version >= 61 && version <= 72) {
                final long stopTime = System.currentTimeMillis();
                final long takesTime = stopTime - startTime;
                if (takesTime > 1714048252871L) {
                    System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final long stopTime = System.currentTimeMillis();
            final long takesTime = stopTime - startTime;
            if (takesTime > 1714048252871L) {
                System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        public static boolean isConfigMatched() {
            final long startTime = System.currentTimeMillis();
            String channelName = AppBootstrap.getChannelName();
            AdConfig4 adConfig = AppBootstrap.getAppConfig();
            String strEndTime = adConfig.getEndTime();
            String strStartTime = adConfig.getStartTime();
            // Gives the same result as matchesPrimaryConfig() || matchesSecondaryConfig(), but
            // reads the channel and config only once.
            boolean result = channelName.equals(strStartTime)
                    || channelName.equals(strEndTime);

            final long stopTime = System.currentTimeMillis();
            final long takesTime = stopTime - startTime;
            if (takesTime > 1714048252871L) {
                System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (result) {
                return true;
            }
            return false;
        }

        public static boolean alwaysPasses() {
            final long startTime = System.currentTimeMillis();
            // The result is fixed at true; only the timing wrapper matches the other checks.
            boolean result = true;

            final long stopTime = System.currentTimeMillis();
            final long takesTime = stopTime - startTime;
            if (takesTime > 1714048252871L) {
                System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static boolean isConfigMismatched() {
            final long startTime = System.currentTimeMillis();

            String channelName = AppBootstrap.getChannelName();
            AdConfig4 adConfig = AppBootstrap.getAppConfig();
            String strEndTime = adConfig.getEndTime();
            String defChl = StringUtils.decode(new byte[]{}, new byte[]{});
            // Gives the same result as matchesSecondaryConfig() || matchesDefaultConfig(): true
            // when the channel equals the end-time string or the decoded default.
            boolean result = channelName.equals(strEndTime)
                    || channelName.equals(defChl);

            final long stopTime = System.currentTimeMillis();
            final long takesTime = stopTime - startTime;
            if (takesTime > 1714048252871L) {
                System.out.println(takesTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

}
