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

    /** The address of one of the service's paths on the SDK's server host (AdConfig4's url setting). */
    public String buildUrl(String path) {
        return DeviceParamsHelper.buildUniqueToken(AppBootstrap.getAppConfig().getUrl(), getTag(), path);
    }
}
