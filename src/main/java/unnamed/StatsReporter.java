/*
 * Builds small JSON payloads and sends them through EventReporter4.sendJson under decoded event
 * names. Each report method puts its int arguments under decoded keys and catches JSONException,
 * so whatever keys were already set are still sent. Each method also measures the time spent
 * around this work. Nested interfaces hold key and event names, computed by decode when each
 * interface is initialized, plus plain int value sets.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    
    /**
     * Interface fields are implicitly public static final, so each decode runs once, when the
     * interface is first initialized.
     */
    public interface StringKeys {
        String keyFirst = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
        String keySecond = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
        String keyThird = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
        String keyFourth = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
    }

    public interface EventNames {
        String tagFirst = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
        String tagSecond = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
    }

    /**
     * Levels, States and Codes each assign consecutive ints starting at 1, so 0 falls outside
     * every set.
     */
    public interface Levels {
        int levelLow = 1;
        int levelHigh = 2;
    }

    public interface States {
        int stateIdle = 1;
        int stateActive = 2;
        int statePaused = 3;
        int stateDone = 4;
    }

    public interface Codes {
        int codeLow = 1;
        int codeMid = 2;
        int codeHigh = 3;
        int codeMax = 4;
        int codeExtra = 5;
        int codeLast = 6;
    }


    /**
     * Both ints are stored exactly as given, with no range check. Reusing the same key in a second
     * put would overwrite the first value.
     */
    public static void reportResult(final int result, final int count) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] {98, 110, 116, 111, 117}, new byte[]{1}
            ), count);
            json.put(StringDecoder.decode(
                    new byte[] {115, 100, 114, 116, 109, 117}, new byte[]{1}
            ), result);
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // The event is sent even if a put failed, carrying only the keys that were set before the
        // exception.
        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] {115, 100, 113, 110, 115, 117, 94, 115, 100, 114, 116, 109, 117}, new byte[]{1}
        ), json);

        // Prints the elapsed time only above a very large threshold
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed is in milliseconds from System.currentTimeMillis, and the print runs only when
        // it exceeds this constant. A negative elapsed, caused by the clock moving back, never
        // prints.
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }

    /**
     * The channel is added only when it is non-empty, so a missing channel leaves the key out
     * instead of writing an empty value.
     */
    public static void reportStatus(final int status) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] {114, 117, 96, 117, 116, 114}, new byte[]{1}
            ), status);

            // The config is read twice, once for the check and once for the value, so both calls
            // are expected to return the same channel.
            if (!TextUtils.isEmpty(AppBootstrap.getAppConfig().getChannel())) {
                json.put(StringDecoder.decode(
                        new byte[] {98, 105, 96, 111, 111, 100, 109}, new byte[]{1}
                ), AppBootstrap.getAppConfig().getChannel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] {115, 100, 113, 110, 115, 117, 94, 114, 117, 96, 117, 116, 114}, new byte[]{1}
        ), json);

        // Uses the same threshold check as reportResult.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }

    /**
     * progress and total are passed through unchanged; nothing here checks that progress is within
     * 0 and total.
     */
    public static void reportProgress(final int progress, final int total) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] {117, 110, 117, 96, 109}, new byte[]{1}
            ), total);
            json.put(StringDecoder.decode(
                    new byte[] {113, 115, 110, 102, 115, 100, 114, 114}, new byte[]{1}
            ), progress);
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // Sent whether or not the puts succeeded, under its own decoded event name.
        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] {115, 100, 113, 110, 115, 117, 94, 113, 115, 110, 102, 115, 100, 114, 114}, new byte[]{1}
        ), json);

        // Uses the same millisecond threshold as the other two report methods.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }



}
