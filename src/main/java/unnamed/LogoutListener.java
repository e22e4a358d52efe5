package unnamed;

/** Told by NoticeFlowManager.checkAccess whether the app may go on (false) or is stopped by a logout/unusable notice (true). */
public interface LogoutListener {
    void onResult(boolean blocked);

    void onCancel();
}
