package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/* LEX:start-span */
public class DownloadCache {

    public static final int EXPIRY_MILLIS =  5 * 60 * 1000;

    private final StrategyManager loader; /* LEX:LINE:1 */
    private final Set<String> pending;
    private final Map<String,Long> lastFetched;
    private final Map<String,List<ResultCallback6<String>>> waiting;

    public DownloadCache(StrategyManager loader) { /* LEX:LINE:2 */
        this.loader = loader;
        this.pending = Collections.synchronizedSet(new HashSet<>());
        this.lastFetched = new HashMap<>();
        this.waiting = new HashMap<>();
    }

    /** The callers that asked for {@code key} while its download ran; they hear its result too. */
    private List<ResultCallback6<String>> takeWaiting(String key) {
        synchronized (waiting) {
            List<ResultCallback6<String>> callbacks = waiting.remove(key);
            return callbacks != null ? callbacks : new ArrayList<>();
        }
    }

    private void download(String key, String url, ResultCallback6<String> cb) { /* LEX:LINE:3 */
        Request r = new Request.Builder()
            .url(url)
            .build();
        ApiClient2.getHttpClient().newCall(r).enqueue(new Callback() { /* LEX:LINE:4 */
                @Override public void onFailure(Call call, IOException failure) { /* LEX:LINE:5 */
                    if (cb != null) cb.onFailure(failure.getMessage());
                    for (ResultCallback6<String> waiter : takeWaiting(key)) waiter.onFailure(failure.getMessage());
                }

                @Override public void onResponse(Call call, Response response) throws IOException { /* LEX:LINE:6 */
                    File file = DownloadCache.getLoader(DownloadCache.this).getStrategyFile(key);

                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringUtils.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());

                    BufferedSink sink = null; /* LEX:LINE:7 */
                    boolean success = true;
                    String message = null;
                    try {
                        if (!response.isSuccessful()) throw new IOException(String.valueOf(response.code()));
                        sink = Okio.buffer(Okio.sink(file));
                        sink.writeAll(response.body().source()); /* LEX:LINE:8 */
                        sink.close();
                    } catch (Exception ex) {
                        ex.printStackTrace(); /* LEX:LINE:9 */
                        success = false;
                        message = ex.getMessage();
                    } finally {
                        if (sink != null) sink.close(); /* LEX:LINE:10 */
                    }

                    if (cb != null) {
                        if (success) { /* LEX:LINE:11 */
                            cb.onSuccess(file.getAbsolutePath());
                        } else {
                            cb.onFailure(StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                        }
                    }
                    for (ResultCallback6<String> waiter : takeWaiting(key)) {
                        if (success) waiter.onSuccess(file.getAbsolutePath());
                        else waiter.onFailure(StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                    }
                }
            });
    }

    public static StrategyManager getLoader(DownloadCache downloadCache) {
        return downloadCache.loader; /* LEX:LINE:12 */
    }

    public void load(String key, String url, ResultCallback6<String> cb) { /* LEX:LINE:13 */
        File file = this.loader.getValidFile(key);
        if (file != null) {
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(new byte[]{}, new byte[]{})); /* LEX:LINE:14 */
            cb.onSuccess(file.getAbsolutePath());
            return;
        }
        synchronized (waiting) {
            if (this.pending.contains(key)) { /* LEX:LINE:15 */
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(new byte[]{}, new byte[]{})); /* LEX:LINE:16 */
                if (cb != null) waiting.computeIfAbsent(key, k -> new ArrayList<>()).add(cb);
                return;
            }
        }
        this.pending.add(key);
        download(key, url, new ResultCallback6() /* LEX:LINE:17 */ {
                @Override public void onSuccess(Object obj) { /* LEX:LINE:18 */
                    handleSuccess((String)obj);
                }

                @Override public void onFailure(String msg) { /* LEX:LINE:19 */
                    getPending(DownloadCache.this).remove(key); /* LEX:LINE:20 */
                    if (cb != null) cb.onFailure(msg);
                }

                public void handleSuccess(String path) { /* LEX:LINE:21 */
                    getPending(DownloadCache.this).remove(key); /* LEX:LINE:22 */
                    if (cb != null) cb.onSuccess(path);
                }
            });
    }

    public static Set getPending(DownloadCache downloadCache) {
        return downloadCache.pending; /* LEX:LINE:23 */
    }

    public void prefetch(String key, String url) { /* LEX:LINE:24 */
        if (this.pending.contains(key)) return; /* LEX:LINE:25 */
        Long prev = this.lastFetched.get(key);
        long tsPrev = (prev != null) ? prev : 0;
        if (System.currentTimeMillis() - tsPrev < EXPIRY_MILLIS) return; /* LEX:LINE:26 */
        this.lastFetched.put(key, System.currentTimeMillis());
        this.pending.add(key);
        File currentFile = loader.getValidFile(key); /* LEX:LINE:27 */
        if (currentFile != null) {
            loader.deleteFile(currentFile); /* LEX:LINE:28 */
        }
        download(key, url, new ResultCallback6() /* LEX:LINE:29 */ {
                @Override public void onSuccess(Object obj) { /* LEX:LINE:30 */
                    handleSuccess((String)obj);
                }

                @Override public void onFailure(String msg) { /* LEX:LINE:31 */
                    getPending(DownloadCache.this).remove(key); /* LEX:LINE:32 */
                }

                public void handleSuccess(String path) { /* LEX:LINE:33 */
                    getPending(DownloadCache.this).remove(key); /* LEX:LINE:34 */
                }
            });
    }
}
/* LEX:end-span */
