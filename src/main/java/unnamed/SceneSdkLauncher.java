package unnamed;

import org.json.JSONObject;

/** The scene SDK's part of the launch: hears when the H5 enters the main page. */
public interface SceneSdkLauncher {
    void onEnterMainPage(JSONObject msg);
}
