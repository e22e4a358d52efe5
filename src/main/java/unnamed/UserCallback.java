/*
 * Receives either a text message or a UserInfo object.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserCallback {

    void onMessage(String str);

    void onUserInfo(UserInfo userInfo);
}
