package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * 读取写在 APK 签名块（V2）中的渠道信息
 */
public class ChannelProvider {

    /** 渠道信息所在签名块的 Id */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * @return 渠道名，APK 中没有渠道信息时为空串
     */
    public static String readChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apkPath)) {
            return "";
        }
        try {
            String info = ApkChannelReader.getBlockString(new File(apkPath), CHANNEL_BLOCK_ID);
            if (TextUtils.isEmpty(info)) {
                return "";
            }
            return new JSONObject(info).optString("channel", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
