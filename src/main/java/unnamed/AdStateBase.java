package unnamed;

/** The answers of a login dialog that the controller may leave out. */
public interface AdStateBase {
    default void onAdFailed() {
    }

    default void onAdClicked() {
    }

    default void showPrivacyError() {
    }
}
