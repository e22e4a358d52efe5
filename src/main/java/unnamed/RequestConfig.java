/*
 * Mutable request settings held in public fields. isEnabled uses enabledOverride when it is set
 * and falls back to valid when it is not. hasError compares status with the codes in ResultCode.
 */
package unnamed;

import java.util.List;

public class RequestConfig {

    public String token;
    public String baseUrl;
    public boolean valid = true;
    public List<String> reportCodes;
    public int level = 1;
    public TimedFlag body;
    public int timeoutSeconds;
    public boolean hasSession;
    public int status;
    public boolean debugMode;
    /**
     * A null value means no override, which is why the wrapper type Boolean is used.
     */
    public Boolean enabledOverride;
    public long timestamp;

    public boolean isEnabled() {
        long s__ = System.currentTimeMillis();
        boolean result;
        if (null != enabledOverride) {
            result = enabledOverride.booleanValue();
            long e__ = System.currentTimeMillis();
            long d__ = e__ - s__;
            if (d__ > 1714048252810L) {
                System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
            }
            return result;
        }
        result = valid;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048252810L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }

    public boolean hasError() {
        // Any status other than 200 counts as an error, including the default 0 of a new instance.
        return status != ResultCode.STATUS_OK;
    }

    /**
     * Negative codes stand for local failures and positive ones for HTTP-style results.
     */
    public interface ResultCode {

        int STATUS_UNKNOWN = -1;
        int STATUS_NETWORK_ERROR = -2;
        int STATUS_OK = 200;
        int STATUS_SERVER_ERROR = 500;
    }
}
