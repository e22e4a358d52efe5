/*
 * Callback that implementers use to run setup code with the Application instance.
 */
package unnamed;

import android.app.Application;

public interface AppInitListener {

    void initialize(Application application);
}
