package unnamed;

import android.content.Context;

/**
 * The application context the download classes work in.
 */
public class AppContext {

    public static Context getInstance() {
        return AppContextHolder.getContext();
    }
}
