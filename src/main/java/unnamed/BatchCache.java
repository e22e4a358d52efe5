/*
 * Keeps a Catalog in two cache levels: a process-wide map of soft references, and an MMKV store
 * opened through KvStoreFactory under CACHE_ID. cacheBatch puts the catalog in memory right away
 * and hands persistBatch to HandlerUtils.dispatchOnUi; persistBatch records only the joined
 * category titles and drops entries whose titles have left that list. saveItem and updateItem
 * write each Category as JSON under its own title. getCachedBatch reads memory first and falls
 * back to loadBatchFromDisk, which rebuilds the catalog from the joined title list plus the
 * per-title JSON entries.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Catalog 的内存（软引用）与 MMKV 两级缓存工具类。
 */
public class BatchCache {

    public static final String CACHE_ID = StringUtils.decode(
            new byte[]{},
            new byte[]{});
    private static final String keyListKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});
    public static final String batchKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});
    public static final String lastUpdatedKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});
    private static final String joinedKeysKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Holds one soft reference per key; the shown code only ever uses batchKey. The garbage
     * collector may clear the referent at any time, so readers must treat a cleared reference like
     * a missing entry.
     */
    private static final Map<String, SoftReference<Object>> memoryCache =
            new ConcurrentHashMap<String, SoftReference<Object>>();

    public static void cacheBatch(final Catalog catalog) {
        // Every method uses this same timing pattern: it prints the elapsed milliseconds only when
        // they exceed the fixed threshold below.
        long startTime = System.currentTimeMillis();
        // A catalog whose secondary list is null or empty is ignored, even if its primary list has
        // entries.
        if (catalog == null || catalog.getSecondary() == null || catalog.getSecondary().isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The memory entry is replaced before the disk write is dispatched, so a getCachedBatch
        // call made right after this returns the new catalog without touching MMKV.
        memoryCache.put(batchKey, new SoftReference<Object>(catalog));

        // The lambda holds a reference to the same catalog object, so changes made to it before
        // the dispatched write runs are included in what persistBatch records.
        HandlerUtils.dispatchOnUi(() -> {
            long d1 = System.currentTimeMillis();
            persistBatch(catalog);
            long elapsed1 = System.currentTimeMillis() - d1;
            if (elapsed1 > 1714048252737L) {
                System.out.println(elapsed1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasCachedBatch() {
        long startTime = System.currentTimeMillis();
        String value = null;
        try {
            MMKV mmkv = KvStoreFactory.open(CACHE_ID);
            // A missing key decodes to the null default and an empty string counts as absent, so
            // both give false.
            value = mmkv.decodeString(batchKey, null);
            return !TextUtils.isEmpty(value);
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            // value is still null here if opening the store or decoding threw, so the report then
            // carries no result text.
            errorInfo.resultInfo = value;
            errorInfo.errorType = StringUtils.decode(
                    new byte[]{},
                    new byte[]{});
            EventReporter4.reportObject(errorInfo);
            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static Catalog getCachedBatch() {
        long startTime = System.currentTimeMillis();

        Object cached = null;
        // A present entry whose reference has been cleared gives null, and a non-Catalog value
        // fails the instanceof check; both fall through to the disk load.
        SoftReference<Object> reference = memoryCache.get(batchKey);
        if (reference != null) {
            cached = reference.get();
        }
        if (cached instanceof Catalog) {
            Catalog result = (Catalog) cached;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        Catalog fromDisk = loadBatchFromDisk();
        // A null disk result is not stored, so the next call tries the disk again instead of
        // caching a miss.
        if (fromDisk != null) {
            memoryCache.put(batchKey, new SoftReference<Object>(fromDisk));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return fromDisk;
    }

    public static void updateItem(final Catalog.Category category) {
        long startTime = System.currentTimeMillis();

        // This may be the live in-memory catalog, so the setSections call below changes the cached
        // object in place as well as the stored copy.
        Catalog cachedBatch = getCachedBatch();
        // The HashSet merges categories that are equal under Category's equals and hashCode, so a
        // category listed in both primary and secondary is updated once.
        Set<Catalog.Category> categorySet = new HashSet<>();
        if (cachedBatch != null) {
            if (cachedBatch.getPrimary() != null) {
                categorySet.addAll(cachedBatch.getPrimary());
            }
            if (cachedBatch.getSecondary() != null) {
                categorySet.addAll(cachedBatch.getSecondary());
            }
        }

        // With no cached catalog nothing is written, so a category not already present is not
        // saved; use saveItem for that.
        if (categorySet.size() > 0) {
            for (Catalog.Category existing : categorySet) {
                // category.getTitle() must not be null. Every existing category with the same
                // title is updated and gets its own dispatched write.
                if (category.getTitle().equals(existing.getTitle())) {
                    existing.setSections(category.getSections());
                    HandlerUtils.dispatchOnUi(() -> {
                        long d1 = System.currentTimeMillis();
                        MMKV mmkv = KvStoreFactory.open(CACHE_ID);
                        encodeItem(mmkv, existing);
                        long elapsed1 = System.currentTimeMillis() - d1;
                        if (elapsed1 > 1714048252737L) {
                            System.out.println(elapsed1 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    Logger3.debugChunked(StringUtils.decode(
                            new byte[]{},
                            new byte[]{}),
                            StringUtils.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    + existing.getTitle() +
                                    StringUtils.decode(
                                            new byte[]{},
                                            new byte[]{}) +
                                    category.getSections().size());
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveItem(final Catalog.Category category) {
        long startTime = System.currentTimeMillis();
        // Unlike updateItem, this writes the category whether or not it appears in the cached
        // catalog. It does not add its title to the joined key list, so loadBatchFromDisk will not
        // find it until a later persistBatch includes that title.
        HandlerUtils.dispatchOnUi(() -> {
            long d1 = System.currentTimeMillis();
            MMKV mmkv = KvStoreFactory.open(CACHE_ID);
            encodeItem(mmkv, category);
            long elapsed1 = System.currentTimeMillis() - d1;
            if (elapsed1 > 1714048252737L) {
                System.out.println(elapsed1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        Logger3.debugChunked(StringUtils.decode(
                        new byte[]{},
                        new byte[]{}),
                StringUtils.decode(
                        new byte[]{},
                        new byte[]{}) +
                category.getTitle() +
                StringUtils.decode(
                        new byte[]{},
                        new byte[]{}) +
                category.getSections().size());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static Catalog loadBatchFromDisk() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = KvStoreFactory.open(CACHE_ID);
        long diskStart = System.currentTimeMillis();
        // 出错时返回已部分填充的 catalog
        Catalog catalog = null;
        try {
            // The joined title list is the index: only titles in it are read back, even if other
            // per-title entries still exist in the store.
            String key = mmkv.decodeString(joinedKeysKey);
            String[] keys = null;
            if (!TextUtils.isEmpty(key)) {
                // Titles are split on the same separator persistBatch joins with, so a title
                // containing that separator would be read back as two keys.
                keys = key.split(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (keys == null || keys.length == 0) {
                return null;
            }
            catalog = new Catalog();
            // Every loaded category goes into the secondary list and primary stays null, whatever
            // list it came from when it was persisted.
            ArrayList<Catalog.Category> secondary = new ArrayList<>();
            catalog.setSecondary(secondary);
            for (String item : keys) {
                String content = mmkv.decodeString(item);
                // Titles whose entry is missing or empty are skipped, so the rebuilt catalog can
                // hold fewer categories than the key list names.
                if (!TextUtils.isEmpty(content)) {
                    secondary.add(JSON.parseObject(content, Catalog.Category.class));
                }
            }
            return catalog;
        } catch (Exception ex) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = ex.getMessage();
            errorInfo.errorType = StringUtils.decode(
                    new byte[]{-59, -65, -124, -47, -67, -94, -39, -76, -97, -44, -66, -123, -44, -65, -94,
                            -43, -103, -89, -44, -96, -108},
                    new byte[]{});
            EventReporter4.reportObject(errorInfo);
            return catalog;
        } finally {
            // This logs only the time spent reading and parsing, measured from diskStart, after
            // either return path.
            Logger3.debugChunked(StringUtils.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(
                            new byte[]{},
                            new byte[]{}) +
                    (System.currentTimeMillis() - diskStart));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @WorkerThread
    private static void persistBatch(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        if (catalog == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        MMKV mmkv = KvStoreFactory.open(CACHE_ID);
        // Only keyListKey is removed here; joinedKeysKey is read below before it is overwritten so
        // the old and new lists can be compared.
        mmkv.remove(keyListKey);
        StringBuilder keyJoiner = new StringBuilder();
        List<Catalog.Category> merged = new ArrayList<>();
        if (catalog.getPrimary() != null) {
            merged.addAll(catalog.getPrimary());
        }
        if (catalog.getSecondary() != null) {
            merged.addAll(catalog.getSecondary());
        }

        try {
            // Titles are joined in primary-then-secondary order with a separator between them. For
            // example, titles A, B and C give A, separator, B, separator, C, with no separator at
            // the end.
            for (int i = 0; i < merged.size(); i++) {
                keyJoiner.append(merged.get(i).getTitle());
                if (i != merged.size() - 1) {
                    keyJoiner.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
            String newKeys = keyJoiner.toString();
            String previousKeys = mmkv.decodeString(joinedKeysKey);
            // The new list and the timestamp are written before stale keys are removed, so if
            // removeStaleKeys throws, the index already holds the new titles while some old
            // entries remain.
            mmkv.encode(joinedKeysKey, newKeys);
            // The timestamp is stored as epoch milliseconds from System.currentTimeMillis.
            mmkv.encode(lastUpdatedKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, previousKeys, newKeys);
            Logger3.debugChunked(StringUtils.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(
                            new byte[]{},
                            new byte[]{}) + newKeys);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.warn(StringUtils.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(
                            new byte[]{},
                            new byte[]{}) + e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void encodeItem(MMKV mmkv, Catalog.Category data) {
        long startTime = System.currentTimeMillis();
        String jsonData = JSON.toJSONString(data);
        // The category's title is the MMKV key, which is why the joined title list can be used to
        // find each entry again.
        mmkv.encode(data.getTitle(), jsonData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void removeStaleKeys(MMKV mmkv, String previous, String current) throws Exception {
        long startTime = System.currentTimeMillis();
        // With no earlier list, for example on the first persist, there is nothing to compare, so
        // nothing is removed.
        if (TextUtils.isEmpty(previous)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String[] oldKeys = previous.split(StringUtils.decode(new byte[]{}, new byte[]{}));
        // If no categories were merged, current is empty and splits to a single empty string, so
        // every old title counts as stale.
        String[] newKeys = current.split(StringUtils.decode(new byte[]{}, new byte[]{}));
        // This is a nested scan with cost proportional to the old count times the new count. For
        // example, old A,D against new A,B,C removes only D.
        for (String oldKey : oldKeys) {
            boolean exist = false;
            for (String newKey : newKeys) {
                if (oldKey.equals(newKey)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                mmkv.remove(oldKey);
                StrategyManager strategyManager = StrategyManager.getInstance();
                // Besides the MMKV entry, the file StrategyManager links to the stale title is
                // deleted.
                strategyManager.deleteFile(strategyManager.getValidFile(oldKey));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
