package unnamed;

import android.content.Context;

/** The base of the SDK's server clients: the app context they send with and the name of their service. */
public abstract class BaseReporter {

    protected final Context context;

    public BaseReporter(Context context) {
        this.context = context;
    }

    /** The service's name, the tag of its requests. */
    public abstract String getTag();

    /** The server the service is on: the SDK's server-host setting (AdConfig4's url). */
    public String getHost() {
        return AppBootstrap.getAppConfig().getUrl();
    }

    /** The address of one of the service's paths on its server. */
    public String buildUrl(String path) {
        return DeviceParamsHelper.buildUniqueToken(getHost(), getTag(), path);
    }
}
