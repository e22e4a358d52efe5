package unnamed;

import java.io.File;

/** The app's check and download listeners behind one object; a check that finds nothing or fails is run again by the task runner. */
public class CallbackProxy implements UpdateCheckCallback, DownloadCallback {

    private UpdateCheckCallback requestConfig;
    private DownloadCallback progressListener;
    private TaskRunner taskRunner;

    public void setRequestConfig(UpdateCheckCallback requestConfig) {
        this.requestConfig = requestConfig;
    }

    public void setProgressListener(DownloadCallback progressListener) {
        this.progressListener = progressListener;
    }

    public void setTaskRunner(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void onAdShown() {
        if (requestConfig != null) {
            requestConfig.onAdShown();
        }
    }

    @Override
    public void onAdClicked(UpdateInfo info) {
        if (taskRunner != null) {
            taskRunner.stop();
        }
        if (requestConfig != null) {
            requestConfig.onAdClicked(info);
        }
    }

    @Override
    public void onAdClosed() {
        if (taskRunner != null) {
            taskRunner.retry();
        }
        if (requestConfig != null) {
            requestConfig.onAdClosed();
        }
    }

    @Override
    public void onAdError(Throwable error) {
        if (taskRunner != null) {
            taskRunner.retry();
        }
        if (requestConfig != null) {
            requestConfig.onAdError(error);
        }
    }

    @Override
    public void onAdLoaded(UpdateInfo info) {
        if (requestConfig != null) {
            requestConfig.onAdLoaded(info);
        }
    }

    @Override
    public void onAdExposed() {
        if (requestConfig != null) {
            requestConfig.onAdExposed();
        }
    }

    @Override
    public void onStart() {
        if (progressListener != null) {
            progressListener.onStart();
        }
    }

    @Override
    public void onProgress(long progress, long maxSize) {
        if (progressListener != null) {
            progressListener.onProgress(progress, maxSize);
        }
    }

    @Override
    public void onFileReady(File file) {
        if (progressListener != null) {
            progressListener.onFileReady(file);
        }
    }

    @Override
    public void onError(Throwable th) {
        if (progressListener != null) {
            progressListener.onError(th);
        }
    }
}
