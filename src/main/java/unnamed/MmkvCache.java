/*
 * Process-wide singleton that caches MMKV instances by id. getMmkv returns a cached instance, or
 * initializes MMKV once with the app context from Utils.getApp, opens the store with mmkvWithID
 * and caches it. clearAll wipes the data of every instance already cached.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class MmkvCache {

    private static final MmkvCache instance = new MmkvCache();
    private boolean inited = false;
    private final HashMap<String, MMKV> mmkvCache = new HashMap<>();

    public static MmkvCache getInstance() {
        return instance;
    }

    private MmkvCache() {
    }

    /**
     * Only stores opened earlier through getMmkv are cleared. The map entries stay, so a later
     * getMmkv returns the same emptied objects.
     */
    public void clearAll() {
        for (String key : mmkvCache.keySet()) {
            if (mmkvCache.containsKey(key)) {
                MMKV obj = mmkvCache.get(key);
                if (obj != null) {
                    obj.clearAll();
                }
            }
        }
    }

    public void init() {
        if (!inited) {
            MMKV.initialize(Utils.getApp());
            inited = true;
        }
    }

    public MMKV getMmkv(String uid) {
        if (mmkvCache.containsKey(uid)) {
            MMKV obj = mmkvCache.get(uid);
            if (obj != null) {
                return obj;
            }
        }
        // MMKV must be initialized before mmkvWithID; the inited flag makes initialize run only on
        // the first call.
        init();
        MMKV obj2 = MMKV.mmkvWithID(uid);
        // A null result is returned to the caller but not cached, so the next call for that id
        // tries again.
        if (obj2 != null) {
            mmkvCache.put(uid, obj2);
        }
        return obj2;
    }
}
