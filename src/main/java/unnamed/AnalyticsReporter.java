/*
 * Builds JSON analytics events for a staged startup sequence and sends each one through
 * AnalyticsHelper.trackEvent, writing the float number of the step just sent into currentStage.
 * createEvent makes the common base of every event: a name, an integer code and the isEnabled
 * value. Helper methods then add elapsed times, a session tag, a status or caller-supplied keys
 * before the event is sent. Many reports are guarded by AtomicBoolean flags so that each goes out
 * at most once per process. The exit report needs startupStarted to have run first; before that it
 * is only recorded in startupFlag and replayed later.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so every method reads and writes the same process-wide flags, timestamps
 * and stage.
 */
public class AnalyticsReporter {
    /**
     * Guards both reportUsage and reportUsageUpdate, so only the first of the two calls ever sends
     * an event.
     */
    public static final AtomicBoolean usageReported = new AtomicBoolean(false);
    public static final String first = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String third = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Stage numbers mirror the float values written to currentStage. setLowLevel and setMidLevel
     * compare against 1, 7 and 8, so a new stage has to keep its place in that ordering.
     */
    public static final float STAGE_1 = 1.0F;
    public static final float STAGE_2 = 2.0F;
    public static final float STAGE_3 = 3.0F;
    public static final float STAGE_4_1 = 4.1F;
    public static final float STAGE_4_2 = 4.2F;
    public static final float STAGE_4_3 = 4.3F;
    public static final float STAGE_5_1 = 5.1F;
    public static final float STAGE_5_2 = 5.2F;
    public static final float STAGE_6 = 6.0F;
    public static final float STAGE_7 = 7.0F;
    public static final float STAGE_8 = 8.0F;
    public static final float STAGE_9 = 9.0F;
    public static final float STAGE_10 = 10.0F;
    public static final float STAGE_2_1 = 2.1F;
    public static final float STAGE_2_11 = 2.11F;
    public static final float STAGE_2_12 = 2.12F;
    public static final float STAGE_2_2 = 2.2F;
    public static final float STAGE_2_21 = 2.21F;
    public static final float STAGE_2_22 = 2.22F;
    public static final float STAGE_2_3 = 2.3F;
    public static final float STAGE_2_31 = 2.31F;
    public static final float STAGE_2_32 = 2.32F;
    public static final float STAGE_2_4 = 2.4F;
    public static final float STAGE_2_41 = 2.41F;
    public static final float STAGE_2_42 = 2.42F;
    public static final float STAGE_2_5 = 2.5F;
    public static final float STAGE_2_51 = 2.51F;
    public static final float STAGE_2_52 = 2.52F;
    /**
     * Null means not yet loaded; isEnabled fills it lazily from AppPrefs.
     */
    public static Boolean cachedEnabled;
    /**
     * Zero means unset. Each mark method writes its timestamp only while it is zero, so the first
     * call wins.
     */
    public static long initStartTime = 0L;
    public static long lifecycleStartTime = 0L;
    public static long pauseStartTime = 0L;
    public static long exitReportTime = 0L;
    // Last startup stage that was reported.
    public static float currentStage = 0.0F;
    /**
     * Makes reportFlag send at most once.
     */
    public static final AtomicBoolean flagReported = new AtomicBoolean(false);
    // Set when an exit is reported before startup has begun; the exit is replayed once it starts.
    public static final AtomicBoolean startupFlag = new AtomicBoolean(false);
    /**
     * Set only by startupStarted. reportExit sends nothing until this is true.
     */
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Makes the exit event go out at most once, even if replayed.
     */
    public static final AtomicBoolean exitReported = new AtomicBoolean(false);
    /**
     * Shared by setLowLevel and setMidLevel, so at most one of those two events is ever sent.
     */
    public static final AtomicBoolean levelReported = new AtomicBoolean(false);
    /**
     * Shared by the three reportSummary variants; whichever runs first is the only one sent.
     */
    public static final AtomicBoolean summaryReported = new AtomicBoolean(false);
    public static final AtomicBoolean finishReported = new AtomicBoolean(false);
    /**
     * Stays empty until setSessionTag(String) stores the first non-empty value.
     */
    public static String sessionTag = "";

