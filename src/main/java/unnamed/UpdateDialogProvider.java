/*
 * Builds an update prompt AlertDialog from the adInfo inherited from BasePopupDialog, using its
 * update title and content as the message. The positive button is always added; the neutral button
 * only when the update is ignorable and not forced; the negative button only when it is not
 * forced. Each click runs a base-class action, closes the dialog through DialogUtils and records
 * the click with SensorsDataAutoTrackHelper. The dialog is not cancelable, so a forced update
 * leaves the positive button as the only way out.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialogProvider extends BasePopupDialog {
    @Override
    public Dialog createDialog(Activity activity) {
        // Appending to an empty string turns a null update title into the text "null" instead of
        // throwing.
        String title = "";
        title += adInfo.getUpdateTitle();
        // Three newlines place a wide gap between the title line and the content.
        String message = title + "\n\n\n" + adInfo.getUpdateContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle("你有新版本需要更新")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Exposure is tracked before the dialog is dismissed and the click is
                        // recorded.
                        trackExposure();
                        DialogUtils.dismiss((Dialog) dialogInterface);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
        // Ignoring is offered only when the update allows it and is not forced; a forced update
        // hides this choice even if isIgnore is true.
        if (adInfo.isIgnore() && !adInfo.isForced()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Calls the base class's dismiss first, then closes the AlertDialog itself
                    // through DialogUtils.
                    dismiss();
                    DialogUtils.dismiss((Dialog) dialogInterface);
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
        }
        if (!adInfo.isForced()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Calls the base class's show before closing this dialog.
                    show();
                    DialogUtils.dismiss((Dialog) dialogInterface);
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
        }
        // Blocks the back key and outside taps, so the dialog closes only through its buttons.
        builder.setCancelable(false);
        return builder.create();
    }

}
