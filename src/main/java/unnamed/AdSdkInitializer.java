/*
 * Declares one abstract init step that takes a Context, a string and an UpdateInfo.
 */
package unnamed;

import android.content.Context;

public abstract class AdSdkInitializer {

    public abstract void init(Context context, String str, UpdateInfo updateInfo);
}
