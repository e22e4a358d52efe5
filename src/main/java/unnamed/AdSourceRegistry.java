package unnamed;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad networks' ids the server sent (the global config's app_source_config, as AdPositionCache keeps it), by network
 * key (upper case); they override the ids the app was built with.
 */
public final class AdSourceRegistry {

    private static final AdSourceRegistry instance = new AdSourceRegistry();

    private final Map<String, AdSourceIDConfig> sourceConfigs = new HashMap<>();

    private AdSourceRegistry() {
    }

    public static AdSourceRegistry getInstance() {
        return instance;
    }

    public Map<String, AdSourceIDConfig> getSourceConfigs() {
        sourceConfigs.putAll(AdPositionCache.loadAdSourceConfigs());
        return sourceConfigs;
    }
}
