/*
 * Switches crash reporting on or off from a boolean in the default shared preferences, and keeps
 * it in step as that value changes. initialize must be called first: it stores the context, gets
 * the preferences, registers this object as a change listener, and starts reporting when the flag
 * is set or absent. startReporting configures the CrashReporter singleton from getReportUri,
 * getInteractionMode and createExtras, then starts it. A later change of the flag starts or stops
 * the reporter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportSettings implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String LOG_TAG = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String LOG_PREFIX = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String URL_PREFIX = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String URL_SUFFIX = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String PATH_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String ACTION_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String SETTINGS_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String SUBMIT_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String CRASH_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String UPLOAD_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});
    public static final String DISABLE_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});

    /**
     * Preference key for the enabled flag, read with a default of true both in initialize and in
     * onSharedPreferenceChanged.
     */
    private static final String ENABLED_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});

    private Context appContext = null;
    public SharedPreferences preferences = null;

    public CrashReportSettings() {
    }

    /**
     * Uses appContext, so it may only run after initialize has stored a context. All setters run
     * before start, so the reporter starts with its full configuration.
     */
    private void startReporting() {
        AdLog.debug(LOG_TAG, new StringBuilder(StringUtils.decode(new byte[]{},
                new byte[]{}))
                .append(appContext.getPackageName()).append(StringUtils.decode(new byte[]{},
                        new byte[]{})).toString());
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.setReportUri(getReportUri());
        reporter.setInteractionMode(getInteractionMode());
        reporter.setExtras(createExtras());
        reporter.setContext(appContext.getApplicationContext());
        reporter.start();
    }

    /**
     * Built as a fixed prefix, then getUrlPath, then a fixed suffix, so overriding getUrlPath
     * changes only the middle part.
     */
    public Uri getReportUri() {
        return Uri.parse(new StringBuilder(StringUtils.decode(new byte[]{},
                new byte[]{}))
                .append(getUrlPath()).append(StringUtils.decode(new byte[]{},
                        new byte[]{})).toString());
    }

    public String getUrlPath() {
        return StringUtils.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns an empty Bundle, so no extras are attached unless a subclass overrides this.
     */
    public Bundle createExtras() {
        return new Bundle();
    }

    public void initialize(Context context) {
        appContext = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Registering here is what lets onSharedPreferenceChanged react to later changes of the
        // flag.
        preferences.registerOnSharedPreferenceChangeListener(this);
        boolean status = false;
        try {
            // A missing key reads as true, so reporting is on by default. If the read throws,
            // status stays false and reporting is not started.
            status = preferences.getBoolean(ENABLED_KEY, true);
        } catch (Exception e) {
        }

        if (status) {
            startReporting();
        } else {
            AdLog.debug(LOG_TAG, StringUtils.decode(new byte[]{},
                    new byte[]{}) + appContext.getPackageName() + StringUtils.decode(new byte[]{},
                            new byte[]{}));
        }

    }

    /**
     * Fixed choice of interaction mode passed to the reporter, which a subclass can override.
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the enabled key matters; changes to any other key are ignored.
        if (ENABLED_KEY.equals(key)) {
            Boolean enabled = false;
            try {
                // Reads through the stored preferences field, not the callback argument. As in
                // initialize, a failed read leaves the flag false, which here stops the reporter.
                enabled = preferences.getBoolean(ENABLED_KEY, true);
            } catch (Exception e) {
            }

            if (enabled) {
                startReporting();
            } else {
                CrashReporter.getInstance().stop();
            }
        }
    }

}
