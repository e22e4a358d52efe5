/*
 * Keeps a running count of loads from loaders of type 4 or 6 and persists it in an MMKV store. The
 * constructor seeds the count from the store. Each qualifying loadAd call increments the count
 * under the write lock, passes the new value to the callback as a decimal string, and writes it
 * back. Null loaders and other types leave the count untouched.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对特定类型的广告加载器累计计数，并把计数保存到MMKV
 */
public class AdShowCounter implements GdtApkHandler {

    private static final String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});

    private static final String KEY_PREFIX = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String COUNT_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock;
    private final MMKV store;
    private int count;

    public AdShowCounter() {
        lock = new ReentrantReadWriteLock();

        store = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
        // A missing key yields 0, so a fresh store starts counting from zero.
        count = store.getInt(StringUtils.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void loadAd(AdLoader loader, ResultCallback callback) {
        final long startTime = System.currentTimeMillis();
        
        if (loader == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252779L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int type = loader.getAdType();
        // Only types 6 and 4 are counted; a loader of type 5, for example, returns here without
        // touching the counter or the callback.
        if (type != 6 && type != 4) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252779L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        lock.writeLock().lock();
        try {
            count++;
            
            String adInfo = loader.getLoaderName();
            Logger3.debugChunked(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + adInfo);
            Logger3.debugChunked(LOG_TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + count);
            
            // The callback runs before the value is persisted. If it throws, including when the
            // callback is null, the incremented count stays in memory while the store keeps the
            // older value. Example: a stored 3 becomes 4 on a type-6 load, the callback gets "4",
            // then 4 is written.
            callback.onResult(String.valueOf(count));
            store.encode(COUNT_KEY, count);
        } catch (Throwable e) {
            // The lock is released here on the failure path and after the try block on the normal
            // path, so each path unlocks once before the exception is rethrown.
            lock.writeLock().unlock();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252779L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252779L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerCallback(ResultCallback callback) {
        final long startTime = System.currentTimeMillis();
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252779L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdType() {
        final long startTime = System.currentTimeMillis();
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252779L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // This fixed type describes the handler itself and is separate from the 4 and 6 that
        // loadAd counts.
        return 5;
    }
}
