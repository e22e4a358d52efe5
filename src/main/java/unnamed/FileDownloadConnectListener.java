package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

public abstract class FileDownloadConnectListener extends EventListenerBase {
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public abstract void onConnected();

    public abstract void onDisconnected();

    @Override
    public boolean handleEvent(DownloadEvent event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }
        return false;
    }
}
