/*
 * Decides whether an ad placement may be shown, using rules kept as a JSON array of CacheEntry
 * objects. The rules are parsed lazily from MMKV storage on the first isAllowed call, or replaced
 * by updateEntries, which also queues a write of the raw JSON back to storage. Only entries whose
 * user groups match the current seed through ShortCodeUtils are kept, in a map keyed by placement.
 * isAllowed reads the placement's dayAndTimes as a day limit and a count limit, and compares them
 * with the days since install and the app launch count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdFrequencyCache {
    private static final String unusedTag = StringUtils.decode(new byte[]{}, new byte[]{});
    private final MMKV storage;
    /**
     * Stays null until a load succeeds, so it is still null when the IMEI is empty or parsing
     * throws before the map is created.
     */
    private Map<String, CacheEntry> entries;
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + AdFrequencyCache.class.getSimpleName();
    private static final String cacheKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Bean filled by FastJSON, with each field bound to the JSON key named in its annotation.
     */
    public static class CacheEntry {

        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Holds two integers joined by a separator: the first is the day limit and the second is
         * the launch-count limit, where -1 means no count limit.
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        @JSONField(name = "adPlacement")
        public String adPlacement;

        // 获取拆分后的userGroup数组
        public String[] getUserGroups() {
            // A null userGroup gives null, and loadEntries then skips the entry.
            if (userGroup != null) {
                return userGroup.split(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }


    /**
     * While entries is null, each call re-reads storage and parses it again, so with an empty IMEI
     * every isAllowed call repeats the read and gets null.
     */
    private Map<String, CacheEntry> getEntries() {
        if (this.entries == null) {
            loadEntries(storage.decodeString(cacheKey, ""));
        }
        return this.entries;
    }

    /**
     * The instance is built when this holder class is first initialised, and JVM class
     * initialisation guarantees it is built once.
     */
    public static final class InstanceHolder {
        private static final AdFrequencyCache instance = new AdFrequencyCache();

        private InstanceHolder() {
        }

        public static AdFrequencyCache getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static AdFrequencyCache getInstance() {
        return InstanceHolder.getInstance();
    }

    private AdFrequencyCache() {
        this.entries = null;
        // Only the MMKV handle is opened here; the rules are not read until getEntries or
        // updateEntries runs.
        this.storage = MmkvCache.getInstance().getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));

    }


    /**
     * Replaces the whole map only when the parse returns a list; on an empty IMEI or a null input
     * the previous map is left untouched.
     */
    private void loadEntries(String jsonData) {
        if(TextUtils.isEmpty(DeviceInfoReporter.getImei(AppUtils2.getApp()))){
            return;
        }
        if(jsonData!=null){
            try {
                // 使用 FastJson 解析 JSON 数据
                List<CacheEntry> entryList = JSON.parseArray(jsonData, CacheEntry.class);
                if (entryList != null) {
                    this.entries = new HashMap<>();  // 初始化缓存
                    for (CacheEntry entry : entryList) {
                        if (entry.getUserGroups() != null) {
                            for (String group : entry.getUserGroups()) {
                                // An entry is stored if any of its groups matches; for groups g1
                                // and g2 where only g2 matches, the entry is still stored once
                                // under its placement.
                                if (ShortCodeUtils.matchesCurrentSeed(group)) {
                                    // When several matching entries share an adPlacement, the one
                                    // later in the array overwrites the earlier one.
                                    this.entries.put(entry.adPlacement, entry);  // 使用广告位名称作为缓存键
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Stores the raw JSON rather than the filtered map, so the seed filter is applied again on
     * every later load; write failures are ignored.
     */
    private void persistEntries(String jsonData) {
        try {
            this.storage.encode(cacheKey, jsonData);
        } catch (Exception e) {
        }
    }

    /**
     * The in-memory map is updated on the calling thread before the write is queued, so isAllowed
     * sees the new rules even if storage has not been written yet; null or empty input changes
     * nothing.
     */
    public void updateEntries(String newJsonData) {
        if(!TextUtils.isEmpty(newJsonData)){
            loadEntries(newJsonData);
            TaskExecutor2.getInstance().execute(() -> this.persistEntries(newJsonData));
        }
    }


    /**
     * Returns true only for a placement whose entry survived filtering and whose limits are still
     * met; every missing, empty or malformed case returns false.
     */
    public boolean isAllowed(String adPlacement) {
        final String logHeader = StringUtils.decode(new byte[]{}, new byte[]{});

        final String msg2 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});

        Map<String, CacheEntry> cacheEntries = this.getEntries();
        if (cacheEntries == null) {
            final String msg3 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg4 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg5 = StringUtils.decode(new byte[]{}, new byte[]{});

            return false;  // 缓存为空时返回false
        }

        if (cacheEntries.isEmpty()) {
            final String msg3 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg4 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg5 = StringUtils.decode(new byte[]{}, new byte[]{});

            return false;  // 缓存没有任何广告位时返回false
        }


        if (cacheEntries.containsKey(adPlacement)) {
            CacheEntry entry = cacheEntries.get(adPlacement);
            if (entry != null) {
                final String msg3 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                String dayAndTimes = entry.dayAndTimes;
                try {
                    String[] parts = dayAndTimes.split(StringUtils.decode(new byte[]{}, new byte[]{}));
                    // A null dayAndTimes, a missing second part or a non-numeric part throws, and
                    // the catch below turns that into false.
                    final int allowedDay = Integer.parseInt(parts[0]);
                    final int showCount = Integer.parseInt(parts[1]);

                    final String msg6 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + allowedDay;
                    final String msg7 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + showCount;

                    UserInfo2 userInfo2 = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                    // Without user info the install time is taken as now, so the day count is
                    // measured from the current moment.
                    long installDate = userInfo2 != null ? userInfo2.installTime : System.currentTimeMillis();
                    long diffDays = DateUtils3.getDaysBetween(installDate, System.currentTimeMillis());  // 使用工具类函数计算天数差
                    final String msg8 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + diffDays + StringUtils.decode(new byte[]{}, new byte[]{});

                    // The comparison is strict: with a day limit of 7, days 0 through 6 may pass
                    // and day 7 is refused whatever the count.
                    if (diffDays < allowedDay) {
                        final String msg9 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + diffDays;
                        // A count limit of -1 allows the ad for the whole day window without
                        // checking the launch count.
                        if (showCount == -1) {
                            final String msg10 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + showCount;
                            final String msg11 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                            final String msg12 = StringUtils.decode(new byte[]{}, new byte[]{});
                            return true;  // 允许没有限制的情况
                        }

                        long appStartCount = AppPrefs.getLaunchCount();
                        final String msg10 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + appStartCount + StringUtils.decode(new byte[]{}, new byte[]{});
                        // The comparison is inclusive: with a count limit of 3 on day 5, launch
                        // count 3 is allowed and launch count 4 is refused.
                        if (appStartCount <= showCount) {
                            final String msg11 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + showCount;
                            final String msg12 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                            final String msg13 = StringUtils.decode(new byte[]{}, new byte[]{});
                            return true;  // 符合条件，允许显示广告
                        } else {
                            final String msg11 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + diffDays;
                            final String msg12 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                            final String msg13 = StringUtils.decode(new byte[]{}, new byte[]{});
                            return false;  // 超过最大显示次数
                        }
                    } else {
                        final String msg10 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + diffDays;
                        final String msg11 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                        final String msg12 = StringUtils.decode(new byte[]{}, new byte[]{});
                        return false;  // 允许的天数已超过
                    }
                } catch (Exception e) {
                    final String msg6 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{}) + e.toString();
                    final String msg7 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                    final String msg8 = StringUtils.decode(new byte[]{}, new byte[]{});

                    return false;  // 解析异常时返回false
                }
            } else {
                final String msg3 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                final String msg4 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
                final String msg5 = StringUtils.decode(new byte[]{}, new byte[]{});

                return false;  // 缓存项为空时返回false
            }
        } else {
            final String msg3 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg4 = adPlacement + StringUtils.decode(new byte[]{}, new byte[]{});
            final String msg5 = StringUtils.decode(new byte[]{}, new byte[]{});

            return false;  // 广告位不在允许列表中
        }
    }
}
