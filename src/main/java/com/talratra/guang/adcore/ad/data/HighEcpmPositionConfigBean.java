package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The high-eCPM ad pools from the server (AdPositionManager.requestHighEcpmConfig), kept as JSON by AdPositionCache:
 * the pools AdPreloadManager keeps filled, and the bottom pools it hands to BottomAdPoolManager.
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pool: a position config with how many ads to keep cached and the retry delays while filling it. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
    }

    /** A pool whose config the server resolved. */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    /** A pool whose config the server could not resolve. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
