/*
 * Builds an account login dialog and passes the user's actions on to a LoginListener that is
 * supplied through create. initDialog wires the buttons: login hands the account, password and
 * privacy checkbox state to the listener, and register, tourist mode and close each dismiss the
 * dialog before notifying it. The dialog passes itself to onLogin as an AdStateCallback, so the
 * receiver can report back through the AdStateCallback methods, which show toasts or close the
 * dialog. create must be used so that the listener field is set before initDialog runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class LoginDialog extends BaseAntiDialog implements AdStateCallback {

    /**
     * Factory that sets the listener right after construction; any code path that leaves the
     * listener null still works, but no click reaches any handler.
     */
    public static BaseAntiDialog create(LoginListener listener) {
        LoginDialog dialog = new LoginDialog();
        dialog.listener = listener;
        return dialog;
    }

    private LoginListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login;
    }

    /**
     * 初始化弹窗
     */
    @Override
    public void initDialog(View view) {
        // The tourist mode button is shown and given a click handler only when the lifecycle
        // manager reports isStarted; otherwise it is GONE and never gets a listener.
        AppLifecycleManager monitor = (AppLifecycleManager) AppLifecycleManager.getInstance();
        View modeBtn = view.findViewById(R.id.btn_tourist_mode);
        if (monitor.isStarted()) {
            modeBtn.setVisibility(View.VISIBLE);
            modeBtn.setOnClickListener(this::onTouristModeClick);
        } else {
            modeBtn.setVisibility(View.GONE);
        }

        EditText edtAccount = view.findViewById(R.id.edt_account);
        EditText edtPassword = view.findViewById(R.id.edt_password);
        PrivacyCheckBox checkbox = view.findViewById(R.id.checkbox);
        // The input views are captured once here, so each click reads their current text rather
        // than a copy taken at setup.
        view.findViewById(R.id.btn_login).setOnClickListener((v) -> {
            onLoginClick(edtAccount, edtPassword, checkbox, v);
        });

        view.findViewById(R.id.btn_register).setOnClickListener(v -> {
            onRegisterClick(v);
        });

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });

        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The title comes from StringUtils.decode at runtime rather than from a layout string
        // resource.
        tvTitle.setText(StringUtils.decode(new byte[]{-23, -75, -89, -28, -114, -74, -26, -104, -70, -28, -68, -108}, new byte[]{1}));
        // The same listener doubles as the checkbox's item click listener, because LoginListener
        // extends ItemClickListener.
        checkbox.setItemClickListener(listener);
    }

    /**
     * Login
     */
    @SensorsDataInstrumented
    private void onLoginClick(EditText edtAccount, EditText edtPassword, PrivacyCheckBox checkbox, View v) {
        if (listener != null) {
            // Passing this as the AdStateCallback lets the handler call showPrivacyError,
            // onAdReady, onStateChanged or onAdDismissed on this dialog after it checks the input.
            listener.onLogin(this, getTextOrEmpty(edtAccount), getTextOrEmpty(edtPassword), checkbox.isChecked());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Register
     */
    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        // The dialog is dismissed before the listener runs, so whatever the listener opens next
        // does not appear alongside it.
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister2();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tourist Mode
     */
    @SensorsDataInstrumented
    private void onTouristModeClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode2();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Close
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // dismissDialog checks for a null dialog, unlike the direct dismiss calls in the register
        // and tourist handlers.
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Get the input box text, or an empty string when there is none
     */
    private String getTextOrEmpty(EditText editText) {
        Editable editable = editText.getText();

        // A null Editable and an empty one both give "", so onLogin never receives null; for
        // example, an empty field yields "" and "abc" yields "abc".
        if (editable == null || editable.length() <= 0) {
            return "";
        }

        return editable.toString();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Show error prompt with the policy and terms not checked
     */
    @Override
    public void showPrivacyError() {
        // The hint is loaded from the application context instead of the dialog, and each of these
        // callbacks logs the text before showing it in a SingleToast.
        String hint = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + hint);
        SingleToast.getInstance().show(hint);
    }

    /**
     * Logs and shows the given error message
     */
    @Override
    public void onStateChanged(String msg) {
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
        // The message from the caller is shown as given, with no resource lookup.
        SingleToast.getInstance().show(msg);
    }

    /**
     * Shows the account password error hint
     */
    @Override
    public void onAdReady() {
        String hint = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + hint);
        SingleToast.getInstance().show(hint);
    }

    /**
     * Closes the dialog
     */
    @Override
    public void onAdDismissed() {
        dismissDialog();
    }

    /**
     * Listening popup event
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {

        /**
         * 游客模式
         */
        void onTouristMode2();

        /**
         * 注册
         */
        void onRegister2();

        /**
         * 关闭
         */
        void onClose();

        /**
         * 交给高层处理
         */
        void onLogin(AdStateCallback dialog, String account, String password, boolean checked);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Adds nothing to the base class handling; it only delegates.
        super.onDismiss(dialog);
    }
}
