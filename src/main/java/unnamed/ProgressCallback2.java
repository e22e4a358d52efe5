/*
 * Receives progress counts, failure messages, a result file path and completion.
 */
package unnamed;

public interface ProgressCallback2 {
    void onProgress(int current);
    void onFailure(String error);
    void onResult(String filePath);
    void onComplete();
}
