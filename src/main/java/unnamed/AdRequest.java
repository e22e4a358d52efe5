/*
 * Builds ad requests. create(prefix) starts a builder that collects the unit id, slot id, loader
 * and three flags, and build copies them into a new AdRequest. The private constructor leaves the
 * builder as the only way to make one. Lombok generates getters only, so after build the prefix is
 * the one field that can change, through prependPrefix.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import lombok.Getter;

@Getter
public class AdRequest {
    private String adUnitId;
    private String slotId;
    private String prefix;
    private AdLoader adLoader;
    private boolean autoPlay;
    private boolean cacheEnabled;
    private boolean forceRefresh;

    private AdRequest() {}

    /**
     * Adds text in front of the current prefix, so repeated calls stack outward: starting from
     * "c", prependPrefix("b") then prependPrefix("a") gives "abc".
     */
    public void prependPrefix(String prefix) {
        this.prefix = prefix + this.prefix;
    }

    /**
     * {@link AdRequest} 的构建器
     */
    public static final class AdRequestBuilder {
        private String adUnitId;
        private String slotId;
        private String prefix;
        private AdLoader adLoader;
        private boolean autoPlay;
        private boolean cacheEnabled;
        private boolean forceRefresh;

        /**
         * Reached only through create; the prefix given there can be replaced later by setPrefix.
         */
        private AdRequestBuilder(String prefix) {
            this.prefix = prefix;
        }

        public static  AdRequestBuilder create(String prefix) {
            return new AdRequestBuilder(prefix);
        }

        /**
         * Every setter returns the same builder so calls can be chained; fields never set stay
         * null or false.
         */
        public AdRequestBuilder setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public AdRequestBuilder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdRequestBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public AdRequestBuilder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public AdRequestBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public AdRequestBuilder setAdLoader(AdLoader adLoader) {
            this.adLoader = adLoader;
            return this;
        }

        public AdRequestBuilder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * Each call makes a fresh AdRequest from the builder's current values, so one builder can
         * produce several requests, and later setter calls do not change requests already built.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.prefix = prefix;
            request.adUnitId = adUnitId;
            request.slotId = slotId;
            request.adLoader = adLoader;
            request.autoPlay = autoPlay;
            request.forceRefresh = forceRefresh;
            request.cacheEnabled = cacheEnabled;
            return request;
        }
    }
}
