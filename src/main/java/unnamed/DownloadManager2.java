package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs update checks and update downloads off the main thread, reporting back on it. */
public final class DownloadManager2 {

    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /** Checks for an update: asks the server, reads its reply and tells the config's listeners what it found. */
    public void enqueue(DialogConfig config) {
        DelegatingAdListener listener = new DelegatingAdListener();
        listener.setLoader(config);
        MainThread2.getHandler().post(listener::onAdShown);
        executor.execute(() -> {
            try {
                String reply = config.getHttpClientClass().newInstance().execute(config.getRequestBuilder());
                UpdateInfo info = config.getOptions().parse(reply);
                if (config.getCheck().check(info)) {
                    MainThread2.getHandler().post(() -> listener.onAdClicked(info));
                } else {
                    MainThread2.getHandler().post(listener::onAdClosed);
                }
            } catch (Throwable t) {
                MainThread2.getHandler().post(() -> listener.onAdError(t));
            }
        });
    }

    /** Downloads the update (unless its file is already there and sound), then offers to install it. */
    public void submit(UpdateInfo info, DialogConfig config) {
        DownloadDispatcher dispatcher = new DownloadDispatcher();
        dispatcher.setConfig(config);
        dispatcher.setListener(info);
        BaseDialog dialog = config.getDialog();
        dialog.setConfig(config);
        dialog.setUpdateInfo(info);
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onStart() {
                dispatcher.onStart();
            }

            @Override
            public void onProgress(long progress, long maxSize) {
                dispatcher.onProgress(progress, maxSize);
            }

            @Override
            public void onFileReady(File file) {
                dialog.setFile(file);
                dispatcher.onFileReady(file);
                dispatcher.dispatchFileOpen(file);
            }

            @Override
            public void onError(Throwable th) {
                dispatcher.onError(th);
            }
        };
        executor.execute(() -> {
            try {
                FileLoadTask loadTask = config.getLoadTask();
                loadTask.setup(info, config.getFileNamer().getDownloadFile(info));
                if (loadTask.loadIfExists()) {
                    MainThread2.getHandler().post(() -> callback.onFileReady(loadTask.file));
                    return;
                }
                DownloadTask3 task = config.getTaskClass().newInstance();
                task.setup(info, config, callback);
                task.run();
            } catch (Throwable t) {
                MainThread2.getHandler().post(() -> callback.onError(t));
            }
        });
    }
}
