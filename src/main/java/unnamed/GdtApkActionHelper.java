/*
 * Shows the GDT SDK open-or-install dialog and turns its result into ApkTypeListener callbacks
 * plus a stats event. The SDK's return value is kept in the shared static dialogChoice, and a 0
 * reports NO_APP at once. A later button click routes to the install or open path, but both paths
 * pick INSTALL or OPEN from dialogChoice, not from the click. A second dialog overwrites
 * dialogChoice for any pending click.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtApkActionHelper {
    // Result of the last open-or-install dialog: 0 no app, 1 install, 2 open, -100 not shown yet
    private static int dialogChoice = -100;

    /**
     * Runs for a click of choice 1. It reports onTypeFailed and sends the status with
     * whetherInstall 0.
     */
    private static void reportInstallAction(ApkTypeListener listener) {
        if (dialogChoice == 1) {
            //去安装
            listener.onTypeFailed(GdtApkType.Type.INSTALL);
            reportStatus(1, 0);
        } else {
            //打开
            listener.onTypeFailed(GdtApkType.Type.OPEN);
            reportStatus(2, 0);
        }
    }

    public static void handleOpenAction(ApkTypeListener listener) {
        reportOpenAction(listener);
    }

    public static void handleInstallAction(ApkTypeListener listener) {
        reportInstallAction(listener);
    }


    /**
     * Runs for any click other than 1. It reports onTypeReady and sends the status with
     * whetherInstall 1.
     */
    private static void reportOpenAction(ApkTypeListener listener) {
        if (dialogChoice == 1) {
            //去安装
            listener.onTypeReady(GdtApkType.Type.INSTALL);
            reportStatus(1, 1);
        } else {
            //打开
            listener.onTypeReady(GdtApkType.Type.OPEN);
            reportStatus(2, 1);
        }
    }

    /**
     * 弹出一个对话框，提示用户选择打开或安装
     */
    public static void showOpenOrInstallDialog(ApkTypeListener listener) {
        dialogChoice = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(
                new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int choice) {
                        if (choice == 1) {
                            handleInstallAction(listener);
                        } else {
                            //选择打开
                            handleOpenAction(listener);
                        }
                    }
                });

        // For 1 or 2 the listener waits for the click, so only the status is sent here, with -100
        // meaning no click yet. Other return values send nothing.
        if (dialogChoice == 0) {
            //未安装
            listener.onTypeReady(GdtApkType.Type.NO_APP);
            reportStatus(0, -100);
        } else if (dialogChoice == 1) {
            //去安装
            reportStatus(1, -100);
        } else if (dialogChoice == 2) {
            //打开
            reportStatus(2, -100);
        }
    }

    /**
     * Packs both ints into a JSON object and dispatches it. On a JSONException the trace is
     * printed and the event is dropped.
     */
    private static void reportStatus(int dialogStatus, final int whetherInstall) {
        try {
            JSONObject extInfo = new JSONObject();
            extInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), dialogStatus);
            extInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), whetherInstall);
            AdStatsReporter.getInstance(AppBootstrap.getApplication()).dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), extInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
