package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/**
 * Tracked events go to the stand-in server (the app's server-host setting) in batches: the first one at once, then 20 at
 * a time or on a flush; until the server has them they wait in the stat database.
 */
@RunWith(RobolectricTestRunner.class)
public class EventUploaderTest {

    private final SdkStandInServer server = HostApplication.server();

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The events of a batch as the server received it (inside the request's device envelope). */
    private static List<String> eventNames(String body) throws Exception {
        JSONObject sent = new JSONObject(body);
        JSONArray events = sent.has("events") ? sent.getJSONArray("events") : sent.getJSONObject(sent.keys().next()).getJSONArray("events");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < events.length(); i++) {
            names.add(events.getJSONObject(i).getString("event"));
        }
        return names;
    }

    private static List<String> storedNames(StatDatabase db) {
        List<String> names = new ArrayList<>();
        for (Stat stat : db.statDao().getAllStats()) {
            names.add(stat.eventName);
        }
        return names;
    }

    @Test
    public void eventsReachTheServerInBatchesAndWaitInTheStatDatabaseUntilSent() throws Exception {
        List<String> batches = server.collectJson(EventUploader.EVENTS_PATH);
        EventUploader uploader = EventUploader.getInstance();
        StatDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class, EventQueue.DB_NAME)
                .allowMainThreadQueries().build();

        uploader.track(RuntimeEnvironment.getApplication(), "app_start", new JSONObject().put("launch", 1));
        waitFor("first event sent", () -> batches.size() == 1);
        assertEquals(List.of("app_start"), eventNames(batches.get(0)));

        for (int i = 0; i < 22; i++) {
            uploader.track(RuntimeEnvironment.getApplication(), "ad_show_" + i, new JSONObject().put("position", i));
        }
        waitFor("a batch of 20 sent", () -> batches.size() == 2);
        assertEquals(20, eventNames(batches.get(1)).size());
        waitFor("the rest wait in the stat database", () -> storedNames(db).equals(List.of("ad_show_20", "ad_show_21")));

        uploader.flush();
        waitFor("flushed", () -> batches.size() == 3);
        assertEquals(List.of("ad_show_20", "ad_show_21"), eventNames(batches.get(2)));
        waitFor("sent events leave the stat database", () -> storedNames(db).isEmpty());
        db.close();
    }
}
