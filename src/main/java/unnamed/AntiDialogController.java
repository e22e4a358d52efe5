/*
 * Contract for an object that owns a BaseAntiDialog and starts, stops and refreshes a check around
 * it, with a hook for dismissal.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

public interface AntiDialogController {

    BaseAntiDialog getAntiDialog();

    void refreshDialog();

    void startAntiCheck();

    void stopAntiCheck();

    void onDialogDismissed();
}
