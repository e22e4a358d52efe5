/*
 * Ties one bottom-ad pool configuration item to an AdListener4, keeping the item fixed for the
 * holder's lifetime so callbacks can read it back.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder extends AdListener4 {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item; // 配置项

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    /**
     * 获取当前配置项
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
