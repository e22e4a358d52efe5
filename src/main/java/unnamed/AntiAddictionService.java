package unnamed;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The anti-addiction controller as the game sees it once entered: its limit dialogs and the privacy links. */
public interface AntiAddictionService extends AntiDialogController, BaseMinWidthDialog.ItemClickListener {
}
