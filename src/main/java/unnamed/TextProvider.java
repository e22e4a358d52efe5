package unnamed;

/** Texts shown by the debug entry. */
public final class TextProvider {

    /** The test-mode badge: which mode the app runs in. */
    public static String getSwitchText() {
        return DebugSwitch.isEnabled() ? "测试模式" : "正式模式";
    }
}
