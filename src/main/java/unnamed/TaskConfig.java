package unnamed;

/** The update check's defaults: the parts a DialogConfig uses where it was given none. */
public final class TaskConfig {

    private UpdateCheckCallback requestConfig;
    private DownloadCallback progressListener;
    private RequestBuilder2 requestBuilder;

    private TaskConfig() {
    }

    public static TaskConfig createDefault() {
        return new TaskConfig();
    }

    public TaskConfig setUrl(String url) {
        requestBuilder = new RequestBuilder2().setUrl(url);
        return this;
    }

    public TaskConfig setRequestConfig(UpdateCheckCallback requestConfig) {
        this.requestConfig = requestConfig;
        return this;
    }

    public TaskConfig setProgressListener(DownloadCallback progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public UpdateCheckCallback getRequestConfig() {
        return requestConfig;
    }

    public DownloadCallback getProgressListener() {
        return progressListener;
    }

    public RequestBuilder2 getRequestBuilder() {
        return requestBuilder;
    }

    public ListenerFactory getListenerFactory() {
        return new DownloadCompleteNotifier();
    }

    public FileLoadTask getLoadTask() {
        return new ApkUpdateVerifier();
    }

    public AdRule getRule() {
        return new WifiOnlyCondition();
    }

    public Class<? extends DownloadTask3> getTaskClass() {
        return DownloadTask3.class;
    }

    public BaseFileNamer getFileNamer() {
        return new CacheFileNamer();
    }

    public BaseDialog getDialog() {
        return new InstallDialog();
    }

    public BasePopupDialog getPopupDialog() {
        return new UpdateDialogProvider();
    }

    public AdSdkInitializer getInitializer() {
        return new ApkInstaller();
    }

    public Class<? extends BaseHttpClient> getHttpClientClass() {
        return HttpUrlConnectionClient.class;
    }

    public ThrowingCheck getCheck() {
        return new VersionUpdateChecker();
    }

    /** No default: the reply's format is the app server's own, so the app gives its parser (DialogConfig.setOptions). */
    public Options getOptions() {
        return null;
    }
}
