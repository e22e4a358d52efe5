/*
 * Builds and caches the single ad SDK configuration object for the app. A singleton fills an
 * AdConfig4 builder on the first createAd call. Its inputs are build constants, environment and
 * installer checks, and the passed ActivityConfig. buildLogConfigs turns that config's FlagSet
 * into the array of log categories. The result is kept in cachedAd, so every later createAd call
 * returns the same object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.LaunchActivity;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkConfig {

    /**
     * Holds the one eagerly created instance; the outer class's static field is read from here, so
     * both getInstance methods return the same object.
     */
    public static class InstanceHolder {
        private static final AdSdkConfig instance = new AdSdkConfig();

        private InstanceHolder() {
        }

        public static AdSdkConfig getInstance() {
            return instance;
        }
    }

    /**
     * Assigned only inside createAd and only while null; nothing in this class clears it, so the
     * first build stays for the life of the singleton.
     */
    private AdConfig4 cachedAd;

    private static final AdSdkConfig instance = InstanceHolder.getInstance();

    /**
     * Adds one category per enabled flag, in the fixed order checked below. A null set falls back
     * to just AD_LOAD and AD_SOURCE. A set with every flag off gives an empty array. Example: only
     * isAdLoadLog and isPushLog true yields [AD_LOAD, PUSH].
     */
    private LogConfigE[] buildLogConfigs(FlagSet flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (flags.isUserTagLog()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (flags.isAdStatUploadLog()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.isAdStatistLog()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.isRecordAdShowCountLog()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.isAdLoadLog()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (flags.isHighEcpmLog()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.isNetRequestLog()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (flags.isInnerSensorsDataLog()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.isWindControlLog()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.isBehaviorLog()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (flags.isAdSourceLog()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (flags.isPushLog()) {
            list.add(LogConfigE.PUSH);
        }
        if (flags.isAdLoaderInterceptLog()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return list.toArray(new LogConfigE[0]);
    }

    public static AdSdkConfig getInstance() {
        return instance;
    }

    private AdSdkConfig() {
    }

    /**
     * The config argument is read only on the first call; later callers get the first build even
     * if their visible, enabled, active or options values differ.
     */
    public AdConfig4 createAd(@NonNull ActivityConfig config) {
        if (cachedAd == null) {
            // sequence is 0 when the device status is unknown, otherwise 2 for fallback, otherwise
            // 1; unknown is tested first, so it wins if both hold. bitrate is 1 only on the test
            // server. The token is wrapped in a lambda, so the account provider is asked each time
            // the supplier is invoked rather than once here.
            AdConfig4.Builder builder = AdConfig4.builder()
                    .visible(config.visible)
                    .sequence(
                            DeviceInfoReporter.isUnknownStatus() ? 0 :
                                    DeviceInfoReporter.isFallbackStatus() ? 2 : 1)
                    .code(AppConstants4.PRODUCT_ID)
                    .label(AppConstants4.appVersion)
                    .appKey(AppConstants4.APP_KEY)
                    .secret(AppConstants4.APP_KEY)
                    .tag(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .channel(AppConstants4.channel)
                    .region(EnvironmentChecker2.getInstallerChannel(AppUtils2.getApp()))
                    .minVersion(AppConstants4.VERSION_CODE)
                    .categoryName(AppConstants4.BUILD_TYPE)
                    .sizeLabel(AppConstants4.APP_FLAVOR)
                    .name(AppUtils2.getApp().getResources().getString(R.string.app_name))
                    .accessTokenSupplier(() -> ComponentManager.Companion.getInstance().getAccountProvider().getAccessToken())
                    .appId(AppConstants4.AD_APP_ID)
                    .appSecret(AppConstants4.AD_APP_KEY)
                    .placementId(AppConstants4.MEDIA_ID)
                    .sourceId(AppConstants4.MEDIA_KEY)
                    .altId(AppConstants4.REWARD_APP_ID)
                    .fallbackId(AppConstants4.REWARD_APP_KEY)
                    .adm(AppConstants4.SPLASH_APP_ID)
                    .priority(AppConstants4.SPLASH_APP_KEY)
                    .extra(MetaDataUtils.getMetaDataInApp(StringUtils.decode(new byte[]{}, new byte[]{})))
                    .url(AppConstants4.SERVER_HOST)
                    .signFlag(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .enabled(config.enabled)
                    .debug(DebugSwitch.isEnabled())
                    .preload(true)
                    .activityClass(LaunchActivity.class)
                    .slotName(EnvConfig.getEnvName())
                    .bitrate(EnvConfig.isTestServer() ? 1 : 0)
                    .height(0)
                    .enableFlag(EnvConfig.isDebugEnv())
                    .listener(new SdkEventListener())
                    .splashClass(AdReportInterceptor.class)
                    .enabledAtStart(config.active)

                    .pkgName(InstallerSource.getSource(AppUtils2.getApp()))
                    .description(InstallerSource.secondaryInstaller())
                    .logConfigs(buildLogConfigs(config.options));
            // Kept apart so any Throwable from reading this constant or from the setter is
            // swallowed and build() still runs without a version key.
            try {
                builder.versionKey(AppConstants4.METEOR_APP_ID);
            } catch (Throwable ignored) {
            }

            cachedAd = builder.build();
        }
        return cachedAd;
    }
}
