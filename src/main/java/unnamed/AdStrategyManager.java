/*
 * Loads ad strategy data through ApiClient in three forms (protobuf, file protobuf and JSON) and
 * tracks whether the main strategy request has settled, so callers can wait for it. One shared
 * instance comes from InstanceHolder. Its constructor links to the StrategyManager singleton,
 * registers as that manager's listener and wraps it in a DownloadCache. The outcome of
 * requestStrategy moves state from idle to loaded or failed and releases callbacks queued by
 * whenReady. The file and JSON paths merge categories parsed directly with ones the repository
 * loads through a callback, then hand one Catalog to the listener.
 */
package unnamed;

import static java.lang.System.currentTimeMillis;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import unnamed.Catalog.Category;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    /**
     * State stays IDLE until requestStrategy first answers. A success sets LOADED; an error sets
     * FAILED only while still IDLE. Nothing shown here moves the state away from LOADED.
     */
    public static final int STATE_LOADED = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_FAILED = 2;
    private static final  String TAG = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final boolean DEBUG = false;
    private final ApiClient apiClient;
    /**
     * Holds callbacks waiting for the first requestStrategy outcome. The list is also the lock
     * used by whenReady, dispatchPending and removeCallback, so queueing, flushing and removal
     * cannot interleave.
     */
    private final List<BooleanCallback<Boolean>> pendingCallbacks;
    private final DownloadCache remoteService;
    private final StrategyManager repository;

    private int state;

    /**
     * Turns a file response into a Catalog whose secondary list is the primary categories followed
     * by those the repository loads from the original secondary list. The listener may be null, in
     * which case the merge still happens but nobody is told.
     */
    private void handleFileResponse(NetworkCallbacks.SuccessListener<Catalog> callback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long jCurrentTimeMillis = currentTimeMillis();
        Catalog catalog = AutoStrategyParser.parseResponse(response);
        ArrayList<Category> arrayList = new ArrayList<>();
        ArrayList<Category> fieldCache = catalog.getPrimary();
        // Primaries are copied first so they lead the merged list, and each one is also cached in
        // the repository.
        arrayList.addAll(fieldCache);
        for (Category strategy : fieldCache) {
            repository.cacheStrategy(strategy);
        }
        ArrayList<Category> categories = catalog.getSecondary();
        repository.loadStrategies(categories, arrayList2 -> {
            long jCurrentTimeMillis3 = currentTimeMillis();
            arrayList.addAll(arrayList2);
            // Replaces the secondary list with the merged one. For example, 2 primaries plus 3
            // loaded categories give a secondary list of 5, with the primaries in slots 0 and 1.
            catalog.setSecondary(arrayList);
            if (callback != null) {
                callback.onSuccess(catalog);
            }
            long jCurrentTimeMillis4 = currentTimeMillis() - jCurrentTimeMillis3;
            // Prints the elapsed milliseconds with a suffix only when they exceed the fixed
            // constant; the same guard ends almost every method below.
            if (jCurrentTimeMillis4 > 1714048252578L) {
                System.out.println(jCurrentTimeMillis4 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Measures only until loadStrategies returns, not the work done later in its callback.
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases every queued waiter with the same result, under the list lock.
     */
    private void dispatchPending(final boolean z) {
        long jCurrentTimeMillis = currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            for (final BooleanCallback<Boolean> callback : pendingCallbacks) {
                // Posting to the main thread means callbacks run after this method returns, even
                // when it is called on the main thread, unlike the direct delivery in whenReady.
                HandlerUtils.postToMain(() -> {
                    long jCurrentTimeMillis2 = currentTimeMillis();
                    callback.deliver(z);
                    long jCurrentTimeMillis3 = currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1714048252578L) {
                        System.out.println(jCurrentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            // Clearing the list makes each queued callback fire at most once.
            pendingCallbacks.clear();
        }
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a Catalog from two JSON arrays: the first is parsed here, and the second is resolved
     * by the repository before the listener is called.
     */
    private void handleJsonResponse(NetworkCallbacks.SuccessListener<Catalog> listener, JSONObject json) {
        long jCurrentTimeMillis = currentTimeMillis();
        final Catalog catalog = new Catalog();
        ArrayList<Category> arrayList = new ArrayList<>();
        // The catalog holds this same list object, so the later addAll in the callback shows up in
        // the catalog without another setSecondary.
        catalog.setSecondary(arrayList);
        String jSONArray = json.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{})).toString();
        // Parses the first array's text with fastjson into Category objects; these come before the
        // repository's entries.
        final List<Category> fieldCache = JSON.parseArray(jSONArray, Category.class);
        arrayList.addAll(fieldCache);
        JSONArray jSONArrayOptJSONArray = json.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{}));
        // The listener is called only inside the repository callback. For example, 2 parsed
        // categories plus 1 loaded category give a secondary list of 3.
        repository.loadStrategiesFromJson(jSONArrayOptJSONArray, list -> {
            long jCurrentTimeMillis2 = currentTimeMillis();
            arrayList.addAll(list);
            if (listener != null) {
                listener.onSuccess(catalog);
            }
            long jCurrentTimeMillis3 = currentTimeMillis() - jCurrentTimeMillis2;
            if (jCurrentTimeMillis3 > 1714048252578L) {
                System.out.println(jCurrentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for another instance's repository field.
     */
    public static StrategyManager getRepository(AdStrategyManager adStrategyManager) {
        long jCurrentTimeMillis = currentTimeMillis();
        StrategyManager strategyManager = adStrategyManager.repository;
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return strategyManager;
    }

    /**
     * Success path of requestStrategy: marks LOADED, passes the converted Catalog on, then
     * releases waiters with true.
     */
    private void handleProtoResponse(ResultCallback6<Catalog> resultCallback6, AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
        long jCurrentTimeMillis = currentTimeMillis();
        // State is set before the callback and the dispatch, so a whenReady call made during them
        // is answered at once instead of being queued after the flush.
        state = STATE_LOADED;
        resultCallback6.onSuccess(StrategyConverter.convertResponse(adAutoStrategyResponse));
        dispatchPending(true);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdStrategyManager getInstance() {
        long jCurrentTimeMillis = currentTimeMillis();
        AdStrategyManager adStrategyManager = InstanceHolder.getInstance();
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyManager;
    }

    /**
     * Failure path of requestStrategy: passes the error message on and releases waiters with
     * false.
     */
    private void handleError(ResultCallback6<Catalog> resultCallback6, VolleyError volleyError) {
        long jCurrentTimeMillis = currentTimeMillis();
        resultCallback6.onFailure(volleyError.getMessage());
        // An earlier success stays LOADED, so isReady and whenReady keep reporting success after a
        // later error.
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        dispatchPending(false);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * INSTANCE is built once, when this holder class is initialized on the first getInstance call,
     * so the manager and its ApiClient exist only after first use.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private InstanceHolder() {
        }

        public static AdStrategyManager getInstance() {
            long jCurrentTimeMillis = currentTimeMillis();
            AdStrategyManager adStrategyManager = INSTANCE;
            long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1714048252578L) {
                System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return adStrategyManager;
        }
    }

    /**
     * Needs AppBootstrap.getApplication() to be set. repository and remoteService wrap the same
     * StrategyManager singleton, which gets this instance as its listener before the DownloadCache
     * is built.
     */
    public AdStrategyManager() {
        ApiClient apiClient = new ApiClient(AppBootstrap.getApplication());
        this.apiClient = apiClient;
        this.pendingCallbacks = new ArrayList();
        this.state = STATE_IDLE;
        StrategyManager strategyManager = StrategyManager.getInstance();
        this.repository = strategyManager;
        strategyManager.setListener(this);
        this.remoteService = new DownloadCache(strategyManager);
    }

    /**
     * Loads through the DownloadCache. A success then asks the repository to fetch with the same
     * two arguments, and a failure does nothing beyond the timing check.
     */
    public void fetchStrategy(final String str, final String str2) {
        long jCurrentTimeMillis = currentTimeMillis();
        this.remoteService.load(str, str2, new ResultCallback6<String>() {

            @Override
            public void onSuccess(String str3) {
                long jCurrentTimeMillis2 = currentTimeMillis();
                repository.fetchStrategy(str, str2);
                long jCurrentTimeMillis3 = currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1714048252578L) {
                    System.out.println(jCurrentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str3) {
                long jCurrentTimeMillis2 = currentTimeMillis();
                long jCurrentTimeMillis3 = currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1714048252578L) {
                    System.out.println(jCurrentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * While the state is IDLE, the callback is queued and a warning is logged; otherwise it is
     * answered right away with true for LOADED and false for FAILED.
     */
    public void whenReady(BooleanCallback<Boolean> booleanCallback) {
        long jCurrentTimeMillis = currentTimeMillis();
        synchronized (pendingCallbacks) {
            int i = state;
            if (i == STATE_IDLE) {
                Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(booleanCallback);
            } else {
                final boolean z = i == STATE_LOADED;
                // Runs synchronously on the caller's thread while the lock is held, not posted as
                // in dispatchPending.
                booleanCallback.deliver(z);
            }
        }
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is the only request whose outcome changes state and releases whenReady waiters.
     */
    public void requestStrategy(ResultCallback6<Catalog> resultCallback6) {
        long jCurrentTimeMillis = currentTimeMillis();
        apiClient.fetchProto(adAutoStrategyResponse -> handleProtoResponse(resultCallback6, adAutoStrategyResponse), volleyError -> handleError(resultCallback6, volleyError));
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Errors go straight to errorListener, and the state is left unchanged.
     */
    public void loadCachedStrategy(NetworkCallbacks.SuccessListener<Catalog> successListener, NetworkCallbacks.ErrorListener errorListener) {
        long jCurrentTimeMillis = currentTimeMillis();
        apiClient.fetchJson(jSONObject -> handleJsonResponse(successListener, jSONObject), errorListener);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as loadCachedStrategy, but the protobuf file response is merged by
     * handleFileResponse.
     */
    public void requestFileStrategy(NetworkCallbacks.SuccessListener<Catalog> successListener, NetworkCallbacks.ErrorListener errorListener) {
        long jCurrentTimeMillis = currentTimeMillis();
        apiClient.fetchFileProto(adAutoStrategyFileResponse -> handleFileResponse(successListener, adAutoStrategyFileResponse), errorListener);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the DownloadCache prefetch with the same arguments.
     */
    public void saveStrategy(String str, String str2) {
        long jCurrentTimeMillis = currentTimeMillis();
        remoteService.prefetch(str, str2);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also true for FAILED, so it only means the request has settled; use whenReady's boolean to
     * tell success from failure.
     */
    public boolean isReady() {
        long jCurrentTimeMillis = currentTimeMillis();
        boolean z = state != STATE_IDLE;
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Has no effect if the callback was already dispatched or was never queued.
     */
    public void removeCallback(BooleanCallback<Boolean> booleanCallback) {
        long jCurrentTimeMillis = currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(booleanCallback);
        }
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike fetchStrategy, the result goes straight to the caller's callback, and no repository
     * fetch follows.
     */
    public void fetchStrategyJson(String str, String str2, ResultCallback6<String> resultCallback6) {
        long jCurrentTimeMillis = currentTimeMillis();
        remoteService.load(str, str2, resultCallback6);
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252578L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
