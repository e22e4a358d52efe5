package unnamed;

import android.content.Context;

/** The SDK module for the once-a-day check (AppInitDelegate over DailyCheckManager), bound by ClassAliasRegistry. */
public interface AppLifecycleCallbacks extends AdBaseLoader {

    void requestAd(SuccessCallback<Boolean> callback);

    void attachContext(Context context);
}
