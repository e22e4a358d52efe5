/*
 * Holds the settings for one download-and-dialog run on top of a shared TaskConfig. Setters store
 * per-run overrides and return this for chaining. Most getters fall back to the matching
 * TaskConfig value when nothing was set and keep it in the field. A CallbackProxy made in the
 * constructor carries the request config and the progress listener, and later the task runner.
 * show(long) prepares that runner, marks the run started and passes the config to the
 * DownloadManager2 singleton; cancel acts only after that.
 */
package unnamed;

/**
 * 弹窗配置
 */
public class DialogConfig{
    private BaseDialog dialog;
    private BasePopupDialog popupDialog;
    private TaskRunner taskRunner;
    private FileLoadTask loadTask;
    private AdRule rule;
    private RequestBuilder2 requestBuilder;
    private Class<? extends BaseHttpClient> httpClientClass;
    private AdSdkInitializer initializer;
    private Options options;
    private boolean started;
    private ThrowingCheck check;
    private BaseFileNamer fileNamer;
    private Class<? extends DownloadTask3> taskClass;
    /**
     * The proxy returned by both getBuilder and getProgressListener; it is separate from
     * requestBuilder.
     */
    private CallbackProxy builder;
    private TaskConfig config;
    private ListenerFactory listenerFactory;
    /**
     * Private, so instances come from from or defaults. The proxy starts with the TaskConfig
     * request config and progress listener, so it is filled even if neither setter is called.
     */
    private DialogConfig(TaskConfig config) {
        this.config = config;
        builder=new CallbackProxy();
        builder.setRequestConfig(config.getRequestConfig());
        builder.setProgressListener(config.getProgressListener());
    }

    public static DialogConfig from(TaskConfig config){
        return new DialogConfig(config);
    }

    public static DialogConfig defaults(){
        return  from(TaskConfig.createDefault());
    }

    public DialogConfig setFileNamer(BaseFileNamer fileNamer) {
        this.fileNamer = fileNamer;
        return this;
    }

    public DialogConfig setInitializer(AdSdkInitializer initializer) {
        this.initializer = initializer;
        return this;
    }

    public DialogConfig setTaskClass(Class<? extends DownloadTask3> taskClass) {
        this.taskClass = taskClass;
        return this;
    }

    public DialogConfig setCheck(ThrowingCheck check) {
        this.check = check;
        return this;
    }

    public DialogConfig setListenerFactory(ListenerFactory listenerFactory) {
        this.listenerFactory = listenerFactory;
        return this;
    }
    /**
     * The TaskConfig value is read only while no override is stored, and it is then kept, so later
     * changes to the TaskConfig are not seen here. Calling the setter with null makes the next
     * read fall back again. The other lazy getters below follow the same rule.
     */
    public ListenerFactory getListenerFactory() {
        if(listenerFactory==null){
            listenerFactory=config.getListenerFactory();
        }
        return listenerFactory;
    }


    public DialogConfig setLoadTask(FileLoadTask loadTask) {
        this.loadTask = loadTask;
        return this;
    }

