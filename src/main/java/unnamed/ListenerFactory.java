package unnamed;

import android.app.Activity;

/** Makes the download listener shown to the user (e.g. a progress notification) for one update. */
public abstract class ListenerFactory {

    public DialogConfig config;

    public UpdateInfo update;

    public final ListenerFactory create(DialogConfig config, UpdateInfo update) {
        this.config = config;
        this.update = update;
        return this;
    }

    public abstract DownloadCallback createListener(UpdateInfo update, Activity activity);
}
