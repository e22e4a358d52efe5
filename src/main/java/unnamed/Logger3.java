/*
 * Sends log text to Android's Log at debug, verbose, info, warn and error levels. Each call passes
 * two gates: the static enabled flag, which is off until setEnabled(true), and a per-tag check
 * against FilterHolder. A tag that passes goes through formatTag, and null messages are dropped.
 * Some levels split long text into CHUNK_SIZE pieces so that one message becomes several Log
 * calls. infoOrFile and errorOrFile can also hand the formatted line to FileUtils2. Every method,
 * private helpers included, times itself with currentTimeMillis and prints the elapsed value to
 * standard output when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

// Every method reports its own run time once it passes the threshold below.
public class Logger3 {

    /**
     * formatTag returns a tag unchanged when it already starts with this value, so formatting a
     * tag that was formatted before does not add the prefix twice.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The chunking loops run from 0 to this bound inclusive, which gives 5 passes. So at most 5
     * full chunks are split off before the rest is logged in one final call. debugLong doubles the
     * bound to 8, which gives 9 passes.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Length in chars of each piece split off a long message. A message of exactly this length or
     * shorter is never split.
     */
    public static final int CHUNK_SIZE = 4000;

    /**
     * Global switch read by isTagEnabled. While it is false, every gated method skips logging and
     * only does its timing.
     */
    private static boolean enabled = false;

    /**
     * Builds a LogWriter for the given tag, which may be null. The code shown here does not check
     * the enabled flag at this point.
     */
    public static LogWriter forTag(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        LogWriter writer = new LogWriter(tag);
        // currentTimeMillis is wall-clock time, so a clock change during the call can make elapsed
        // jump or go negative.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return writer;
    }

    /**
     * Hands off to infoOrFile with writeToFile false, so long text is still chunked but nothing is
     * written to a file.
     */
    public static void info(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        infoOrFile(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setEnabled(boolean e) {
        long startTime = System.currentTimeMillis();
        enabled = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The throwable reaches Log.d only together with a non-null message. A null msg drops the
     * whole entry, throwable included.
     */
    public static void debugWithThrowable(String tag,
                                          String msg, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            Log.d(logTag, msg, throwable);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Worked example for a 9500-char message: the first pass logs chars 0 to 4000, leaving 5500.
     * The second logs the next 4000, leaving 1500. Later passes see 1500 ≤ CHUNK_SIZE and do
     * nothing, and the final Log.d logs the last 1500, so there are three calls in all. For text
     * over 24000 chars, everything after the fifth chunk goes out in the single final call.
     */
    public static void debugChunked(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // After each split, bigMessage is rebuilt from the rest of the text, so the next pass
            // always cuts from index 0.
            StringBuilder bigMessage = new StringBuilder(msg);
            if (bigMessage.length() > CHUNK_SIZE) {
                for (int i = 0; i <= MAX_CHUNK_COUNT; i += 1) {
                    // This inner check keeps the passes after the text fits from logging anything,
                    // even though the loop itself always runs to its bound.
                    if (bigMessage.length() > CHUNK_SIZE) {
                        String chunk = bigMessage.substring(0, CHUNK_SIZE);
                        Log.d(logTag, chunk);msg = bigMessage.substring(CHUNK_SIZE);bigMessage = new StringBuilder(msg);
                    }
                }
            }
            // This line always runs. It logs a short message whole, or the rest left over after
            // the chunks.
            Log.d(logTag, bigMessage.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * th must not be null, because getMessage is called on it directly. A null message prints the
     * stack trace to standard error instead of Log. Otherwise the text goes to error(), which
     * checks the tag gate a second time.
     */
    public static void logException(String tag, Throwable th) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            String msg = th.getMessage();
            if (msg == null) {
                th.printStackTrace();
            } else {
                Logger3.error(tag, msg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like debugChunked, but the loop bound is MAX_CHUNK_COUNT*2, so up to 9 chunks of 4000
     * (36000 chars) are split off before the rest is logged.
     */
    public static void debugLong(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            StringBuilder bigMessage = new StringBuilder(msg);
            if (bigMessage.length() > CHUNK_SIZE) {
                for (int i = 0; i <= MAX_CHUNK_COUNT*2; i += 1) {
                    if (bigMessage.length() > CHUNK_SIZE) {
                        String chunk = bigMessage.substring(0, CHUNK_SIZE);
                        Log.d(logTag, chunk);msg = bigMessage.substring(CHUNK_SIZE);bigMessage = new StringBuilder(msg);
                    }
                }
            }
            Log.d(logTag, bigMessage.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like debugChunked with the same five-pass limit, but writes at verbose level through
     * Log.v.
     */
    public static void verbose(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            StringBuilder bigMessage = new StringBuilder(msg);
            if (bigMessage.length() > CHUNK_SIZE) {
                for (int i = 0; i <= MAX_CHUNK_COUNT; i += 1) {
                    if (bigMessage.length() > CHUNK_SIZE) {
                        String chunk = bigMessage.substring(0, CHUNK_SIZE);
                        Log.v(logTag, chunk);msg = bigMessage.substring(CHUNK_SIZE);bigMessage = new StringBuilder(msg);
                    }
                }
            }
            Log.v(logTag, bigMessage.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands off to errorOrFile with writeToFile false. Error text is never chunked.
     */
    public static void error(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        errorOrFile(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void  logBanner(final String tag, final String title) {
        long startTime = System.currentTimeMillis();
        // Five info calls in a fixed order, with the title appended to the third. Each call runs
        // its own gate check and timing.
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + title);info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the whole message in one Log.w call, with no chunking.
     */
    public static void warn(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            Log.w(logTag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean isTagEnabled(String tag) {
        long startTime = System.currentTimeMillis();
        // The check short-circuits, so FilterHolder is not consulted while logging is off. A tag
        // for which isFiltered returns true is suppressed.
        boolean tagEnabled = enabled && !FilterHolder.getInstance().isFiltered(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagEnabled;
    }

    public static void warnBanner(final String tag, final String title) {
        long startTime = System.currentTimeMillis();
        // Follows the same five-line pattern as logBanner, but goes through warn, so each line is
        // a single unchunked Log.w.
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + title);warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at info level with the same chunking as debugChunked. When writeToFile is true, it then
     * builds one line ending in CRLF from decoded text, the formatted tag and bigMessage, and
     * passes it to FileUtils2.
     */
    public static void infoOrFile(String tag, String msg, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            StringBuilder bigMessage = new StringBuilder(msg);
            if (bigMessage.length() > CHUNK_SIZE) {
                for (int i = 0; i <= MAX_CHUNK_COUNT; i += 1) {
                    if (bigMessage.length() > CHUNK_SIZE) {
                        String chunk = bigMessage.substring(0, CHUNK_SIZE);
                        Log.i(logTag, chunk);msg = bigMessage.substring(CHUNK_SIZE);bigMessage = new StringBuilder(msg);
                    }
                }
            }
            Log.i(logTag, bigMessage.toString());
            // The file write runs only after all the Log.i calls, and only for tags that passed
            // the gate and messages that were not null.
            if (writeToFile) {
                FileUtils2.writeTextAsync(((AppConfig.LogFiles) null).logFilePath,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bigMessage + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the whole message in one Log.e call. When writeToFile is true, it builds the file line
     * the same way infoOrFile does, using the full msg.
     */
    public static void errorOrFile(String tag, String msg, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (isTagEnabled(tag)) {
            final String logTag = formatTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048253176L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            Log.e(logTag, msg);
            if (writeToFile) {
                FileUtils2.writeTextAsync(((AppConfig.LogFiles) null).logFilePath,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses one of three results. A null or empty tag, which TextUtils.isEmpty covers both ways,
     * gets a decoded default tag. A tag that already starts with TAG_PREFIX is returned as it is.
     * Any other tag gets a separately decoded string put in front of it.
     */
    private static String formatTag(String tag) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return defaultTag;
        }
        if (tag.startsWith(TAG_PREFIX)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return tag;
        }
        String prefixedTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefixedTag;
    }
}