    public DialogConfig setRule(AdRule rule) {
        this.rule = rule;
        return this;
    }
    public DialogConfig setTaskRunner(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
        return this;
    }
    public DialogConfig setDialog(BaseDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public DialogConfig setHttpClientClass(Class<? extends BaseHttpClient> httpClientClass) {
        this.httpClientClass = httpClientClass;
        return this;
    }

    /**
     * The fallback is not stored here, so each call reads the TaskConfig again while no override
     * is set.
     */
    public FileLoadTask getLoadTask() {
        return loadTask==null?config.getLoadTask():loadTask;
    }
    public DialogConfig setPopupDialog(BasePopupDialog popupDialog) {
        this.popupDialog = popupDialog;
        return this;
    }

    public DialogConfig setOptions(Options options) {
        this.options = options;
        return this;
    }
    /**
     * Replaces any request builder set earlier, and the TaskConfig fallback, with a new
     * RequestBuilder2 that holds only this URL. A later setRequestBuilder call replaces it in
     * turn.
     */
    public DialogConfig setUrl(String url){
        requestBuilder=new RequestBuilder2().setUrl(url);
        return this;
    }

    /**
     * Null puts the TaskConfig listener back on the proxy, which undoes an earlier override rather
     * than clearing it.
     */
    public DialogConfig setProgressListener(DownloadCallback progressListener) {
        if(progressListener==null){
            builder.setProgressListener(config.getProgressListener());
        }else{
            builder.setProgressListener(progressListener);
        }
        return this;
    }

    public AdRule getRule() {
        if(rule==null){
            rule=config.getRule();
        }
        return rule;
    }

    /**
     * As with setProgressListener, null resets the proxy to the TaskConfig request config.
     */
    public DialogConfig setRequestConfig(UpdateCheckCallback requestConfig) {
        if(requestConfig==null){
            builder.setRequestConfig(config.getRequestConfig());
        }else{
            builder.setRequestConfig(requestConfig);
        }
        return this;
    }

    /**
     * The parameter hides the field named builder. Only requestBuilder is assigned, and the proxy
     * stays as it was.
     */
    public DialogConfig setRequestBuilder(RequestBuilder2 builder) {
        this.requestBuilder = builder;
        return this;
    }

    public Class<? extends DownloadTask3> getTaskClass() {
        if(taskClass==null){
            taskClass=config.getTaskClass();
        }
        return taskClass;
    }

    /**
     * getTaskRunner runs first, so the runner field is filled before started becomes true; this
     * lets cancel use the field directly. The runner is prepared and attached to the proxy before
     * enqueue hands this config to the manager.
     */
    public void show(long delay) {
        TaskRunner taskRunner=getTaskRunner();
        taskRunner.prepare(this,delay);
        builder.setTaskRunner(taskRunner);
        started=true;
        DownloadManager2.getInstance().enqueue(this);
    }

    /**
     * Does nothing unless show(long) ran. After the plain show(), started stays false, so that run
     * is not stopped here.
     */
    public void cancel() {
        if(started){
            taskRunner.stop();
        }
    }
    /**
     * Enqueues without preparing a runner, attaching one to the proxy, or setting started.
     */
    public void show(){
        DownloadManager2.getInstance().enqueue(this);
    }


    public BaseFileNamer getFileNamer() {
        if(fileNamer==null){
            fileNamer=config.getFileNamer();
        }
        return fileNamer;
    }

    public BaseDialog getDialog() {
        if(dialog==null){
            dialog=config.getDialog();
        }
        return dialog;
    }

    public BasePopupDialog getPopupDialog() {
        if(popupDialog==null){
            popupDialog=config.getPopupDialog();
        }
        return popupDialog;
    }

    /**
     * With no runner set, each DialogConfig makes its own DefaultTaskRunner rather than taking one
     * from the TaskConfig. It is created once and then reused.
     */
    public TaskRunner getTaskRunner() {
        if(taskRunner==null){
            taskRunner=new DefaultTaskRunner();
        }
        return taskRunner;
    }

    public UpdateCheckCallback getBuilder() {
        return builder;
    }

    public RequestBuilder2 getRequestBuilder() {
        if(requestBuilder==null){
            requestBuilder=config.getRequestBuilder();
        }
        return requestBuilder;
    }

    public AdSdkInitializer getInitializer() {
        if(initializer==null){
            initializer=config.getInitializer();
        }
        return initializer;
    }

    public Class<? extends BaseHttpClient> getHttpClientClass() {
        if(httpClientClass==null){
            httpClientClass=config.getHttpClientClass();
        }
        return httpClientClass;
    }

    public ThrowingCheck getCheck() {
        if(check==null){
            check=config.getCheck();
        }
        return check;
    }

    public Options getOptions() {
        if(options==null){
            options=config.getOptions();
        }
        return options;
    }

    public DownloadCallback getProgressListener() {
        return builder;
    }

    public boolean isStarted() {
        return started;
    }

    public final TaskConfig getConfig() {
        return config;
    }
}
