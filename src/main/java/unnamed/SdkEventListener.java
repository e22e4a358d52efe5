package unnamed;

/** The app's listener for the ad SDK's own results: writes them to the log. */
public class SdkEventListener implements LogCallback {

    @Override
    public void onResult(boolean success, String message) {
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), success + " " + message);
    }
}
