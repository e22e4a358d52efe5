package unnamed;

/** What the anti-addiction controller tells a dialog that takes a registration or a real-name check. */
public interface RegisterView {
    void showMessage(String message);

    void showToast(String message);

    void showRegisterError();

    void showPrivacyError();

    default void showRegisterSuccess() {
    }

    default void dismissDialog() {
    }
}
