package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A stat cached in the stat database is read back with every column. */
@RunWith(RobolectricTestRunner.class)
public class StatDatabaseTest {

    @Test
    public void aStoredStatIsReadBack() {
        StatDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class, "stat.db")
                .allowMainThreadQueries().build();
        Stat stat = new Stat();
        stat.sessionId = "s1";
        stat.eventName = "ad_show";
        stat.content = "{\"position\":7}";
        stat.statCacheTime = 1234L;
        stat.uploadEnable = true;
        db.statDao().insertStat(stat);

        List<Stat> stats = db.statDao().getAllStats();
        assertEquals(1, stats.size());
        Stat read = stats.get(0);
        assertTrue(read.id > 0);
        assertEquals("s1", read.sessionId);
        assertEquals("ad_show", read.eventName);
        assertEquals("{\"position\":7}", read.content);
        assertEquals(1234L, read.statCacheTime);
        assertTrue(read.uploadEnable);
        assertFalse(read.uploadSuccess);
        db.close();
    }
}
