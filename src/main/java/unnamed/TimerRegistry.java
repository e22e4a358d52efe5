/*
 * Keeps a static registry of TimeRecorder objects keyed by string. startTimer creates and stores
 * the recorder for a key. Every other method looks that recorder up and forwards to one of its
 * setters, doing nothing when the key was never started. startTimer must therefore be called first
 * for a key, and calling it again replaces the earlier recorder. Each method also measures its own
 * run time and prints it only above a fixed threshold.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {

    /**
     * Shared by every method and never cleared here, so entries stay for the life of the process;
     * it is a plain HashMap with no locking.
     */
    private static Map<String, TimeRecorder> trackers = new HashMap<>();

    /**
     * Forwards to setFirstEndTime; an unknown key is silently ignored.
     */
    public static void pauseTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setFirstEndTime();
        }

        // Elapsed time of this call; the same measure-and-print-above-threshold pattern ends every
        // method below.
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setRequestTime when the key has a recorder.
     */
    public static void resumeTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setRequestTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setOpenTime when the key has a recorder.
     */
    public static void finishTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setOpenTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setWaitTime; despite the method name, the recorder stays in the map.
     */
    public static void cancelTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setWaitTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored recorder itself, or null if startTimer was never called with this key, so
     * callers must check for null.
     */
    public static TimeRecorder getTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return tt;
    }

    /**
     * Forwards to setReadTime; the recorder is not replaced, only this one setter is called.
     */
    public static void resetTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setReadTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setFinishTime when the key has a recorder.
     */
    public static void flushTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setFinishTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setSessionStartTime when the key has a recorder.
     */
    public static void lapTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setSessionStartTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only method that adds entries. It builds a fresh recorder whose active time is parsed
     * from a prefixed token inside the key itself, then stores it under the full key.
     */
    public static void startTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = new TimeRecorder();
        // Splits the key on the delimiter string, and the delimiters are not returned as tokens; a
        // null key makes the constructor throw.
        StringTokenizer st = new StringTokenizer(key, StringUtils.decode(new byte[]{}, new byte[]{}), false);
        // Stays 0 when no token carries the prefix.
        long newTime = 0L;

        // Only the first token carrying the prefix is parsed; a malformed value yields 0
        while(st.hasMoreTokens()) {
            String nextTimer = st.nextToken();
            if(nextTimer != null && nextTimer.startsWith(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // String.replace strips every occurrence of the prefix, not only the leading
                    // one; a token made of the prefix followed by 1500 parses to 1500.
                    newTime = Long.parseLong(nextTimer.replace(StringUtils.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                    break;
                }
            }
        }

        tt.setActiveTime(newTime);
        // put overwrites any recorder already stored under this key, discarding whatever it had
        // recorded.
        trackers.put(key, tt);
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setBeginTime when the key has a recorder.
     */
    public static void markTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setBeginTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setWriteTime when the key has a recorder.
     */
    public static void skipTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setWriteTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setResumeTime; the entry is not removed from the map.
     */
    public static void closeTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setResumeTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setPauseStartTime; nothing is reported or printed beyond the timing check.
     */
    public static void reportTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setPauseStartTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setEndTime when the key has a recorder.
     */
    public static void snapTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setEndTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setIdleTime; the entry is kept in the map.
     */
    public static void dropTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setIdleTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setReportTime when the key has a recorder.
     */
    public static void endTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setReportTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setFirstTime when the key has a recorder.
     */
    public static void tickTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setFirstTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts on the single recorder for this exact key, not on a group, and forwards to setStopTime.
     */
    public static void stopTimerGroup(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setStopTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setCloseTime and does not create a new recorder; only startTimer does that.
     */
    public static void restartTimer(String key) {
        long h = System.currentTimeMillis();
        TimeRecorder tt = trackers.get(key);
        if(tt != null) {
            tt.setCloseTime();
        }

        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048253160L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
