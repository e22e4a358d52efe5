/*
 * Base for startup units that keep the Application in a public field and do their setup in init.
 */
package unnamed;

import android.app.Application;

public abstract class AppComponent {

    public Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    public abstract void init();
}
