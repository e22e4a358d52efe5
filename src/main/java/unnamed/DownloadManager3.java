/*
 * Exposes one process-wide DownloadServiceBridge that forwards every call, unchanged, to a single
 * underlying bridge chosen when the singleton is built. The choice is made once from
 * DownloadConfig's sharedProcess flag: true gives a SharedDownloadServiceBridge, false a
 * SeparateDownloadServiceBridge. Callers that need the shared-process connection itself use
 * getDownloadService, which yields it only in the shared case.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloadManager3 implements DownloadServiceBridge {

    /**
     * Fixed for the life of the singleton, so a later change to DownloadConfig.sharedProcess does
     * not switch bridges.
     */
    private final DownloadServiceBridge impl;

    public static DownloadManager3 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns null whenever the separate-process bridge is in use, so callers must null-check the
     * result; the cast succeeds only because the shared bridge is a
     * SharedServiceHandler.Connection.
     */
    public static SharedServiceHandler.Connection getDownloadService() {
        if (getInstance().impl instanceof SharedDownloadServiceBridge) {
            return (SharedServiceHandler.Connection) getInstance().impl;
        } else {
            return null;
        }
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates, and DownloadConfig must
     * already be set up before the first getInstance call.
     */
    private DownloadManager3() {
        if (DownloadConfig.getInstance().sharedProcess) {
            impl = new SharedDownloadServiceBridge();
        } else {
            impl = new SeparateDownloadServiceBridge();
        }
    }

    @Override
    public void runAfterBind(Context context, Runnable runnable) {
        // This and every override below pass their arguments straight to impl and return its
        // result untouched.
        impl.runAfterBind(context, runnable);
    }

    @Override
    public void bindService(Context context) {
        impl.bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        impl.unbindService(context);
    }

    @Override
    public boolean isDownloading(int i) {
        return impl.isDownloading(i);
    }

    @Override
    public byte getStatus(int i) {
        return impl.getStatus(i);
    }

    @Override
    public boolean isServiceAlive() {
        return impl.isServiceAlive();
    }

    @Override
    public long getSoFar(int i) {
        return impl.getSoFar(i);
    }

    @Override
    public boolean createTask(String url, String path, boolean pathIsDirectory, int callbackTimes, int callbackInterval, int retryTimes, boolean forceRestart, FileDownloadHeader fileDownloadHeader, boolean wifiOnly) {
        return impl.createTask(url, path, pathIsDirectory, callbackTimes, callbackInterval, retryTimes, forceRestart, fileDownloadHeader, wifiOnly);
    }

    @Override
    public long getTotal(int i) {
        return impl.getTotal(i);
    }

    @Override
    public boolean isConnected() {
        return impl.isConnected();
    }

    @Override
    public boolean isIdle() {
        return impl.isIdle();
    }

    @Override
    public boolean isCompleted(int i) {
        return impl.isCompleted(i);
    }

    @Override
    public boolean hasTaskFile(String url, String aiFilePath) {
        return impl.hasTaskFile(url, aiFilePath);
    }

    @Override
    public void stopService() {
        impl.stopService();
    }

    @Override
    public boolean pause(int downloadId) {
        return impl.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        impl.pauseAllTasks();
    }

    @Override
    public void startForeground(final int id, final Notification notification) {
        impl.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        impl.stopForeground(removeNotification);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so constructs the manager and reads
     * DownloadConfig, only on the first getInstance call, and class initialization guarantees that
     * happens once even across threads.
     */
    public static final class SingletonHolder {

        private static final DownloadManager3 instance = new DownloadManager3();

        private SingletonHolder() {}

        public static DownloadManager3 getInstance() {
            return instance;
        }

    }
}
