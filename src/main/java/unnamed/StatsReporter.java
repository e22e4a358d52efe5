package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    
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


    public static void reportResult(final int result, final int count) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ), count);
            json.put(StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ), result);
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ), json);

        // Prints the elapsed time only above a very large threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }

    public static void reportStatus(final int status) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ), status);

            if (!TextUtils.isEmpty(AppBootstrap.getAppConfig().getChannel())) {
                json.put(StringDecoder.decode(
                        new byte[] { }, new byte[]{}
                ), AppBootstrap.getAppConfig().getChannel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ), json);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }

    public static void reportProgress(final int progress, final int total) {
        long startTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ), total);
            json.put(StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ), progress);
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        EventReporter4.sendJson(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ), json);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252871L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
        }
    }



}
