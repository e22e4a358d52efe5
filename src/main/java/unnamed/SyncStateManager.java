/*
 * Keeps a persisted counter and a one-time sync flag in an MMKV store, mirrored in atomic fields
 * that are loaded once at construction. increment bumps the counter and writes it back on every
 * call; sync sets the flag in memory, sends a report through DeviceReporter, and persists the flag
 * only when the request succeeds, clearing the in-memory flag on failure. Most methods wrap their
 * body in a timing check that prints the elapsed milliseconds only past a fixed threshold, without
 * changing any result.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于 MMKV 持久化的同步状态管理器。
 */
public final class SyncStateManager {

    /**
     * 单例持有者。
     */
    public static class Holder {
        /**
         * 单例实例，在类加载时初始化。
         */
        private static final SyncStateManager INSTANCE = new SyncStateManager();

        private Holder() {
        }

        /**
         * 获取单例实例。
         */
        public static SyncStateManager getInstance() {
            long startTime = System.currentTimeMillis();
            SyncStateManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            // The timing around the field read affects only console output; the same instance is
            // returned either way.
            if (elapsed > 1714048252748L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * MMKV 中计数器的键名。
     */
    private static final String counterKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV 中同步标志的键名。
     */
    private static final String flagKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * 获取单例实例。
     */
    public static SyncStateManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Goes through Holder, so the instance is created when Holder is first loaded.
        SyncStateManager instance = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252748L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 内存计数器。
     */
    private final AtomicLong counter = new AtomicLong(0);

    /**
     * 同步标志，请求进行中或同步成功后为 true。
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * 初始化状态管理器，从 MMKV 加载持久化的状态数据。
     */
    private SyncStateManager() {
        // 从 MMKV 加载持久化数据，初始化内存标志
        MMKV mmkv = KvStoreFactory.open(StringUtils.decode(new byte[]{}, new byte[]{}));
        // Missing values default to 0 and false, so a store with nothing saved starts with the
        // counter at zero and sync not yet done.
        counter.set(mmkv.decodeLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0));
        enabled.set(mmkv.decodeBool(StringUtils.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * 同步请求失败时调用，重置内存中的同步标志。
     *
     * @param ignored 请求返回的 VolleyError（当前未使用）
     */
    private void onSyncError(VolleyError ignored) {
        long startTime = System.currentTimeMillis();
        // Only the memory flag is cleared and the persisted value is left as it was, so a later
        // sync call passes the isEnabled check and sends the report again.
        enabled.set(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前内存计数器的值。
     *
     * @return 当前计数器值
     */
    public long getCounter() {
        long startTime = System.currentTimeMillis();
        // The log text reads the counter before the value is fetched for return, so a concurrent
        // increment can make the logged and returned values differ.
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + counter);
        long value = counter.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 将内存计数器加 1，并将更新后的值持久化到 MMKV。
     */
    public void increment() {
        long startTime = System.currentTimeMillis();
        // 增加计数器
        long value = counter.incrementAndGet();
        // 持久化到 MMKV
        KvStoreFactory.open(StringUtils.decode(new byte[]{}, new byte[]{})).encode(counterKey, value);
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 若同步标志尚未开启，则先置为 true 并发起上报请求；
     * 请求成功后持久化开启标志，失败则重置内存标志。
     */
    public void sync() {
        long startTime = System.currentTimeMillis();
        // The check goes through the singleton, which is this instance. Once the flag is true,
        // whether from a pending request or a stored success, sync does nothing beyond its timing
        // check.
        if (!getInstance().isEnabled()) {
            // 先置位，避免重复发起请求
            enabled.set(true);
            try {
                JSONObject param = new JSONObject();
                param.put(StringUtils.decode(new byte[]{}, new byte[]{}), true);
                // Success persists true through setEnabled, and failure goes to onSyncError, which
                // resets only memory; the response content is not inspected.
                DeviceReporter.getInstance().trackWithCallback(param, response -> {
                    long callbackStart = System.currentTimeMillis();
                    // 请求成功，持久化开启标志
                    getInstance().setEnabled(true);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1714048252749L) {
                        System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }, error -> {
                    onSyncError(error);
                });
            } catch (JSONException e) {
                // A JSONException from building the parameter is rethrown wrapped in a
                // RuntimeException after the timing check.
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252749L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新内存中的同步标志和 MMKV 持久化值。
     *
     * @param value 新的标志值
     */
    public void setEnabled(boolean value) {
        long startTime = System.currentTimeMillis();
        // 设置开关并持久化
        enabled.set(value);
        // Memory is updated before the MMKV write, so isEnabled reflects the new value first.
        KvStoreFactory.open(StringUtils.decode(new byte[]{}, new byte[]{})).encode(flagKey, value);
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断同步标志是否已开启。
     *
     * @return 当前标志值
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Reads memory only; MMKV is consulted just once, in the constructor.
        boolean value = enabled.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252749L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
