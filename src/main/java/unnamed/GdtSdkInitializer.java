/*
 * An ad-platform adapter on top of AdUnit that plugs the GDT SDK into the shared ad-unit contract.
 * doLoadAd resolves an app id from the config, first the resolved key and then the first entry of
 * an extra list. It then starts the SDK with that id, marks the unit loaded and keeps the id in
 * appId for getStoredAppId. reportStatus passes a consent flag to GlobalSetting, onResume asks for
 * missing runtime permissions on API 23 and above, and the capability methods return fixed
 * answers. Every method times itself and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends AdUnit {
    /**
     * Written by each doLoadAd call and null before the first one. It can hold an empty value when
     * neither config source yields an id.
     */
    private String appId;

    /**
     * Checks three permissions and collects each one whose checkSelfPermission result is nonzero,
     * meaning not granted, into one list so that a single request covers all of them.
     */
    @TargetApi(23)
    private void requestMissingPermissions(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Requests only when at least one permission is missing. The activity's
        // onRequestPermissionsResult receives request code 1024.
        if (arrayList.size() > 0) {
            String[] strArr = new String[arrayList.size()];
            arrayList.toArray(strArr);
            activity.requestPermissions(strArr, 1024);
        }
        // The elapsed time is printed only when it exceeds the fixed threshold. Every method in
        // these files ends with the same pattern.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the consent flag to the SDK-wide setting and logs it with this unit's id as a prefix.
     */
    @Override
    public void reportStatus(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(z);
        Logger.warn(null, fetchAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the identifier this adapter reports to AdUnit. reportStatus and getStoredAppId also
     * use it as their log prefix.
     */
    @Override
    public String fetchAdUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{70, 69, 85}, new byte[]{1});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    @Override
    public boolean isAvailable(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = i == 6 || i == 12;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean canShow(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = i == 6;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public String getLastError() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    @Override
    public void doLoadAd(Context context, AdConfig4 adShowCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.appId = adShowCallback.getResolvedAppKey();
        if (TextUtils.isEmpty(this.appId)) {
            List<String> tagsFor = adShowCallback.getExtraList(tagKey);
            if (tagsFor != null && tagsFor.size() > 0) {
                this.appId = tagsFor.get(0);
            }
        }
        // With no id from either source, the method logs an error and returns from both branches
        // without calling markLoaded, so the unit is not marked loaded.
        if (TextUtils.isEmpty(this.appId)) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1714048252975L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The global setting is applied before GDTAdSdk.init, and markLoaded runs only after init
        // and the multi-process flag have both run.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, this.appId);
        MultiProcessFlag.setMultiProcess(true);
        markLoaded();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1714048252975L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and returns the id stored by the most recent doLoadAd. The result is null if doLoadAd
     * has not run yet.
     */
    public String getStoredAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.info(null, fetchAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId);
        String str = this.appId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void onResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            requestMissingPermissions(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLoadTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252975L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30002;
    }
}
