/*
 * Supplies the app's settings to whatever reads them through AppInfoSource, holding the
 * Application it was built with. Most string settings are produced by StringUtils.decode on a pair
 * of byte arrays. Many others are fixed empty strings, and a few are null. The numeric settings
 * come from shared constants or fixed literals. getDeviceId is the only method with a branch: it
 * falls back to getFallbackId. PathConfig copies these values into static fields.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppConfigProvider implements AppInfoSource {
    /**
     * Written only by the constructor in the shown code and handed back unchanged by
     * getApplication.
     */
    private Application application;


    /**
     * No null check is made, so a null Application is stored and later returned by getApplication
     * as is.
     */
    public AppConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getChannel() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppKey() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLogLevel() {
        // Shares Constants.Defaults.limit as the log level; PathConfig.Logging.logLevel caches
        // whatever this returns.
        return Constants.Defaults.limit;
    }

    @Override
    public String getMetaDataValue() {
        // The meta-data key is itself decoded first; MetaDataUtils then looks that key up in the
        // app's manifest meta-data.
        return MetaDataUtils.getMetaDataInApp(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getPlatform() {
        // The platform value is AppConstants.maxBytes, the same constant used elsewhere under that
        // name, so changing that constant changes this too.
        return AppConstants.maxBytes;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getConfigValue01() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue02() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceId() {
        // The decode runs twice, once for the test and once for the result. TextUtils.isEmpty is
        // true for both null and a zero-length string, and either one sends the call to
        // getFallbackId.
        if (TextUtils.isEmpty(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return getFallbackId();
        }
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue03() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue04() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue05() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFallbackId() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue06() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getBufferSize() {
        // PathConfig.bufferSize takes its value from here, so it also ends up as
        // AppConstants.bufferSize.
        return AppConstants.bufferSize;
    }

    @Override
    public String getConfigValue07() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue08() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue09() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue10() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue11() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigValue12() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    /**
     * From here on, string settings are literals rather than decoded values. Most are empty, but
     * getConfigValue18, 23 and 54 return null, so callers must handle both cases.
     */
    @Override
    public String getConfigValue13() {
        return "";
    }

    @Override
    public String getConfigValue14() {
        return "";
    }

    @Override
    public String getConfigValue15() {
        return "";
    }

    @Override
    public String getConfigValue16() {
        return "";
    }

    @Override
    public String getConfigValue17() {
        return "";
    }

    @Override
    public String getConfigValue18() {
        // Returns null rather than an empty string, so PathConfig.value18 is null.
        return null;
    }

    @Override
    public String getConfigValue19() {
        return "";
    }

    @Override
    public String getConfigValue20() {
        return "";
    }

    @Override
    public String getConfigValue21() {
        return "";
    }

    @Override
    public String getConfigValue22() {
        return "";
    }

    @Override
    public String getConfigValue23() {
        // Null here, so PathConfig.value23 is null as well.
        return null;
    }

    @Override
    public String getConfigValue24() {
        return "";
    }

    @Override
    public String getConfigValue25() {
        return "";
    }

    @Override
    public String getConfigValue26() {
        return "";
    }

    @Override
    public String getConfigValue27() {
        return "";
    }

    @Override
    public String getConfigValue28() {
        return "";
    }

    @Override
    public String getConfigValue29() {
        return "";
    }

    @Override
    public String getConfigValue30() {
        return "";
    }

    @Override
    public String getConfigValue31() {
        return "";
    }

    @Override
    public String getConfigValue32() {
        return "";
    }

    @Override
    public String getConfigValue33() {
        return "";
    }

    @Override
    public String getConfigValue34() {
        return "";
    }

    @Override
    public String getConfigValue35() {
        return "";
    }

    @Override
    public String getConfigValue36() {
        return "";
    }

    @Override
    public String getConfigValue37() {
        return "";
    }

    @Override
    public long getTimeoutMillis() {
        // 10 * 60 * 1000 = 600,000 ms, which is ten minutes. The product is computed as an int,
        // which fits, and is widened to long on return.
        return 10 * 60 * 1000;
    }

    @Override
    public int getVersionCode() {
        // A fixed version code, cached as PathConfig.versionCode. It is separate from the
        // installed package's versionCode that VersionUpdateChecker reads.
        return 104;
    }

    @Override
    public String getConfigValue38() {
        return "";
    }

    @Override
    public Float getConfigValue39() {
        // A boxed Float that is null. Unboxing it into a float would throw NullPointerException.
        return null;
    }

    @Override
    public String getConfigValue40() {
        return "";
    }

    @Override
    public String getConfigValue41() {
        return "";
    }

    @Override
    public String getConfigValue42() {
        return "";
    }

    @Override
    public String getConfigValue43() {
        return "";
    }

    @Override
    public String getConfigValue44() {
        return "";
    }

    @Override
    public String getConfigValue45() {
        return "";
    }

    @Override
    public String getConfigValue46() {
        return "";
    }

    @Override
    public String getConfigValue47() {
        return "";
    }

    @Override
    public String getConfigValue48() {
        return "";
    }

    @Override
    public String getConfigValue49() {
        return "";
    }

    @Override
    public String getConfigValue50() {
        return "";
    }

    @Override
    public String getConfigValue51() {
        return "";
    }

    @Override
    public String getConfigValue52() {
        return "";
    }

    @Override
    public String getConfigValue53() {
        return "";
    }

    @Override
    public String getConfigValue54() {
        // Null rather than empty, so PathConfig.value54 is null.
        return null;
    }

    @Override
    public String getConfigValue55() {
        return "";
    }

    @Override
    public String getConfigValue56() {
        return "";
    }
}
