/*
 * Builds an install prompt from the inherited updateInfo, and its forced and ignore flags decide
 * which buttons exist. The positive button is always present and calls onPositive. The neutral
 * button, which calls onNeutral, appears only when the update is not forced and can be ignored.
 * The negative button, which calls onNegative, appears only when the update is not forced. Each
 * click is also reported through SensorsDataAutoTrackHelper.trackDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class InstallDialog extends BaseDialog {

    /**
     * Static bridge that lets the anonymous listener in createDialog reach the private
     * forceDismiss.
     */
    public static void dismissDialog(InstallDialog installDialog, DialogInterface dialog) {
        installDialog.forceDismiss(dialog);
    }

    /**
     * Static accessor that lets the positive listener read updateInfo when the button is clicked,
     * not when the dialog is built.
     */
    public static UpdateInfo getSettings(InstallDialog installDialog) {

        return installDialog.updateInfo;
    }

    /**
     * 通过反射将 mShowing 置为 false，点击按钮后对话框不会关闭
     */
    private void forceDismiss(DialogInterface dialog) {
        try {
            // The field is looked up one level above the runtime dialog class. If lookup or access
            // fails, the exception is swallowed and the click closes the dialog as usual.
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, Boolean.FALSE);
        } catch (Exception e) {
        }
    }


    @Override
    public Dialog createDialog(Activity context) {
        String message = String.format("", updateInfo.getVersionName(), updateInfo.getVersionCode());

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("安装包已就绪，是否安装？")
                .setMessage(message)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        //强制更新
                        if (getSettings(InstallDialog.this).isForced()) {
                            dismissDialog(InstallDialog.this, dialog);
                        } else {
                            DialogUtils.dismiss((Dialog) dialog);
                        }
                        onPositive();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        // The neutral button needs both conditions. With forced false and ignore true there are
        // three buttons, and with forced true only the positive one remains.
        if (!updateInfo.isForced()) {
            if (updateInfo.isIgnore()) {
                builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        onNeutral();
                        DialogUtils.dismiss((Dialog) dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
        }

        if (!updateInfo.isForced()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onNegative();
                    DialogUtils.dismiss((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        AlertDialog dialog = builder.create();

        // With the back key and outside taps both disabled, the buttons are the only way to act on
        // this dialog.
        dialog.setCancelable(false);
        //点击外部空白强制更新不取消对话框
        dialog.setCanceledOnTouchOutside(false);


        return dialog;
    }
}
