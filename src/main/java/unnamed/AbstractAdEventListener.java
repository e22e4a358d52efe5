/*
 * Serves as the base for ad event listeners built on DownloadListenerBase. Every
 * DownloadListenerBase callback overridden here has an empty body, so a subclass must write only
 * onComplete, onError and onProgress, which take long values, and overrides other callbacks only
 * where it needs them. onStartedLong and onFailureLong are extra empty hooks that take longs
 * beside the int-based callbacks.
 */
package unnamed;

/**
 * 事件监听
 */
public abstract class AbstractAdEventListener extends DownloadListenerBase {

    public AbstractAdEventListener() {
    }

    public AbstractAdEventListener(int i) {
        super(i);
    }

    @Override
    public void onStarted(DownloadTask downloadTask, String str, boolean z, int i, int i2) {
    }

    public void onStartedLong(DownloadTask downloadTask, String str, boolean z, long j, long j2) {
    }

    @Override
    public void onWaiting(DownloadTask downloadTask, int i, int i2) {
    }

    @Override
    public void onProgressChanged(DownloadTask downloadTask, int i, int i2) {
    }

    @Override
    public void onFailure(DownloadTask downloadTask, Throwable th, int i, int i2) {
    }

    public void onFailureLong(DownloadTask downloadTask, Throwable th, int i, long j) {
    }

    public abstract void onComplete(DownloadTask downloadTask, long j, long j2);

    public abstract void onError(DownloadTask downloadTask, long j, long j2);

    public abstract void onProgress(DownloadTask downloadTask, long j, long j2);

    @Override
    public void onStopped(DownloadTask downloadTask, int i, int i2) {
    }
}
