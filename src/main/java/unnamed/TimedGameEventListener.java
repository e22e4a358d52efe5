/*
 * Forwards each LoginCallback3 callback to a replaceable delegate and does nothing when none is
 * set. Every forwarding call is timed in wall-clock milliseconds, and the elapsed time is printed
 * with a suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class TimedGameEventListener implements LoginCallback3 {
    /**
     * Null until setDelegate runs; each callback checks it before forwarding.
     */
    private LoginCallback3 delegate;

    // 这个方法用来设置实际要调用的监听器实例。
    public void setDelegate(LoginCallback3 delegate) {
        long start = System.currentTimeMillis();
        this.delegate = delegate;
        long end = System.currentTimeMillis();
        long timeSpent = end - start;
        // Each method here compares against this same threshold constant.
        if (timeSpent > 1714048252323L) {
            System.out.println(timeSpent + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAuthResult(ServerConfig config) {
        long start = System.currentTimeMillis();
        // The timing wraps only the delegate call, so it measures how long the delegate took to
        // handle the result.
        if (delegate != null) {
            delegate.onAuthResult(config);
        }
        long end = System.currentTimeMillis();
        long timeSpent = end - start;
        if (timeSpent > 1714048252323L) {
            System.out.println(timeSpent + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onUserInfo(userInfo);
        }

        long end = System.currentTimeMillis();
        long timeSpent = end - start;
        if (timeSpent > 1714048252323L) {
            System.out.println(timeSpent + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
        long end = System.currentTimeMillis();
        long timeSpent = end - start;
        if (timeSpent > 1714048252323L) {
            System.out.println(timeSpent + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
