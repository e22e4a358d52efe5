package unnamed;

import android.app.Application;
import android.content.Context;

/** An SDK module that {@link ComponentRegistry} creates and starts with the Application. */
public interface AdBaseLoader {

    Application getApplication();

    void setApplication(Application application);

    Context getContext();

    /** Started once by {@link ComponentRegistry#initAll(Application)}. */
    default void init(Application application) {
        setApplication(application);
    }
}
