/*
 * Keyed record of a message, a retry count and an expiry time in epoch milliseconds. isValid is
 * true only while expireAt lies in the future.
 */
package unnamed;

public class RetryTracker {
    public String key;
    public long expireAt;
    public String message;
    public int retryCount;

    public RetryTracker(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Setting 0 makes isValid false from then on, because the current time is always above 0.
     */
    public void resetExpireAt() {
        this.expireAt = 0;
    }

    public boolean isValid() {
        return expireAt > System.currentTimeMillis();
    }

}
