/*
 * Keeps a newest-first list of AdInfo3 records, stored as one JSON array string in an MMKV store.
 * addRecordAsync, the only public write, queues addRecord on TaskExecutor2, which reads the whole
 * list, prepends the record and rewrites it. Unreadable or missing data counts as an empty list.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class RecordStore2 {

    private static final String cacheKey = StringUtils.decode(new byte[]{},new byte[]{});
    private static final String recordsKey = StringUtils.decode(new byte[]{},new byte[]{});

    /**
     * Returns null when the store is unavailable, the value is empty or parsing throws. A corrupt
     * value is therefore replaced on the next save.
     */
    private static List<AdInfo3> loadRecords() {
        MMKV mmkv = MmkvCache.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            try {
                String json = mmkv.decodeString(recordsKey, "");
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseArray(json, AdInfo3.class);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    private static void addRecord(AdInfo3 record) {
        List<AdInfo3> list = loadRecords();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Index 0 holds the newest record. The list has no size cap and grows by one on each call.
        list.add(0, record);
        saveRecords(list);
    }

    private static void saveRecords(List<AdInfo3> records) {
       MMKV mmkv = MmkvCache.getInstance().getMmkv(cacheKey);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(recordsKey, JSON.toJSONString(records));
    }

    public static RecordStore2 getInstance() {
        RecordStore2 recordStore2 = InstanceHolder.getInstance();
        return recordStore2;
    }

    public void addRecordAsync(final AdInfo3 record) {
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                addRecord(record);
            }
        });
    }

    /**
     * The JVM initialises the holder class lazily and only once, so INSTANCE is created on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static final RecordStore2 INSTANCE = new RecordStore2();

        private InstanceHolder() {
        }

        public static RecordStore2 getInstance() {
            return INSTANCE;
        }
    }

    private RecordStore2() {
        MmkvCache.getInstance().getMmkv(StringUtils.decode(new byte[]{},new byte[]{}));
    }
}
