package unnamed;

/** Holds the settings every quiz video view starts with (set by BaseAnswerVideoView before it makes its player). */
public class ComponentHolder {

    private static volatile ComponentBuilder.Component component;

    public static void setComponent(ComponentBuilder.Component settings) {
        component = settings;
    }

    public static ComponentBuilder.Component getComponent() {
        if (component == null) {
            component = ComponentBuilder.create().build();
        }
        return component;
    }
}
