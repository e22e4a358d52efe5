package unnamed;

import android.content.Context;

/** The SDK module that reports the app's launch with its channel (ActivityStarter), bound by ClassAliasRegistry. */
public interface AppCallback extends AdBaseLoader {

    void init(Context context);

    void start(Context context);
}
