/*
 * Callback for reporting progress text and completion, with or without wallet data.
 */
package unnamed;

public interface ProgressCallback {

    void setProgressData(String data);

    void complete(String walletData);

    void complete();
}
