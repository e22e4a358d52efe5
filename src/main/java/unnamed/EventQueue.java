package unnamed;

import android.os.Handler;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The events waiting to go to the server, kept in the stat database until the server has them. A batch goes to the
 * handler once batch-size events wait, or on a flush; a batch the server took (pushed back) leaves the database.
 */
public final class EventQueue {

    public static final String DB_NAME = "stat.db";

    /** Told to the state listener when events still wait after a batch went out. */
    public static final int STATE_PENDING = 2;

    private final JsonHandler handler;
    private final StateListener2 stateListener;
    private final Map<JSONObject, List<String>> inFlight = new IdentityHashMap<>();
    private final List<String> inFlightIds = new ArrayList<>();
    private Handler worker;
    private StatDatabase database;
    private int batchSize = 1;

    public EventQueue(JsonHandler handler, StateListener2 stateListener) {
        this.handler = handler;
        this.stateListener = stateListener;
    }

    public void start() {
        worker = Logger4.createHandler("EventQueue");
        worker.post(() -> database = Room.databaseBuilder(AppContextHolder.getContext(), StatDatabase.class, DB_NAME).build());
    }

    public void setBatchSize(int size) {
        worker.post(() -> batchSize = size);
    }

    public void add(String eventName, JSONObject params) {
        long time = System.currentTimeMillis();
        worker.post(() -> {
            Stat stat = new Stat();
            stat.eventName = eventName;
            stat.content = params != null ? params.toString() : null;
            stat.statCacheTime = time;
            stat.uploadEnable = true;
            database.statDao().insertStat(stat);
            if (waiting().size() >= batchSize) {
                send(false);
            }
        });
    }

    public void flush() {
        worker.post(() -> send(true));
    }

    /** The server took this batch (as sent, or wrapped in the request's envelope): its events leave the database. */
    public void push(JSONObject sent) {
        worker.post(() -> {
            List<String> ids = inFlight.remove(sent);
            for (Iterator<String> keys = sent.keys(); ids == null && keys.hasNext(); ) {
                Object value = sent.opt(keys.next());
                if (value instanceof JSONObject) {
                    ids = inFlight.remove(value);
                }
            }
            if (ids != null) {
                database.statDao().deleteByIds(ids);
                inFlightIds.removeAll(ids);
            }
        });
    }

    private List<Stat> waiting() {
        List<Stat> waiting = new ArrayList<>();
        for (Stat stat : database.statDao().getAllStats()) {
            if (stat.uploadEnable && !inFlightIds.contains(String.valueOf(stat.id))) {
                waiting.add(stat);
            }
        }
        return waiting;
    }

    private void send(boolean all) {
        List<Stat> waiting = waiting();
        while (!waiting.isEmpty() && (all || waiting.size() >= batchSize)) {
            List<Stat> batch = waiting.subList(0, Math.min(Math.max(batchSize, 1), waiting.size()));
            JSONArray events = new JSONArray();
            List<String> ids = new ArrayList<>();
            for (Stat stat : batch) {
                try {
                    events.put(new JSONObject()
                            .put("event", stat.eventName)
                            .put("properties", stat.content != null ? new JSONObject(stat.content) : new JSONObject())
                            .put("time", stat.statCacheTime));
                } catch (JSONException e) {
                    Logger4.log("unreadable stat " + stat.id);
                }
                ids.add(String.valueOf(stat.id));
            }
            JSONObject body = new JSONObject();
            try {
                body.put("events", events);
            } catch (JSONException ignored) {
            }
            inFlight.put(body, ids);
            inFlightIds.addAll(ids);
            waiting = new ArrayList<>(waiting.subList(batch.size(), waiting.size()));
            handler.handle(body);
        }
        if (!waiting.isEmpty()) {
            stateListener.setState(STATE_PENDING);
        }
    }
}
