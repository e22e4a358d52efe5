/*
 * Extends DownloadListenerBase with empty bodies for all seven callbacks it overrides, from
 * pending through progress and block completion to error, so a subclass can override just the
 * events it needs.
 */
package unnamed;

public class SyncListenerAdapter extends DownloadListenerBase {
    @Override
    public void onPending(DownloadTask task) {

    }

    @Override
    public void onConnected(DownloadTask task, int blockCount, int downloadedBytes) {

    }

    @Override
    public void onRetry(DownloadTask task) {

    }

    @Override
    public void onStarted(DownloadTask task) {

    }

    @Override
    public void onProgress(DownloadTask task, int progress, int speed) {

    }

    @Override
    public void onBlockComplete(DownloadTask task, int block, int blockSize) {

    }

    @Override
    public void onError(DownloadTask task, Throwable error) {

    }
}
