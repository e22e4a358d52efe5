package unnamed;

/** The privacy agreement's answer: accepted, or a step the user took (0 shown, 1 agreed, 2 refused). */
public interface PrivacyCallback {
    void onAccepted();

    void onAction(int event);
}
