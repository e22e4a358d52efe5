package unnamed;

import android.content.Context;

/** The app's answers to the SDK about its user and event ordering, found through the ComponentRegistry. */
public interface SourceActivityTwo extends AdBaseLoader {
    String getCurrentCity();

    /** The priority the app gives its events, or -1 for none. */
    int getDefaultPriority(Context context);

    /** The most events the app lets go at once, or -1 for no limit. */
    int getMaxCount(Context context);

    /** Asks the app for the user's consent; the answer comes to the callback. */
    void requestConsent(Context context, ResultCallback6<Boolean> callback);
}
