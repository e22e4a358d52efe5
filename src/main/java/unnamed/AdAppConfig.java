/*
 * Supplies app-level values to the ad layer: it hands the application to ApplicationBase, reads
 * the current city from the signed-in user, and answers the consent, priority and count queries
 * with fixed results. Only getCurrentCity reads any state. It looks up the UserSessionApi
 * component in ComponentRegistry on every call, so its result reflects the session as it is at
 * that moment.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AdAppConfig extends ApplicationBase implements SourceActivityTwo {

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();

        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCurrentCity() {
        long startTime = System.currentTimeMillis();

        // The registry lookup is repeated on each call rather than cached. A null UserInfo skips
        // the city read and leads to the null return at the end.
        UserInfo userInfo = ComponentRegistry.get(UserSessionApi.class).getUserInfo();
        if (null != userInfo) {
            String source = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252841L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void requestConsent(Context context, ResultCallback6<Boolean> callback) {
        long startTime = System.currentTimeMillis();

        // Consent is never granted: a non-null callback always gets onFailure and never a success,
        // and a null callback makes the whole call do nothing.
        if (callback != null) {
            callback.onFailure(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getDefaultPriority(Context context) {
        long startTime = System.currentTimeMillis();

        // Returns -1 for any context; the context argument is not read.
        int source = -1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public int getMaxCount(Context context) {
        long startTime = System.currentTimeMillis();

        // Same fixed -1 as getDefaultPriority, independent of the context passed in.
        int source = -1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }
}
