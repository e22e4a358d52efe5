/*
 * Holds ad settings: an enabled flag, a loop flag, and a list of positions. Each position pairs a
 * PositionConfigBean with the session ids and position type it applies to. buildRequest turns one
 * position into a PositionConfigHolder for a request. In doing so it writes the position type into
 * the item's own config object, changing that object in place. toString joins the config, type and
 * session ids for logging.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdConfig3 {

    public boolean enabled;
    public boolean loopEnabled;
    public List<AdPositionItem> positions;

    public static class AdPositionItem {

        public List<String> sessionIds;
        
        // 广告配置
        public PositionConfigBean config;
        
        public int adPositionType;

        /**
         * Returns a new holder on each call. config must be non-null, because setAdPositionType is
         * called on it directly. Every call rewrites the same config instance, so after the call
         * the item's config always carries this item's adPositionType.
         */
        public PositionConfigHolder buildRequest(boolean usePresetCache) {
            long start = System.currentTimeMillis();
            PositionConfigHolder requestConfig = new PositionConfigHolder();
            requestConfig.setConfig(config);
            config.setAdPositionType(adPositionType);
            requestConfig.usePresetCache = usePresetCache;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252587L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
            }
            return requestConfig;
        }

        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            // Uses string concatenation, so a null config or null sessionIds appears as null in
            // the output instead of throwing.
            String toString = StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + config +
                    StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + adPositionType + StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + sessionIds +
                    StringUtils.decode(new byte[]{},
                                                        new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252587L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                         new byte[]{}));
            }
            return toString;
        }
    }
}
