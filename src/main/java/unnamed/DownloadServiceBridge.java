/*
 * Declares the operations for driving a file download service: binding and unbinding it against a
 * Context, running a Runnable after bind, foreground control with a Notification, and stopping it.
 * Tasks are created from a URL and path with progress, retry, re-download, header and Wi-Fi
 * options, then paused or queried by integer download id.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadServiceBridge {
    void bindService(final Context context);
    void unbindService(Context context);
    void runAfterBind(Context context, final Runnable runnable);
    void startForeground(final int id, final Notification notification);
    void stopForeground(boolean removeNotification);
    void stopService();
    boolean pause(int downloadId);
    void pauseAllTasks();
    boolean isServiceAlive();
    boolean isConnected();
    boolean hasTaskFile(String path, String filename);
    boolean createTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired);
    byte getStatus(int downloadId);
    long getSoFar(int downloadId);
    long getTotal(int downloadId);
    boolean isDownloading(int downloadId);
    boolean isIdle();
    boolean isCompleted(int downloadId);
}
