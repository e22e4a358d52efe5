/*
 * Registers string keys, built by StringUtils.decode, against AdVersion constants and resolves
 * each key to a TargetInfo holding a code and a name. loadTargetInfo checks the registry, then the
 * cache, then AdSourceManager.getCachedConfig, and caches only non-null results. preloadAll runs
 * that lookup for every registered key to fill the cache ahead of time. fromAdVersion instead
 * builds a fresh TargetInfo from the AdVersion's own getters and never touches the cache.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

    /**
     * Filled once in the static block; a key absent here is treated as unknown by both
     * loadTargetInfo and fromAdVersion.
     */
    public static final Map<String, AdVersion> adVersions = new HashMap<>();

    static {
        // Each put replaces any earlier entry whose decoded key is equal.
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        adVersions.put(StringUtils.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Written only by loadTargetInfo and holds only non-null results, so a key whose config came
     * back null is looked up again on every call.
     */
    public static final Map<String, TargetInfo> targetCache = new HashMap<>();

    public static final String CONFIG_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE = StringUtils.decode(new byte[]{}, new byte[]{});


    /**
     * Fields left unset stay at code 0 and a null name, which is what fromAdVersion returns for an
     * unknown key.
     */
    public static final class TargetInfo {
        public int targetCode;
        public String targetName;

        public String getTargetName() {
            return targetName;
        }

        public int getTargetCode() {
            return targetCode;
        }
    }

    // Resolves the target info of a registered key and caches it
    public static TargetInfo loadTargetInfo(String adVersionName) {
        // The registry is checked before the cache, so an unregistered key returns null whatever
        // the config source holds.
        AdVersion adVersion = adVersions.get(adVersionName);
        if (adVersion == null) {
            return null;
        }
        if (targetCache.containsKey(adVersionName)) {
            return targetCache.get(adVersionName);
        }
        ReflectTarget target = AdSourceManager.getCachedConfig(adVersionName);
        if (target != null) {
            TargetInfo targetInfo = new TargetInfo();
            // The config's index becomes the code and its fieldName becomes the name.
            targetInfo.targetCode = target.index;
            targetInfo.targetName = target.fieldName;
            targetCache.put(adVersionName, targetInfo);
            return targetInfo;
        }
        return null;
    }

    public static void preloadAll() {
        // Return values are discarded; only the cache is filled.
        for (String key : adVersions.keySet()) {
            loadTargetInfo(key);
        }
    }

    @NonNull
    public static TargetInfo fromAdVersion(String adVersion) {
        TargetInfo info = new TargetInfo();
        AdVersion version = adVersions.get(adVersion);
        if (version == null) {
            return info;
        }
        info.targetCode = version.getTargetCode();
        info.targetName = version.getTargetName();
        return info;
    }

}
