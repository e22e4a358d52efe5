/*
 * Shows an account and ID-card entry dialog that checks the input locally and passes accepted
 * values to the LoginDialogListener given to newInstance. initDialog wires the views. The tourist
 * button appears only when the AppLifecycleManager singleton reports started, and the register,
 * close and tourist buttons route to private click handlers. The login handler checks the privacy
 * checkbox first, then empty fields, then the message from DateParser.parse. Only when all pass
 * does it call onLogin with this dialog as the RegisterView, so the listener can report back
 * through showRegisterError, showToast and the other toast methods. Each click handler ends by
 * reporting the click to the analytics helper.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

public class AntiAddictionLoginDialog extends BaseAntiDialog implements RegisterView, AdStateCallback {

    /**
     * Set only by newInstance; each click handler checks it for null, so a dialog built with the
     * plain constructor still shows but forwards no clicks.
     */
    private LoginDialogListener listener;

    public static AntiAddictionLoginDialog newInstance(LoginDialogListener listener) {
        AntiAddictionLoginDialog dialog = new AntiAddictionLoginDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void initDialog(View dialogView) {
        // The cast requires getInstance to return an AppLifecycleManager, or this line throws
        // ClassCastException.
        AppLifecycleManager lifecycleManager = (AppLifecycleManager) AppLifecycleManager.getInstance();
        View touristModeButton = dialogView.findViewById(R.id.btn_tourist_mode);
        if (lifecycleManager.isStarted()){
            touristModeButton.setVisibility(View.VISIBLE);
            touristModeButton.setOnClickListener(v -> onTouristModeClick(v));
        } else {
            touristModeButton.setVisibility(View.GONE);
        }

        EditText edtAccount = dialogView.findViewById(R.id.edt_account);
        EditText edtIdCardEt = dialogView.findViewById(R.id.edt_card);
        PrivacyCheckBox checkBox = dialogView.findViewById(R.id.checkbox);

        View registerView = dialogView.findViewById(R.id.btn_register);
        // The lambda captures the two fields and the checkbox, so the handler reads their contents
        // at click time rather than at setup.
        registerView.setOnClickListener(v -> onLoginClick(edtAccount, edtIdCardEt, checkBox, v));

        View closeView = dialogView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(v -> onCloseClick(v));

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        // Title and description text come from decoded byte arrays rather than string resources.
        tvTitle.setText(StringUtils.decode(new byte[]{-28, -81, -97, -28, -111, -116, -23, -81, -91, -23, -82, -128}, new byte[]{1}));
        TextView tvTitleDesc = dialogView.findViewById(R.id.tv_title_desc);
        tvTitleDesc.setText(StringUtils.decode(new byte[]{-25, -95, -72, -25, -116, -81, -28, -102, -68, -28, -81, -73, -26, -102, -71, -28, -124, -78, -23, -90, -123, -28, -81, -101, -18, -67, -115, -23, -66, -102, -28, -124, -92, -25, -71, -71, -25, -119, -114, -28, -120, -116, -23, -82, -74, -28, -124, -119, -28, -81, -115, -25, -119, -111, -28, -81, -97, -28, -111, -116, -23, -81, -91, -23, -82, -128}, new byte[]{1}));

        // The checkbox forwards item clicks to the same listener, which is why LoginDialogListener
        // extends BaseMinWidthDialog.ItemClickListener.
        checkBox.setItemClickListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_2;
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancelled();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLoginClick(EditText inputAccount, EditText edtIdCard, PrivacyCheckBox checkBox, View view) {
        // With no listener, no check runs and no message appears; only the click is tracked.
        if (listener != null) {
            String account = getTrimmedText(inputAccount);
            String idCard = getTrimmedText(edtIdCard);
            // The privacy check comes first, so an unchecked box hides any field error.
            if (!checkBox.isChecked()) {
                showPrivacyError();
            } else {
                String formatCheck = StringUtils.decode(new byte[]{}, new byte[]{});
                try {
                    // A non-empty result from DateParser.parse blocks login and is shown as a
                    // toast; if parsing throws, the trace is printed and formatCheck keeps the
                    // value set just above.
                    formatCheck = DateParser.parse(idCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Parsing runs even when a field is empty, but an empty field still takes priority
                // over the parse message.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(idCard)) {
                    showRegisterError();
                } else if (!TextUtils.isEmpty(formatCheck)) {
                    showToast(formatCheck);
                } else {
                    // Passing this dialog as the RegisterView lets the listener show errors or
                    // dismiss it after a remote check.
                    listener.onLogin(this, account, idCard);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAdReady() {
        SingleToast.getInstance().show(StringUtils.decode(new byte[]{-23, -82, -74, -23, -65, -110, -28, -124, -92, -28, -90, -110, -28, -111, -116, -28, -109, -115, -23, -69, -86, -27, -70, -68, -23, -82, -128, -28, -114, -74}, new byte[]{1}));
    }

    private String getTrimmedText(EditText editText) {
        Editable et = editText.getText();
        // Returns the text without trimming whitespace; a null or empty Editable gives an empty
        // string.
        return et != null && et.length() > 0 ? et.toString() : "";
    }

    @Override
    public void showRegisterError() {
        showToast(AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_register_error_info));
    }

    @Override
    public void showPrivacyError() {
        showToast(AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error));
    }

    @Override
    public void onAdDismissed() {
        // Closing after the ad does not call the listener's onCancelled.
        dismiss();
    }

    @Override
    public void dismiss() {
        // The null check covers the case where the underlying dialog was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        // showToast, showMessage and onStateChanged all display through the same SingleToast
        // instance.
        SingleToast.getInstance().show(msg);
    }

    @Override
    public void showMessage(String msg) {
        SingleToast.getInstance().show(msg);
    }

    @Override
    public void onStateChanged(String msg) {
        SingleToast.getInstance().show(msg);
    }

    /**
     * Has an empty body; close clicks call the listener's onCancelled, not this method.
     */
    public void onCancelled() {

    }

    /**
     * Callbacks in order of use: onCancelled after a close click, onLogin once local checks pass,
     * and onTouristMode after the tourist button has dismissed the dialog.
     */
    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {

        void onCancelled();

        void onLogin(RegisterView registerView, String account, String idCard);

        void onTouristMode();
    }
}
