package unnamed;

/** Told whether UserSessionManager.authenticate succeeded, with the error message when not. */
public interface LoginCallback4 {
    void onAuth(boolean success, String message);
}
