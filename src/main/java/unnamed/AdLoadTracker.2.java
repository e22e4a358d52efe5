package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class AdLoadTracker {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item; // 配置项

    public AdLoadTracker(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    /**
     * 获取当前配置项
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
