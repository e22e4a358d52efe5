/*
 * Holds one ad slot's runtime state in public fields: an atomic loading flag, the slot's config
 * item and loader, a retry counter, and the attached callback and listener.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @类描述: 广告位运行时状态
 */

public class AdSlotState {
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public PositionConfigBean.PositionConfigItem configItem;
    public AdLoader adLoader;
    public int retryCount;
    public Catalog.Metrics callback;
    public AdSelector.AdSelection listener;
}
