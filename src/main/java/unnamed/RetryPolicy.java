package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * The SDK's retry policy: Volley's {@link DefaultRetryPolicy} (initial timeout in ms, retries, backoff multiplier)
 * under the name the SDK's requests create it by.
 */
public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
