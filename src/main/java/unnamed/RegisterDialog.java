/*
 * Shows a registration form with real name, ID number, account, password, confirmation and a
 * privacy checkbox, and passes each submission to a RegisterListener without checking it here. The
 * listener gets this dialog as a RegisterView, so it answers through the show and dismiss methods
 * below. initDialog needs the base dialog to exist already, because it installs the back-key
 * handler on it. The close button and the back key both dismiss the dialog and report onCancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements RegisterView, DialogInterface.OnDismissListener {

    private RegisterListener listener;
    private EditText realNameEdit;
    private EditText idEdit;
    private EditText accountEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private PrivacyCheckBox privacyCheckBox;

    /**
     * The listener may be null: register clicks then do nothing, the back key is left to default
     * handling, and the close button only dismisses.
     */
    public static BaseAntiDialog newInstance(RegisterListener listener) {
        RegisterDialog dialog = new RegisterDialog();
        dialog.listener = listener;
        return dialog;
    }

    public interface RegisterListener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(RegisterView dialog, String realName, String idCard, String account, String pwd, String confirmPwd, boolean checked);

        void onCancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_register;
    }

    /**
     * Reads every field at click time and forwards the raw text, even when the two passwords
     * differ, for the listener to check. The click is tracked whether or not a listener is set.
     */
    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        if (listener != null) {
            listener.onRegister(this, getText(realNameEdit), getText(idEdit), getText(accountEdit),
                    getText(passwordEdit), getText(confirmEdit), privacyCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Turns a null or empty Editable into an empty string, so the listener never receives null.
     */
    private String getText(EditText editText) {
        Editable editable = editText.getText();
        if (editable == null || editable.length() <= 0) {
            return "";
        }
        return editable.toString();
    }

    /**
     * A key listener can fire for both the press and the release of one key. Clearing it before
     * dismissing stops the next event of the same press from running dismiss and onCancel again.
     * Returning false leaves the event unconsumed.
     */
    private boolean onKeyBack(final DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null) {
            this.dialog.setOnKeyListener(null);
            this.dialog.dismiss();
            listener.onCancel();
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showToast(String message) {
        SingleToast.getInstance().show(message);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showRegisterSuccess() {
        Toast.makeText(AppBootstrap.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPrivacyError() {
        String tip = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        SingleToast.getInstance().show(tip);
    }

    @Override
    public void showRegisterError() {
        String msg = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        SingleToast.getInstance().show(msg);
    }

    @Override
    public void initDialog(View rootView) {
        realNameEdit = (EditText) rootView.findViewById(R.id.edt_real_name);
        idEdit = (EditText) rootView.findViewById(R.id.edt_ID);
        accountEdit = (EditText) rootView.findViewById(R.id.edt_account);
        passwordEdit = (EditText) rootView.findViewById(R.id.edt_password);
        confirmEdit = (EditText) rootView.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = (PrivacyCheckBox) rootView.findViewById(R.id.checkbox);
        // Each lambda calls a private instrumented method, which runs its action first and then
        // records the click.
        rootView.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(v));
        dialog.setOnKeyListener((dialog, keyCode, event) -> onKeyBack(dialog, keyCode, event));
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        ((TextView) rootView.findViewById(R.id.tv_account)).setText(StringUtils.getString(new byte[]{-25, -78, -87, -28, -121, -115, -23, -75, -89, -28, -114, -74},
                new byte[]{1}));
        // RegisterListener extends ItemClickListener, so the same listener also handles item
        // clicks from the privacy checkbox.
        privacyCheckBox.setItemClickListener(listener);
    }

    @Override
    public void showMessage(String text) {
        SingleToast.getInstance().show(text);
    }
}
