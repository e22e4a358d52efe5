/*
 * Holds a value with an integer code and an expiry time set one day after construction, in epoch
 * milliseconds.
 */
package unnamed;

public class ValueData {
    public int code;

    public long expiredTime;

    public String value;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 86,400,000 ms = 24 × 60 × 60 × 1000.
        this.expiredTime = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + '\'' + ", code=" + this.code + ", expired=" + this.expiredTime + '}';
    }
}
