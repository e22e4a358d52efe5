/*
 * Holds waiting threads until a set number of distinct integer ids have arrived. A CountDownLatch
 * does the blocking, and a SparseBooleanArray records which ids were already counted, so a
 * repeated id never counts twice. Threads report ids through arrive, and waiters use await or
 * awaitTimeout on the same latch.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IdCountDownLatch {

    private final CountDownLatch latch;
    /**
     * Gains one entry per distinct id and is never cleared. It is only touched through arrive,
     * whose lock keeps this non-thread-safe map consistent.
     */
    private final SparseBooleanArray seenIds;

    /**
     * With count 2, the calls arrive(5), arrive(5), arrive(7) release waiters on the third call.
     * CountDownLatch rejects a negative count.
     */
    public IdCountDownLatch(int count) {
        latch = new CountDownLatch(count);
        seenIds = new SparseBooleanArray();
    }

    private void markSeen(int index) {
        final long currentTimeMillis = System.currentTimeMillis();
        seenIds.put(index, true);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSeen(int index) {
        final long currentTimeMillis = System.currentTimeMillis();
        boolean value = seenIds.get(index);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /** Counts the latch down once per distinct index. */
    public synchronized void arrive(int index) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Checking and marking under the lock stops two threads with the same id from both
        // counting down. Extra distinct ids after zero do nothing more.
        if (!isSeen(index)) {
            markSeen(index);
            latch.countDown();
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false if the time runs out before the count reaches zero.
     */
    public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
        final long currentTimeMillis = System.currentTimeMillis();
        boolean await = latch.await(timeout, unit);
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return await;
    }

    public void await() throws Exception {
        final long currentTimeMillis = System.currentTimeMillis();
        latch.await();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
