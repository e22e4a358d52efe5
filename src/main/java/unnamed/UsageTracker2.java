/*
 * Keeps per-app usage and session state in a single PreferenceStore, reached through one lazily
 * created shared instance. Each public method reads or writes one or a few entries whose keys come
 * from StringDecoder.decode, and several methods share a key, so one method's write decides what
 * another returns. saveSession fills a group of session entries that clearAll later blanks or
 * removes. recordVisit stamps the current time and bumps a counter that readCount reports.
 * accumulateDaily keeps a "day plus running total" string that starts over when the day of the
 * year changes. Every method also times itself.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class UsageTracker2 {
    /**
     * Holds the one shared object; getInstance creates it on first use and returns the same object
     * afterwards, so all callers work on one store.
     */
    private static UsageTracker2 instance;
    /**
     * Built once, inside the first getInstance call, with whatever AppBootstrap.getApplication()
     * returns at that moment; every later read and write goes through this same store.
     */
    private PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[] {}, new byte[] {}));
    private static boolean initialized;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private UsageTracker2() {}

    // Every method prints its elapsed time when it exceeds this fixed threshold.
    public static UsageTracker2 getInstance() {
        long startTime__ = System.currentTimeMillis();
        // Only the first call constructs the object, which also creates the store; later calls
        // skip straight to returning it.
        if(instance == null) {
            instance = new UsageTracker2();
        }
        UsageTracker2 result = instance;
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public boolean hasCountToday() {
        long startTime__ = System.currentTimeMillis();
        // Only a strictly positive stored value gives true; zero or a negative value gives false.
        boolean result = store.getInt(StringDecoder.decode(new byte[] {}, new byte[] {})) > 0;
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public void resetCounter() {
        long startTime__ = System.currentTimeMillis();
        // Writes -1 to the entry that getCount reads and setCount writes, so after a reset
        // getCount returns -1, not 0.
        store.putInt(StringDecoder.decode(new byte[] {113,109,96,120,94,98,110,116,111,117}, new byte[] {1}), -1);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isStored() {
        long startTime__ = System.currentTimeMillis();
        // The key is checked first, and the && short-circuits, so the flag is read only when the
        // entry exists; a missing entry gives false.
        boolean result = store.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}))
                && store.getFlag(StringDecoder.decode(new byte[] {}, new byte[] {}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public void clearAll() {
        long startTime__ = System.currentTimeMillis();
        // Undoes saveSession: the three string entries become "", the int entry becomes -1, and
        // the boolean entry is removed rather than set to false, so it reads as absent afterwards.
        store.putString(StringDecoder.decode(new byte[] {96,98,98,110,116,111,117}, new byte[] {1}), "");
        store.putInt(StringDecoder.decode(new byte[] {108,96,121,94,113,109,96,120,94,105,110,116,115}, new byte[] {1}), -1);
        store.putString(StringDecoder.decode(new byte[] {117,110,106,100,111}, new byte[] {1}), "");
        store.putString(StringDecoder.decode(new byte[] {101,100,119,104,98,100,94,104,101}, new byte[] {1}), "");
        store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
        store.removeKey(StringDecoder.decode(new byte[] {104,114,94,96,101,116,109,117}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Each argument goes to its own entry. storageKey is what getStoredValue returns, storedKey is
     * what getStoredText and hasStoredText read, and pageUrl is what getStoredSession returns.
     * currentTabIndex and hasVisitedPrivatePage have no reader in this class.
     */
    public void saveSession(String storageKey, String storedKey, String pageUrl, int currentTabIndex, boolean hasVisitedPrivatePage) {
        long startTime__ = System.currentTimeMillis();
        store.putString(StringDecoder.decode(new byte[] {96,98,98,110,116,111,117}, new byte[] {1}), storageKey);
        store.putString(StringDecoder.decode(new byte[] {117,110,106,100,111}, new byte[] {1}), storedKey);
        store.putString(StringDecoder.decode(new byte[] {101,100,119,104,98,100,94,104,101}, new byte[] {1}), pageUrl);
        store.putInt(StringDecoder.decode(new byte[] {108,96,121,94,113,109,96,120,94,105,110,116,115}, new byte[] {1}), currentTabIndex);
        store.putBoolean(StringDecoder.decode(new byte[] {104,114,94,96,101,116,109,117}, new byte[] {1}), hasVisitedPrivatePage);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getCount() {
        long startTime__ = System.currentTimeMillis();
        // Returns exactly what setCount or resetCounter last wrote, including -1 after a reset.
        int result = store.getInt(StringDecoder.decode(new byte[] {113,109,96,120,94,98,110,116,111,117}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public boolean hasTimestamp() {
        long startTime__ = System.currentTimeMillis();
        // Reads the entry that recordVisit fills with System.currentTimeMillis(); a stored 0 reads
        // as "no timestamp".
        boolean result = store.getLong(StringDecoder.decode(new byte[] {117,110,116,115,104,114,117,94,117,104,108,100,114,117,96,108,113}, new byte[] {1})) != 0L;
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public void resetDay() {
        long startTime__ = System.currentTimeMillis();
        // Writes zero to three entries in a row, two of them long and one int.
        store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
        store.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getStoredValue() {
        long startTime__ = System.currentTimeMillis();
        // Returns the storageKey argument saved by the last saveSession call, or "" after
        // clearAll.
        String result = store.getString(StringDecoder.decode(new byte[] {96,98,98,110,116,111,117}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public String getStoredText() {
        long startTime__ = System.currentTimeMillis();
        String result = store.getString(StringDecoder.decode(new byte[] {117,110,106,100,111}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public boolean hasElapsed() {
        long startTime__ = System.currentTimeMillis();
        // True only for a stored value above zero, so 0 and negative values both give false.
        boolean result = store.getLong(StringDecoder.decode(new byte[] {}, new byte[] {})) > 0L;
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public void setCount(int count) {
        long startTime__ = System.currentTimeMillis();
        // Any int is stored as given; hasCountToday and resetCounter do not use this entry's key.
        store.putInt(StringDecoder.decode(new byte[] {113,109,96,120,94,98,110,116,111,117}, new byte[] {1}), count);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void recordVisit() {
        long startTime__ = System.currentTimeMillis();
        // The time is stored before the counter is touched. The counter is then read through
        // readCount, so it uses the same key that readCount reports; for example, a stored 4
        // becomes 5.
        store.putLong(StringDecoder.decode(new byte[] {117,110,116,115,104,114,117,94,117,104,108,100,114,117,96,108,113}, new byte[] {1}), System.currentTimeMillis());
        int count = readCount();
        store.putInt(StringDecoder.decode(new byte[] {119,104,114,104,117,94,98,110,116,111,117}, new byte[] {1}), count + 1);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int readCount() {
        long startTime__ = System.currentTimeMillis();
        // Holds the value that recordVisit raises by one on each call.
        int result = store.getInt(StringDecoder.decode(new byte[] {119,104,114,104,117,94,98,110,116,111,117}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public long addToTimestamp(int milliseconds) {
        long startTime__ = System.currentTimeMillis();
        // The int is widened and added to the stored long, so a negative argument lowers it. For
        // example, stored 1000 plus 250 gives 1250, and that value is both written back and
        // returned.
        long timestamp = store.getLong(StringDecoder.decode(new byte[] {}, new byte[] {})) + milliseconds;
        store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), timestamp);
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return timestamp;
    }

    public long accumulateDaily(int value) {
        long startTime__ = System.currentTimeMillis();
        // Calendar.DAY_OF_YEAR runs from 1 to 366 in the device's default time zone; it is the
        // only date part compared below.
        int thisDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String lastRecord = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // With no record yet, the first value starts the record as the day, a decoded separator,
        // and the value, and that value is returned as the total.
        if(TextUtils.isEmpty(lastRecord)) {
            store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), thisDay + StringDecoder.decode(new byte[] {}, new byte[] {}) + value);
            long endTime__ = System.currentTimeMillis();
            long span__ = endTime__ - startTime__;
            if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return value;
        } else {
            // pairs[0] is read as the day and pairs[1] as the running total.
            String[] pairs = lastRecord.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // An unreadable day counts as today.
            int previousDay = thisDay;
            long total = value;
            // A short split throws ArrayIndexOutOfBoundsException and a non-numeric part throws
            // NumberFormatException, and the catch keeps whatever was assigned before the failure.
            // If nothing parses, the defaults make it count as today, so value 5 becomes a total
            // of 10.
            try {
                previousDay = Integer.parseInt(pairs[0]);
                total = Long.parseLong(pairs[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same day adds, a new day restarts. Stored day 120 with total 30 and a value of 5
            // gives 35 on day 120, but just 5 on day 121.
            if(thisDay == previousDay) {
                total += value;
            } else {
                total = value;
            }
            // The record is rewritten with today's day, so the next call compares against today,
            // not the day first stored.
            store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), thisDay + StringDecoder.decode(new byte[] {}, new byte[] {}) + total);
            long endTime__ = System.currentTimeMillis();
            long span__ = endTime__ - startTime__;
            if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return total;
        }
    }

    public boolean hasStoredText() {
        long startTime__ = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so this is false after clearAll and
        // true once saveSession stored a non-empty storedKey.
        boolean result = !TextUtils.isEmpty(store.getString(StringDecoder.decode(new byte[] {117,110,106,100,111}, new byte[] {1})));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    public String getStoredSession() {
        long startTime__ = System.currentTimeMillis();
        // Returns the pageUrl argument from the last saveSession call, or "" after clearAll.
        String result = store.getString(StringDecoder.decode(new byte[] {101,100,119,104,98,100,94,104,101}, new byte[] {1}));
        long endTime__ = System.currentTimeMillis();
        long span__ = endTime__ - startTime__;
        if (span__ > 1714048252532L) System.out.println(span__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Key constants decoded once, when this nested class is first loaded; Key1 to Key9 are private
     * and only Key10 can be read from outside.
     */
    public static final class StorageKeys {
        private static final String Key1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key5 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key6 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key7 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key8 = StringDecoder.decode(new byte[] {}, new byte[] {});
        private static final String Key9 = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final String Key10 = StringDecoder.decode(new byte[] {}, new byte[] {});

        /**
         * Private, so the class only serves as a holder for the constants.
         */
        private StorageKeys() { }
    }
}
