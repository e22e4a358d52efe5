/*
 * Delivers a loaded position config bean, or a failure code and message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface PositionConfigCallback {

    void onPositionConfig(PositionConfigBean positionConfigBean);

    void onFailed(int code, String message);

}
