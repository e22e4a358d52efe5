/*
 * Fans download lifecycle events out to two callbacks: the progress listener taken from the dialog
 * configuration, and a second callback bound to the current top activity. The second callback is
 * created on start when the configuration's rule enables it. An exception thrown by a listener
 * during start, progress or file-ready is rerouted to onError, which only prints its own failures.
 * setConfig should come before onStart; otherwise the configuration lookup throws and the failure
 * is routed to onError. dispatchFileOpen posts to the main-thread handler and shows the configured
 * dialog for the finished file.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public final class DownloadDispatcher implements DownloadCallback {
    private UpdateInfo listener;
    private DownloadCallback primaryCallback;
    private DialogConfig config;
    private DownloadCallback activityCallback;

    /**
     * Static accessors used by the posted runnable in dispatchFileOpen to read the dispatcher's
     * listener and configuration when it runs.
     */
    public static UpdateInfo getListener(DownloadDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static DialogConfig getConfig(DownloadDispatcher dispatcher) {
        return dispatcher.config;
    }

    public void setConfig(DialogConfig dialogConfig) {
        this.config = dialogConfig;
        // The progress listener is cached here, so calling setConfig again is the way to change
        // it.
        this.primaryCallback = dialogConfig.getProgressListener();
    }

    public void setListener(UpdateInfo updateInfo) {
        this.listener = updateInfo;
    }

    @Override
    public void onStart() {
        try {
            if (primaryCallback != null) {
                primaryCallback.onStart();
            }
            DownloadCallback tracked = getActivityCallbackIfEnabled();
            // Storing the result sends progress, file-ready and error events to the same activity
            // callback that received onStart.
            activityCallback = tracked;
            if (tracked != null) {
                tracked.onStart();
            }
        } catch (Throwable th) {
            onError(th);
        }
    }

    // Lazily creates the callback bound to the top activity when the policy allows it.
    private DownloadCallback getActivityCallbackIfEnabled() {
        // Once set, the callback is reused on later calls even if the rule is disabled afterwards
        // or the activity goes away.
        if (activityCallback == null && config.getRule().isEnabled()) {
            Activity activity = ActivityTracker2.getInstance().getTopActivity();
            // Without a valid top activity no callback is created and null is returned, so later
            // events reach only the primary callback.
            if (MainThread2.isActivityValid(activity)) {
                activityCallback = config.getListenerFactory()
                        .create(config, listener)
                        .createListener(listener, activity);
            }
            return activityCallback;
        }
        return activityCallback;
    }

    @Override
    public void onProgress(long progress, long maxSize) {
        try {
            if (primaryCallback != null) {
                primaryCallback.onProgress(progress, maxSize);
            }
            if (activityCallback != null) {
                activityCallback.onProgress(progress, maxSize);
            }
        } catch (Throwable th) {
            onError(th);
        }
    }

    @Override
    public void onFileReady(File file) {
        try {
            if (primaryCallback != null) {
                primaryCallback.onFileReady(file);
            }
            if (activityCallback != null) {
                activityCallback.onFileReady(file);
            }
        } catch (Throwable th) {
            onError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Failures here are printed rather than rethrown, which keeps the other methods' catch
        // blocks from looping back into onError.
        try {
            if (primaryCallback != null) {
                primaryCallback.onError(th);
            }
            if (activityCallback != null) {
                activityCallback.onError(th);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void dispatchFileOpen(final File file) {
        // The config is captured at post time, while the listener is read only when the runnable
        // runs.
        final DialogConfig cfg = config;
        MainThread2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                BaseDialog dialog = cfg.getDialog();
                dialog.setConfig(cfg);
                dialog.setUpdateInfo(DownloadDispatcher.getListener(DownloadDispatcher.this));
                dialog.setFile(file);
                Activity activity = ActivityTracker2.getInstance().getTopActivity();
                // The no-argument show is used when there is no valid activity or when the rule
                // reports valid; only otherwise is the dialog shown on the tracked top activity.
                if (!MainThread2.isActivityValid(activity) || DownloadDispatcher.getConfig(
                        DownloadDispatcher.this).getRule().isValid()) {
                    dialog.show();
                    return;
                }
                dialog.show(activity);
            }
        });
    }
}