    /**
     * Delegates to reportExit. startup, startupEntered and the replay in startupStarted all reach
     * the exit report through here.
     */
    private static void runStartup() {
        reportExit();
    }

    public static void startup() {
        runStartup();
    }

    @NonNull
    public static JSONObject createEvent(@NonNull final String s, final int intValue) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringUtils.decode(new byte[]{106, 100, 120}, new byte[]{1}), s);
            jsonObject.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), intValue);
            jsonObject.put(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), isEnabled());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * AppPrefs is consulted only while the cache is null; later calls return the stored value.
     */
    public static boolean isEnabled() {
        if (cachedEnabled == null) {
            cachedEnabled = AppPrefs.getInstance().isNotDefaultValue();
        }
        return cachedEnabled;
    }

    /**
     * Stores FALSE rather than null, so isEnabled keeps returning false and does not reread
     * AppPrefs.
     */
    public static void resetCachedEnabled() {
        cachedEnabled = Boolean.FALSE;
    }

    // Only the first non-empty tag is kept.
    public static void setSessionTag(final String str) {
        // Example: with the tag empty, "a" is stored; a later "b" is ignored. Empty input never
        // clears the tag.
        if (TextUtils.isEmpty(AnalyticsReporter.sessionTag) && !TextUtils.isEmpty(str)) {
            AnalyticsReporter.sessionTag = str;
        }
    }

    /**
     * Always adds the time since initStartTime. The lifecycle field is added only after
     * markLifecycleStart has run. Example: init at 1000 ms and now 1500 ms gives 500. If
     * initStartTime is still 0, the value is the raw current time.
     */
    public static void setElapsed(@NonNull final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), currentTimeMillis - AnalyticsReporter.initStartTime);
            if (AnalyticsReporter.lifecycleStartTime > 0L) {
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), currentTimeMillis - AnalyticsReporter.lifecycleStartTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Not guarded by a flag, so each call sends another event with code 2 and sets stage 2.0.
     */
    public static void startupInited() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{104, 111, 104, 117, 100, 101}, new byte[]{1}), 2);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{114, 117, 96, 115, 117, 116, 113}, new byte[]{1}), initedObj);
        AnalyticsReporter.currentStage = 2.0f;
    }

    /**
     * Each argument is written under its own fixed key only when it is non-empty. put replaces any
     * value already stored under that key.
     */
    public static void addIfMissingNonEmpty(@NonNull final JSONObject jsonObject, @NonNull final String s, final String s2) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(s)) {
                jsonObject.put(StringUtils.decode(new byte[]{114, 117, 100, 113}, new byte[]{1}), s);
            }
            if (!TextUtils.isEmpty(s2)) {
                jsonObject.put(StringUtils.decode(new byte[]{115, 100, 114, 116, 109, 117}, new byte[]{1}), s2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies every key of the second object into the first, overwriting same-named keys, including
     * the base name, code and enabled fields. An exception stops the loop silently, so keys copied
     * up to that point remain.
     */
    public static void copyAllKeys(final JSONObject jsonObject, final JSONObject jsonObject2) {
        if (jsonObject == null) {
            return;
        }
        if (jsonObject2 == null) {
            return;
        }
        try {
            final Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                jsonObject.put(s, jsonObject2.get(s));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Only the first call stores a time; later calls leave the original start time in place.
     */
    public static void markInitStart() {
        if (AnalyticsReporter.initStartTime == 0L) {
            AnalyticsReporter.initStartTime = System.currentTimeMillis();
            StringUtils.decode(new byte[]{}, new byte[]{});
            String s = StringUtils.decode(new byte[]{}, new byte[]{}) + AnalyticsReporter.initStartTime;
        }
    }

    /**
     * Called by reportFlag. Once set, setElapsed also adds the time since this moment.
     */
    public static void markLifecycleStart() {
        if (AnalyticsReporter.lifecycleStartTime == 0L) {
            AnalyticsReporter.lifecycleStartTime = System.currentTimeMillis();
            StringUtils.decode(new byte[]{}, new byte[]{});
            String s = StringUtils.decode(new byte[]{}, new byte[]{}) + AnalyticsReporter.lifecycleStartTime;
        }
    }

    /**
     * Called by startupStarted. reportExit measures its duration from this time.
     */
    public static void markPauseStart() {
        if (AnalyticsReporter.pauseStartTime == 0L) {
            AnalyticsReporter.pauseStartTime = System.currentTimeMillis();
            StringUtils.decode(new byte[]{}, new byte[]{});
            String s = StringUtils.decode(new byte[]{}, new byte[]{}) + AnalyticsReporter.pauseStartTime;
        }
    }

    public static void startupEntered() {
        runStartup();
    }

    /**
     * Sets stage 1.0, the lowest stage at which setLowLevel and setMidLevel accept a call.
     */
    public static void startupPrepressed() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 1);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 1.0f;
    }

    /**
     * The compareAndSet lets only the first call through. startedFlag is set before runStartup, so
     * the replayed reportExit passes its started check.
     */
    public static void startupStarted() {
        if (!AnalyticsReporter.startedFlag.compareAndSet(false, true)) {
            return;
        }
        // Read before sending, so the event records whether an exit was requested before startup
        // began.
        final boolean lowLevelPending = AnalyticsReporter.startupFlag.get();
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 6);
        setStatus(initedObj);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), lowLevelPending);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 6.0f;
        markPauseStart();
        // Replays the exit that reportExit deferred while startedFlag was still false.
        if (lowLevelPending) {
            runStartup();
        }
    }

    /**
     * Before startup has started, this only records the request in startupFlag. After that,
     * exitReported limits the event to one send.
     */
    public static void reportExit() {
        if (!AnalyticsReporter.startedFlag.get()) {
            AnalyticsReporter.startupFlag.set(true);
            return;
        }
        if (!AnalyticsReporter.exitReported.compareAndSet(false, true)) {
            return;
        }
        // Recorded first so that setElapsedSinceLifecycleStart can measure from the moment the
        // exit was reported.
        AnalyticsReporter.exitReportTime = System.currentTimeMillis();
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 7);
        setStatus(initedObj);
        try {
            // Example: pause start at 2000 ms and exit at 2600 ms adds 600. The field is omitted
            // if markPauseStart never ran.
            if (AnalyticsReporter.pauseStartTime > 0L) {
                initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsReporter.pauseStartTime);
            }
            // This is the JSONObject overload, which copies the stored tag into the event and does
            // not change it.
            setSessionTag(initedObj);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 7.0f;
    }

    /**
     * Sends once, then starts the lifecycle clock, so the later elapsed fields from setElapsed
     * include time since this report.
     */
    public static void reportFlag(final boolean b) {
        if (!AnalyticsReporter.flagReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 3);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), b);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 3.0f;
        markLifecycleStart();
    }

    /**
     * The three summary variants send the same event. Only the stage they write differs (4.1, 4.2
     * or 4.3), which shows which one ran first.
     */
    public static void reportSummary(final JSONObject jsonObject) {
        if (!AnalyticsReporter.summaryReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 4);
        // Caller keys are copied before setElapsed, so the elapsed fields overwrite any same-named
        // caller keys.
        copyAllKeys(initedObj, jsonObject);
        setElapsed(initedObj);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 4.1f;
    }

    /**
     * Sends only if no other summary variant has already claimed summaryReported; records stage
     * 4.2.
     */
    public static void reportSummaryUpdate(final JSONObject jsonObject) {
        if (!AnalyticsReporter.summaryReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 4);
        copyAllKeys(initedObj, jsonObject);
        setElapsed(initedObj);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 4.2f;
    }

    /**
     * Same as reportSummary except for the stage it records, 4.3.
     */
    public static void reportSummaryFinal(final JSONObject jsonObject) {
        if (!AnalyticsReporter.summaryReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 4);
        copyAllKeys(initedObj, jsonObject);
        setElapsed(initedObj);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 4.3f;
    }

    /**
     * Adds the elapsed fields and the boolean, then records stage 5.1; reportUsageUpdate differs
     * only by recording 5.2.
     */
    public static void reportUsage(final boolean b) {
        if (!AnalyticsReporter.usageReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 5);
        setElapsed(initedObj);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), b);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 5.1f;
    }

    public static void reportUsageUpdate(final boolean b) {
        if (!AnalyticsReporter.usageReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 5);
        setElapsed(initedObj);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), b);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 5.2f;
    }

    /**
     * Accepts stages from 1.0 up to but not including 8.0, so it still runs after the exit stage
     * 7.0. currentStage is overwritten rather than raised, so a later startup call can lower it
     * back into range. The range checks come before compareAndSet, so a rejected call leaves
     * levelReported free. This method does not change currentStage.
     */
    public static void setLowLevel(@NonNull final String s) {
        if (AnalyticsReporter.currentStage < 1.0f) {
            return;
        }
        if (AnalyticsReporter.currentStage >= 8.0f) {
            return;
        }
        if (!AnalyticsReporter.levelReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 10);
        setElapsed(initedObj);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), s);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        setSessionTag(initedObj);
        // Adds the time since the exit report, and only if an exit has been reported.
        setElapsedSinceLifecycleStart(initedObj);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
    }

    /**
     * Same as setLowLevel with code 9, but it refuses from stage 7.0 on, so it never sends once
     * the exit stage is current.
     */
    public static void setMidLevel(@NonNull final String s) {
        if (AnalyticsReporter.currentStage < 1.0f) {
            return;
        }
        if (AnalyticsReporter.currentStage >= 7.0f) {
            return;
        }
        if (!AnalyticsReporter.levelReported.compareAndSet(false, true)) {
            return;
        }
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 9);
        setElapsed(initedObj);
        try {
            initedObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), s);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        setSessionTag(initedObj);
        setElapsedSinceLifecycleStart(initedObj);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
    }

    /**
     * Measures from exitReportTime, not from lifecycleStartTime. The field is omitted while no
     * exit has been reported.
     */
    public static void setElapsedSinceLifecycleStart(@NonNull final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (AnalyticsReporter.exitReportTime > 0L) {
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsReporter.exitReportTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing while no session tag has been stored.
     */
    public static void setSessionTag(@NonNull final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (TextUtils.isEmpty(AnalyticsReporter.sessionTag)) {
            return;
        }
        try {
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AnalyticsReporter.sessionTag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks one of three values. One is used when the environment check passes; otherwise
     * AppPrefs.shouldShowPrompt chooses between the other two. Used by startupStarted and
     * reportExit.
     */
    public static void setStatus(@NonNull final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        final String value = EnvironmentChecker2.isEnvironmentValid(AppUtils2.getApp()) ? StringUtils.decode(new byte[]{}, new byte[]{}) : (AppPrefs.getInstance().shouldShowPrompt() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}));
        try {
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 50 marks a step without a result. The second argument is empty, so only the first key
     * is added. Not flag-guarded, so it repeats on each call.
     */
    public static void startupOnesiren() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 50);
        addIfMissingNonEmpty(initedObj, StringUtils.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 2.1f;
    }

    /**
     * Code 51 marks a step with a result. The boolean picks one of two encoded values for the
     * second field and the sub-stage: true gives 2.11 and false gives 2.12.
     */
    public static void startupFabrics(final boolean b) {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 51);
        final String s2 = StringUtils.decode(new byte[]{}, new byte[]{});
        final byte[] bytes = new byte[6];
        final String s;
        if (b) {
            bytes[0] = -56;
            bytes[1] = -95;
            bytes[2] = -65;
            bytes[3] = -46;
            bytes[4] = -74;
            bytes[5] = -69;
            s = StringUtils.decode(bytes, new byte[]{});
        } else {
            bytes[0] = -53;
            bytes[1] = -70;
            bytes[2] = -95;
            bytes[3] = -45;
            bytes[4] = -119;
            bytes[5] = -87;
            s = StringUtils.decode(bytes, new byte[]{});
        }
        addIfMissingNonEmpty(initedObj, s2, s);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        if (b) {
            AnalyticsReporter.currentStage = 2.11f;
        } else {
            AnalyticsReporter.currentStage = 2.12f;
        }
    }

    /**
     * Same shape as startupFabrics; true gives stage 2.21 and false gives 2.22.
     */
    public static void startupInits(final boolean b) {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 51);
        final String s2 = StringUtils.decode(new byte[]{}, new byte[]{});
        final byte[] bytes = new byte[6];
        final String s;
        if (b) {
            bytes[0] = -56;
            bytes[1] = -95;
            bytes[2] = -65;
            bytes[3] = -46;
            bytes[4] = -74;
            bytes[5] = -69;
            s = StringUtils.decode(bytes, new byte[]{});
        } else {
            bytes[0] = -53;
            bytes[1] = -70;
            bytes[2] = -95;
            bytes[3] = -45;
            bytes[4] = -119;
            bytes[5] = -87;
            s = StringUtils.decode(bytes, new byte[]{});
        }
        addIfMissingNonEmpty(initedObj, s2, s);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        if (b) {
            AnalyticsReporter.currentStage = 2.21f;
        } else {
            AnalyticsReporter.currentStage = 2.22f;
        }
    }

    /**
     * A code 50 event for this step, recording stage 2.3.
     */
    public static void startupCallbacksBegin() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 50);
        addIfMissingNonEmpty(initedObj, StringUtils.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 2.3f;
    }

    /**
     * A result event; true gives stage 2.31 and false gives 2.32.
     */
    public static void startupCallbacks(final boolean b) {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 51);
        final String s2 = StringUtils.decode(new byte[]{}, new byte[]{});
        final byte[] bytes = new byte[6];
        final String s;
        if (b) {
            bytes[0] = -56;
            bytes[1] = -95;
            bytes[2] = -65;
            bytes[3] = -46;
            bytes[4] = -74;
            bytes[5] = -69;
            s = StringUtils.decode(bytes, new byte[]{});
        } else {
            bytes[0] = -53;
            bytes[1] = -70;
            bytes[2] = -95;
            bytes[3] = -45;
            bytes[4] = -119;
            bytes[5] = -87;
            s = StringUtils.decode(bytes, new byte[]{});
        }
        addIfMissingNonEmpty(initedObj, s2, s);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        if (b) {
            AnalyticsReporter.currentStage = 2.31f;
        } else {
            AnalyticsReporter.currentStage = 2.32f;
        }
    }

    /**
     * A result event; true gives stage 2.41 and false gives 2.42.
     */
    public static void startupCloakings(final boolean b) {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 51);
        final String s2 = StringUtils.decode(new byte[]{}, new byte[]{});
        final byte[] bytes = new byte[6];
        final String s;
        if (b) {
            bytes[0] = -56;
            bytes[1] = -95;
            bytes[2] = -65;
            bytes[3] = -46;
            bytes[4] = -74;
            bytes[5] = -69;
            s = StringUtils.decode(bytes, new byte[]{});
        } else {
            bytes[0] = -53;
            bytes[1] = -70;
            bytes[2] = -95;
            bytes[3] = -45;
            bytes[4] = -119;
            bytes[5] = -87;
            s = StringUtils.decode(bytes, new byte[]{});
        }
        addIfMissingNonEmpty(initedObj, s2, s);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        if (b) {
            AnalyticsReporter.currentStage = 2.41f;
        } else {
            AnalyticsReporter.currentStage = 2.42f;
        }
    }

    /**
     * A code 50 event recording stage 2.5.
     */
    public static void startupSuccessful() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 50);
        addIfMissingNonEmpty(initedObj, StringUtils.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 2.5f;
    }

    /**
     * A result event; true gives stage 2.51 and false gives 2.52.
     */
    public static void startupSkeptical(final boolean b) {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 51);
        final String s2 = StringUtils.decode(new byte[]{}, new byte[]{});
        final byte[] bytes = new byte[6];
        final String s;
        if (b) {
            bytes[0] = -56;
            bytes[1] = -95;
            bytes[2] = -65;
            bytes[3] = -46;
            bytes[4] = -74;
            bytes[5] = -69;
            s = StringUtils.decode(bytes, new byte[]{});
        } else {
            bytes[0] = -53;
            bytes[1] = -70;
            bytes[2] = -95;
            bytes[3] = -45;
            bytes[4] = -119;
            bytes[5] = -87;
            s = StringUtils.decode(bytes, new byte[]{});
        }
        addIfMissingNonEmpty(initedObj, s2, s);
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        if (b) {
            AnalyticsReporter.currentStage = 2.51f;
        } else {
            AnalyticsReporter.currentStage = 2.52f;
        }
    }

    /**
     * Records 2.4 even though startupFinisher records 2.2. currentStage holds the last value
     * written, not the highest.
     */
    public static void startupFinished() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{103, 104, 111, 104, 114, 105, 100, 101}, new byte[]{1}), 50);
        addIfMissingNonEmpty(initedObj, StringUtils.decode(new byte[]{114, 113, 109, 96, 114, 105}, new byte[]{1}), "");
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{114, 117, 96, 115, 117, 116, 113}, new byte[]{1}), initedObj);
        AnalyticsReporter.currentStage = 2.4f;
    }

    /**
     * A code 50 event recording stage 2.2.
     */
    public static void startupFinisher() {
        final JSONObject initedObj = createEvent(StringUtils.decode(new byte[]{}, new byte[]{}), 50);
        addIfMissingNonEmpty(initedObj, StringUtils.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), initedObj);
        AnalyticsReporter.currentStage = 2.2f;
    }

    /** The launch page's reports: the app's signing fingerprint, the device activation, a device hash, a permission answer. */
    public static void reportSignature(String signature) {
        // The event code comes from the current stage through trackWith.
        trackWith("signature", "sha1", signature);
    }

    /**
     * Not flag-guarded, so each call sends again and resets the stage to 3.0, possibly lowering it
     * after exit.
     */
    public static void reportLaunch() {
        AnalyticsHelper.trackEvent("launch", createEvent("device_activated", 3));
        AnalyticsReporter.currentStage = STAGE_3;
    }

    /**
     * Sends the given hash under the hash key, using the current stage as the event code.
     */
    public static void reportDevice(String deviceHash) {
        trackWith("device", "hash", deviceHash);
    }

    /**
     * Same as reportDevice but under a different event name.
     */
    public static void reportEvent(String deviceHash) {
        trackWith("permission_denied", "hash", deviceHash);
    }

    /**
     * Calls the Sensors Data SDK directly rather than going through AnalyticsHelper, asking it to
     * send its queued events now.
     */
    public static void flush() {
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().flush();
    }

    private static void trackWith(String name, String key, String value) {
        // The cast truncates the stage: 2.51 becomes 2, 4.3 becomes 4, and before any stage is set
        // the code is 0. The name serves both as the event field and as the trackEvent name.
        JSONObject event = createEvent(name, (int) currentStage);
        try {
            event.put(key, value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AnalyticsHelper.trackEvent(name, event);
    }
}
