/*
 * Keeps one shared in-memory store for two single-use pending routes: a CloseListener and a Pair
 * of a key and a WebViewHolder class. A set method overwrites any earlier value. The matching
 * consume method returns the value and clears it, so a second consume returns null until the next
 * set. Every method also times itself and prints when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.util.Pair;

/**
 * @类描述: 临时路由信息的内存缓存（取出即清空）
 */
public class PendingStore {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance. The two route fields carry no such guarantee.
     */
    private static volatile PendingStore instance;

    // 临时缓存：CloseListener 路由
    private CloseListener pendingRoute;

    // 临时缓存：Pair<路由key, WebViewHolder类>
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;

    public static PendingStore getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (PendingStore.class) {
                    // The second check inside the lock stops two racing threads from each creating
                    // an instance.
                    if (instance == null)
                        instance = new PendingStore();
                }
            }
            return instance;
        } finally {
            // 耗时超过阈值时输出
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252791L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** 取出并清空 CloseListener 路由（单次消费）*/
    public CloseListener consumePendingRoute() {
        long currentTimeMillis = System.currentTimeMillis();
        // The value is read before the field is cleared. The result is null if nothing was set or
        // it was already consumed.
        CloseListener k = pendingRoute;
        pendingRoute = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252791L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return k;
    }

    /** 取出并清空 Pair 路由（单次消费）*/
    public Pair<String, Class<? extends WebViewHolder>> consumePendingPair() {
        long currentTimeMillis = System.currentTimeMillis();
        // Works like consumePendingRoute: set("a", X) followed by consume returns ("a", X), and a
        // second consume returns null.
        Pair<String, Class<? extends WebViewHolder>> p = pendingPair;
        pendingPair = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252791L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /** 设置临时路由（key 形式）*/
    public void setPendingPair(String key,
            Class<? extends WebViewHolder> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh Pair replaces any unconsumed one. For example, set("a", X) then set("b", Y)
        // leaves only ("b", Y) to consume.
        pendingPair = new Pair<>(key, cls);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252791L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 设置临时路由（CloseListener 形式）*/
    public void setPendingRoute(CloseListener route) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing null clears a pending route without consuming it.
        pendingRoute = route;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252791L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
