package unnamed;

import java.util.List;

/**
 * The SDK's global ad config from the server (ConfigConverter.convertConfig, or fastjson in ApiClient3), kept as JSON by
 * AdPositionCache.savePlan/loadAdPlan: show limits per platform, request frequency rules, ad pools, waterfall parallelism.
 */
public class AdConfig5 {

    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> closePositionList;
    public List<String> filterEventList;
    /** Minutes a cached bidding ad stays usable. */
    public int bidCacheTime;
    public int bidCacheLimit;
    public List<PositionAdTypeConfig> positionAdTypeConfigs;
    public List<AdGroupConfig> impressionLimits;
    public AdReqFreqConfig adReqFreqConfig;
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    /** Apps the server lists as blocked, and the config's on/off status (1 = on), when its JSON carries them. */
    public List<String> blockedAppList;
    public int status;
    public String ksMediaId;
    public RiskShow riskShowEcpm;
    public int waterfallDropNum;
    public WaterfallParallelConfig waterfallParallelNum;
    /** Milliseconds a position config request may take while a preset strategy can stand in. */
    public int presetStrategyTimeout;

    /** Show-interval limits of one ad position type, per platform. */
    public static class AdGroupConfig {
        public String adPositionType;
        public List<AdLoaderConfig> platformLimits;
    }

    /** Seconds that must pass between two shows of one platform's ads. */
    public static class AdLoaderConfig {
        /** Whether the limit also applies to preloaded and reloaded ads. */
        public boolean limitedBidding;
        public String limitedPlatform;
        public int limitedTime;
    }

    /** Request frequency, sharing and recycling rules. */
    public static class AdReqFreqConfig {
        public double fillSkipRate;
        public List<String> fillAudienceList;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        public List<HighPriceRecycleField> highPriceUnShowRecycleFields;
        /** Minutes a loaded high-price ad may stay unshown before it is recycled. */
        public int highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<Integer> unusedSharePoolPositionList;
        public int clientBid;
    }

    /** The lowest eCPM at which an unshown ad of a position type is recycled. */
    public static class HighPriceRecycleField {
        public double ecpm;
        public int positionType;
    }

    /** An ad pool of one ad type and the position ids it leaves out. */
    public static class PoolConfig {
        public int adType;
        public String poolId;
        public List<String> positionIdList;
    }

    /** Cache expiry and load timeout of one ad type. */
    public static class PositionAdTypeConfig {
        public int adType;
        public long expireTime;
        public int overTime;

        public static PositionAdTypeConfig create() {
            return new PositionAdTypeConfig();
        }
    }

    /** The eCPM above which risky platforms' cached ads are reloaded (AbnormalParamLoader). */
    public static class RiskShow {
        public double riskEcpm;
    }

    /** How many ads of each platform one waterfall layer loads at once. */
    public static class WaterfallParallelConfig {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }
}
