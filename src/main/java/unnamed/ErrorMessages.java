package unnamed;

import android.content.Context;

/** The text shown on a long press of the channel corner: the app's channel and version. */
public final class ErrorMessages {
    public static String fromContext(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        return ChannelReader.getChannel(context) + " " + version;
    }
}
