/*
 * Thin facade over ad loader lookup and listener registration. Candidate lookups go to
 * AdLoaderSelector, and listener add and remove go to the AdPreloadManager singleton, so callers
 * of this hub share that manager's registrations. The single EventHub is created through a nested
 * holder class whose static field is set when the holder is first initialized. Each method times
 * its delegated call in milliseconds and prints the duration only above a fixed threshold, then
 * passes the delegate's result back unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EventHub {

    private final List<ResultCallback5<AdLoaderInfo>> listeners = new ArrayList<>();

    /**
     * Going through InstanceHolder defers construction to the first call, and JVM class
     * initialization makes it run once even across threads.
     */
    public static EventHub getInstance() {
        long startTime = System.currentTimeMillis();
        EventHub retVal = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252780L) {
            System.out.println(executionTime + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
                return retVal;
    }

    /**
     * 查找匹配的加载器列表
     */
    public List<AdLoaderInfo> findItems(
            @NonNull String lookupKeyA,
            int lookupKeyB) {
        long startTime = System.currentTimeMillis();
        // The list comes straight from the selector for these two keys, with no filtering in this
        // method.
        List<AdLoaderInfo> retVal = AdLoaderSelector.buildCandidateList(
                lookupKeyA,
                lookupKeyB
        );
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252780L) {
            System.out.println(executionTime + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
                return retVal;
    }

    /**
     * 注册监听器
     *
     */
    public void addListener(ResultCallback5<AdLoaderInfo> cb) {
        long startTime = System.currentTimeMillis();
        // Registration lands in the shared AdPreloadManager, so it is visible to every other user
        // of that manager.
        AdPreloadManager.getInstance().addListener(cb);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252780L) {
            System.out.println(executionTime + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
            }

    /**
     * 取消注册监听器
     *
     */
    public boolean removeListener(ResultCallback5<AdLoaderInfo> cb) {
        long startTime = System.currentTimeMillis();
        // Returns whatever the manager reports for this removal.
        boolean retVal = AdPreloadManager.getInstance().removeListener(cb);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252780L) {
            System.out.println(executionTime + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
                return retVal;
    }

    /**
     * Holder idiom: INSTANCE is built when this class is initialized, not when EventHub loads.
     */
    public static final class InstanceHolder {
        private static final EventHub INSTANCE = new EventHub();

        private InstanceHolder() {}

        /**
         * Returns the same instance on every call.
         */
        public static EventHub getInstance() {
            long startTime = System.currentTimeMillis();
            EventHub retVal = INSTANCE;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1714048252780L) {
                System.out.println(executionTime + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return retVal;
        }
    }
}
