package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Each store keeps what is put in it across a reopen (the open MMKV instances dropped, as on a new start of the process;
 * SharedPreferences files read by a new store object). The app's keys are wiped strings (""), so each store holds one key.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyValueStoresTest {

    @Before
    public void dropStoresOfEarlierTests() throws Exception {
        reopenMmkvStores();
    }

    private static void reopenMmkvStores() throws Exception {
        Field open = MMKV.class.getDeclaredField("instances");
        open.setAccessible(true);
        ((Map<?, ?>) open.get(null)).clear();
        Field cached = MmkvCache.class.getDeclaredField("mmkvCache");
        cached.setAccessible(true);
        ((Map<?, ?>) cached.get(MmkvCache.getInstance())).clear();
    }

    @Test
    public void kvStoreFactoryStoreIsReadBackThroughMmkvFactory() throws Exception {
        KvStoreFactory.open("quiz").encode("level", 7);
        reopenMmkvStores();
        assertEquals(7, MmkvFactory.getMmkv("quiz").decodeInt("level", 0));
    }

    @Test
    public void mmkvTimedStoreKeepsItsCounter() throws Exception {
        MmkvTimedStore.setCounter(42L);
        reopenMmkvStores();
        assertEquals(42L, MmkvTimedStore.getCounter());
    }

    @Test
    public void jsonKvStoreKeepsAValuePutFromJson() throws Exception {
        // key and value are both read from the wiped name "", so the value is stored under itself
        assertTrue(JsonKvStore.put(new JSONObject().put("", "answer")));
        reopenMmkvStores();
        assertEquals("answer", MmkvCache.getInstance().getMmkv("").decodeString("answer", ""));
    }

    @Test
    public void preferenceStoreIsReadBackByANewStoreOnTheSameFile() {
        Application app = RuntimeEnvironment.getApplication();
        new PreferenceStore(app, "quiz_prefs").putString("token", "t-1");
        assertEquals("t-1", new PreferenceStore(app, "quiz_prefs").getString("token"));
    }

    @Test
    public void preferenceFlagStoreCountsOnlyKeysItHasNotStored() {
        PreferenceFlagStore.getInstance().addKeys(new HashSet<>(Collections.singletonList("a")));
        assertEquals(1, PreferenceFlagStore.getInstance().countNewKeys(new HashSet<>(Arrays.asList("a", "b"))));
    }

    @Test
    public void recordStoreKeepsAddedRecordsNewestFirst() throws Exception {
        AdInfo3 first = new AdInfo3();
        first.setAppName("first");
        AdInfo3 second = new AdInfo3();
        second.setAppName("second");
        RecordStore2.getInstance().addRecordAsync(first);
        awaitRecords(1);
        RecordStore2.getInstance().addRecordAsync(second);
        awaitRecords(2);
        reopenMmkvStores();

        List<AdInfo3> records = JSON.parseArray(MmkvCache.getInstance().getMmkv("").decodeString("", ""), AdInfo3.class);
        assertEquals(Arrays.asList("second", "first"), Arrays.asList(records.get(0).getAppName(), records.get(1).getAppName()));
    }

    private static List<AdInfo3> awaitRecords(int count) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            List<AdInfo3> records = JSON.parseArray(MmkvCache.getInstance().getMmkv("").decodeString("", "[]"), AdInfo3.class);
            if (records.size() >= count) {
                return records;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no record stored");
    }
}
