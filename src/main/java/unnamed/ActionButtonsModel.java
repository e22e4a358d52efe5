package unnamed;

import java.util.List;

/** The title bar buttons an H5 page asks for: {"buttons":[{"text":..,"icon":..,"callback":..}, ...]}. */
public class ActionButtonsModel {
    public List<Button> buttons;

    public static class Button {
        /** shown when there is no icon */
        public String text;
        /** the icon's address */
        public String icon;
        /** the page function called when the button is tapped */
        public String callback;
    }
}
