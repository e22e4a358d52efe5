/*
 * Wraps the process-wide uncaught-exception handler. The constructor captures the current default,
 * and install replaces it with a handler that passes the application to ProcessPhoenix.Il1l, then
 * hands the crash to the captured handler. uninstall puts the captured handler back.
 */
package unnamed;

import com.syvetor.basis.utils.ProcessPhoenix;

public class CrashHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Thread.UncaughtExceptionHandler crashHandler;

    public CrashHandler() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.crashHandler = (t, e) -> handleCrash(t, e);
    }

    private void handleCrash(Thread t, Throwable ex) {
        ProcessPhoenix.Il1l(AppUtils2.getApp());
        defaultHandler.uncaughtException(t, ex);
    }

    public void install() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public void uninstall() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }
}
