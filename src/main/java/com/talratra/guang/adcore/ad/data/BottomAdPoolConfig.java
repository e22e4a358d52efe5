package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The bottom (fallback) ad pools BottomAdPoolManager keeps filled: taken from HighEcpmPositionConfigBean or parsed from
 * JSON by BottomAdPoolConfigLoader.
 */
public class BottomAdPoolConfig {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: a position config loaded under its pool id. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    /** A pool whose config the server resolved, with how many ads to keep cached. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** A pool whose config the server could not resolve, with the reason. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
