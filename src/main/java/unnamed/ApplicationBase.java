/*
 * Keeps the Application that an AdBaseLoader implementation works with: setApplication stores it
 * in a public field, and getApplication and getContext both return that same object, so both give
 * null until a setter call has been made.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class ApplicationBase implements AdBaseLoader {

    /**
     * Public and non-final, so code outside the class can replace it without going through
     * setApplication.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253167L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Overrides must call super, or the field stays unset and both getters keep returning null.
     */
    @Override
    @CallSuper
    public void setApplication(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253167L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253167L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // An Application is a Context, so the stored object is returned as is.
        return application;
    }
}
