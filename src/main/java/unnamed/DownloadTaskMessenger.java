/*
 * Receives a download task's lifecycle events, most carrying a FileDownloader MessageSnapshot,
 * while onPrepared takes the task's info and status instead. It also answers state queries on
 * whether the task is running, cancelled or finished. reset and release take no arguments and
 * control the messenger itself.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskMessenger {

    void reset();

    void release();

    void onPending(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onCancelled(MessageSnapshot snapshot);

    boolean isCancelled();

    void onError(MessageSnapshot snapshot);

    boolean isRunning();

    void onPaused(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    boolean isFinished();

    void onWarn(MessageSnapshot snapshot);

    void onPrepared(final DownloadTask.TaskInfo task, final DownloadTask.TaskStatus taskStatus);
}
