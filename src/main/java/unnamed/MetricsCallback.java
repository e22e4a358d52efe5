/*
 * Receives one statistic made of an integer type, a double duration and a sequence number.
 */
package unnamed;

public interface MetricsCallback {
    void onStats(int type, double duration, long sequence);
}
