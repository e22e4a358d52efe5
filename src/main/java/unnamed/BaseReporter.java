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
}
