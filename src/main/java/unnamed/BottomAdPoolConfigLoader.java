/*
 * Parses a JSON string held by the loader into a BottomAdPoolConfig with fastjson, hands it to the
 * caller's callback, then times the parse and callback together.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {
    /**
     * Decoded once per loader instance, so each loadConfig call parses the same text.
     */
    private final String configJson = UseStringUtils.decode(new byte[]{}, new byte[]{});

    public void loadConfig(ResultCallback6<BottomAdPoolConfig> bottomAdPoolConfigIResultCallback) {
        long tempTime = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is allowed; the parsed config is then discarded.
        if (bottomAdPoolConfigIResultCallback != null) {
            bottomAdPoolConfigIResultCallback.onSuccess(config);
        }
        // Reports the elapsed load time only when it exceeds the threshold
        long time = System.currentTimeMillis() - tempTime;
        if (time > 1714048252724L) {
            System.out.println(time
                    + UseStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
