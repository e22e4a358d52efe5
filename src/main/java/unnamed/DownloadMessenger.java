/*
 * Routes FileDownloader message snapshots to a single listener. Snapshots implementing Marker go
 * straight to the listener on the calling thread. All others pass through a SnapshotDispatcher
 * built around the current listener, and are dropped while no listener is set.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadMessenger {
    /**
     * The holder class is initialised by the JVM only on first access, which creates the single
     * instance lazily and once.
     */
    public static final class SingletonHolder {
        private final static DownloadMessenger INSTANCE = new DownloadMessenger();

        public static DownloadMessenger getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadMessenger getInstance() {
        return SingletonHolder.getInstance();
    }

    private volatile SnapshotDispatcher dispatcher;
    private volatile MessageListener listener;

    /**
     * Each call replaces the dispatcher, so snapshots queued in the old one are not moved to the
     * new one; null clears both fields.
     */
    public void setListener(MessageListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.dispatcher = null;
        } else {
            this.dispatcher = new SnapshotDispatcher(5, listener);
        }
    }

    public void dispatch(MessageSnapshot messageSnapshot) {
        if (messageSnapshot instanceof Marker) {
            if (this.listener != null) {
                this.listener.onMessage(messageSnapshot);
                return;
            }
            return;
        }
        // Read into a local once so a concurrent setListener(null) between the check and the call
        // cannot cause a null dereference.
        SnapshotDispatcher snapshotDispatcher = this.dispatcher;
        if (snapshotDispatcher != null) {
            snapshotDispatcher.dispatch(messageSnapshot);
        }
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot messageSnapshot);
    }
}
