package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * @类描述: 登录相关回调接口
 */

public interface LoginCallback3 {

    /**
     * 微信 SDK 响应回调
     *
     * @param resp 响应
     */
    void onResp(BaseResp resp);

    /**
     * @param config 回调参数
     */
    void onAuthResult(ServerConfig config);

    /**
     * 用户信息
     *
     * @param userInfo 用户信息
     */
    void onUserInfo(UserInfo userInfo);
}
