/*
 * Receives progress text updates, then completion either plainly or with an error message.
 */
package unnamed;

public interface ProgressListener2 {
    void setProgressData(String progressData);

    void complete();

    void complete(String errorMessage);
}
