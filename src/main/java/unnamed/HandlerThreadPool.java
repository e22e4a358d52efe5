/*
 * Spreads Runnables over two HandlerThreads, each driven by a PendingCountHandler that counts
 * messages that are queued but not yet dispatched. post, postDelayed and runOrPost pick whichever
 * handler has the lowest count at the time of the call. start must run first: before it the
 * handler slots are null, and the selection and removeCallbacks loops fail on them.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerThreadPool {

    private static final int HANDLER_COUNT = 2;
    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final PendingCountHandler[] handlers = new PendingCountHandler[2];

    public static class PendingCountHandler extends Handler {

        /**
         * Raised in sendMessageAtTime, which Handler's post and sendMessage variants route
         * through, and lowered after each dispatch, so a delayed message counts from the moment it
         * is posted.
         */
        private int pendingCount = 0;

        public PendingCountHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(PendingCountHandler pendingCountHandler) {
            return pendingCountHandler.pendingCount;
        }

        @Override
        public void dispatchMessage(Message message) {
            // The decrement comes after the message runs, so the handler still counts as busy
            // while its task executes.
            super.dispatchMessage(message);
            --this.pendingCount;
        }

        @Override
        public boolean sendMessageAtTime(Message message, long uptimeMillis) {
            ++this.pendingCount;
            return super.sendMessageAtTime(message, uptimeMillis);
        }
    }

    /**
     * A linear scan that keeps the first minimum: counts [2,2] pick index 0, and counts [3,1] pick
     * index 1.
     */
    private PendingCountHandler leastBusyHandler() {
        if (this.handlers.length > 0) {
            PendingCountHandler handler = this.handlers[0];
            for (PendingCountHandler handler2 : this.handlers) {
                if (PendingCountHandler.getPendingCount(handler2)
                        < PendingCountHandler.getPendingCount(handler)) {
                    handler = handler2;
                }
            }
            return handler;
        }
        return null;
    }

    public void post(Runnable runnable) {
        runOrPost(runnable, false);
    }

    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) return;
        PendingCountHandler[] handlerArr = this.handlers;
        for (PendingCountHandler handler : handlerArr) {
            handler.removeCallbacks(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        if (runnable == null) return;
        Handler leastBusyHandler = leastBusyHandler();
        if (leastBusyHandler != null) {
            leastBusyHandler.postDelayed(runnable, delayMs);
        }
    }

    public void start() {
        for (int i = 0; i < 2; i++) {
            HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + i);
            handlerThread.start();
            this.handlers[i] = new PendingCountHandler(handlerThread.getLooper());
        }
    }

    public void runOrPost(Runnable runnable, boolean forcePost) {
        if (runnable == null) return;

        Handler leastBusyHandler = leastBusyHandler();
        if (leastBusyHandler == null) return;

        // Runs inline only when already on the chosen handler's thread and forcePost is false. For
        // example, a call from thread 0 while handler 0 is least busy runs at once and leaves the
        // counts unchanged.
        if (Looper.myLooper() != leastBusyHandler.getLooper() || forcePost) {
            leastBusyHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
