/*
 * Turns download-service connection events into onConnected or onDisconnected calls for
 * subclasses. It keeps the latest status for getConnectStatus and ignores every other event type.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

public abstract class FileDownloadConnectListener extends IDownloadListener {
    /**
     * Null until the first connection event arrives.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public abstract void onConnected();

    public abstract void onDisconnected();

    @Override
    public boolean callback(IDownloadEvent event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            // Any status other than connected, null included, is treated as a disconnect.
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }
        return false;
    }
}
