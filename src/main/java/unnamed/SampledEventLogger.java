/*
 * Tracks group ids reported through completeKey in a set that is emptied when the day changes, and
 * in check samples calls whose session id is already in that set, returning 5 when sampled and 0
 * otherwise. configure must run first: until it supplies a non-empty list, enabled stays false and
 * both completeKey and check return at once. completeKey adds the group id for event type 20001
 * with a payload equal to tag and removes it for anything else, and both methods call
 * resetOnNewDay before touching the set. Every method also times itself and prints the elapsed
 * time only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SampledEventLogger implements EventSink {
    private final String tag = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * completeKey adds to seenKeys only for this event type; any other type goes to the remove
     * branch.
     */
    private final int targetType = 20001;

    private int sampleRatePercent;
    private List<String> allowedKeys;
    private boolean enabled;

    /**
     * -1 means no day recorded yet, so the first resetOnNewDay call only stores the day and does
     * not clear.
     */
    private int lastDay = -1;
    /**
     * Being a Set, add and remove report whether membership changed, and completeKey logs only
     * when it did, so duplicate adds or removes of absent keys log nothing.
     */
    private Set<String> seenKeys = new HashSet<>();

    /**
     * Hands back value unchanged; only the surrounding timing runs.
     */
    private String timeAndReturn(String value) {
        long start = System.currentTimeMillis();
        long duration;

        // keep original payload untouched
        long cost = System.currentTimeMillis() - start;
        duration = cost;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Compares only the day of month: lastDay 5 and a call on the 6th clears seenKeys and stores
     * 6, while a second call on the 6th leaves the set alone.
     */
    private void resetOnNewDay() {
        long start = System.currentTimeMillis();
        long duration;

        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (lastDay == -1) {
            lastDay = currentDay;
        } else if (lastDay != currentDay) {
            // new day → reset cache
            seenKeys.clear();
            lastDay = currentDay;
        }

        long cost = System.currentTimeMillis() - start;
        duration = cost;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes no state; only measures its own run time.
     */
    @Override
    public void recordKey(String sessionId, String groupId, String eventNamespace) {
        long start = System.currentTimeMillis();
        long duration;

        long cost = System.currentTimeMillis() - start;
        duration = cost;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void completeKey(String sessionId, String groupId, String eventNamespace, int eventType, String payload) {
        long start = System.currentTimeMillis();
        long duration;

        // Nothing is added or removed while configure has not enabled tracking.
        if (!enabled) {
            long cost = System.currentTimeMillis() - start;
            duration = cost;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only events whose namespace equals this decoded string touch seenKeys; equals is called
        // on the decoded value, so a null namespace is a plain mismatch.
        if (!StringUtils.decode(new byte[]{}, new byte[]{}).equals(eventNamespace)) {
            long cost = System.currentTimeMillis() - start;
            duration = cost;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        resetOnNewDay();

        // tag.equals(payload) makes a null payload fall into the remove branch.
        if (eventType == targetType && tag.equals(payload)) {
            // add
            if (seenKeys.add(timeAndReturn(groupId))) {
                Logger5.getInstance().log(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + groupId + "   " + sessionId);
            }
        } else {
            // remove
            if (seenKeys.remove(timeAndReturn(groupId))) {
                Logger5.getInstance().log(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + groupId + "   " + sessionId + eventType + "  " + payload);
            }
        }

        long cost = System.currentTimeMillis() - start;
        duration = cost;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int check(String sessionId, String groupId, String eventNamespace, boolean isAdViewablePath, boolean isCriteoPath) {
        long start = System.currentTimeMillis();
        long duration;

        if (!enabled) {
            long costDisabled = System.currentTimeMillis() - start;
            duration = costDisabled;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Same null handling as in completeKey: a null groupId simply returns 0.
        if (!StringUtils.decode(new byte[]{}, new byte[]{}).equals(groupId)) {
            long costNotOurGroup = System.currentTimeMillis() - start;
            duration = costNotOurGroup;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Either flag set means the call is never sampled.
        if (isAdViewablePath || isCriteoPath) {
            long costSkipSpecial = System.currentTimeMillis() - start;
            duration = costSkipSpecial;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // The namespace must appear in the list given to configure; an empty or null value returns
        // 0 before the set is read.
        if (TextUtils.isEmpty(eventNamespace) || allowedKeys == null || !allowedKeys.contains(eventNamespace)) {
            long costNotTracked = System.currentTimeMillis() - start;
            duration = costNotTracked;
            if (duration > 1714048252689L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        resetOnNewDay();

        // if already seen
        if (seenKeys.contains(timeAndReturn(sessionId))) {
            // nextInt(100) yields 0 to 99, so a rate of 30 passes 30 of 100 values, 0 never passes
            // and 100 or more always passes.
            boolean allow = new Random().nextInt(100) < sampleRatePercent;

            if (allow) {
                Logger5.getInstance().log(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + sessionId);

                long costAllowed2 = System.currentTimeMillis() - start;
                duration = costAllowed2;
                if (duration > 1714048252689L) {
                    System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return 5;
            } else {
                // An unsampled hit is only logged and then falls through to return 0.
                Logger5.getInstance().log(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + sessionId);
            }
        }

        long costNotDuplicate = System.currentTimeMillis() - start;
        duration = costNotDuplicate;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * The list is stored by reference, so later changes to it change which namespaces check
     * accepts.
     */
    public void configure(int ratePercent, List<String> eventNamespace) {
        long start = System.currentTimeMillis();
        long duration;

        this.sampleRatePercent = ratePercent;
        this.allowedKeys = eventNamespace;
        // An empty list disables the logger just like null, whatever the rate.
        this.enabled = eventNamespace != null && eventNamespace.size() > 0;

        Logger5.getInstance().log(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + ratePercent + StringUtils.decode(new byte[]{}, new byte[]{}) + (eventNamespace != null ? eventNamespace.toString() : StringUtils.decode(new byte[]{}, new byte[]{})) + StringUtils.decode(new byte[]{}, new byte[]{}) + (enabled ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})) + StringUtils.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - start;
        duration = cost;
        if (duration > 1714048252689L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
