/*
 * Receives login-flow outcomes: login or registration success, privacy errors, close and dismiss
 * requests, and error text.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public interface LoginCallback2 {
    void onLoginSuccess(GameAccountLoginResponse response);

    void onRegisterSuccess();

    void onPrivacyError();

    void onClose();

    void dismiss();

    void showError(String errorMsg);
}
