/*
 * Read-only accessors describing one download: identity, byte counts and progress, retry and error
 * details, and status flags, with no setters declared.
 */
package unnamed;

public interface DownloadInfo {
    long getTotalBytes();

    int getId();

    int getPriority();

    long getDownloadedBytes();

    Throwable getError();

    String getUrl();

    int getProgress();

    int getRetryCount();

    byte getStatus();

    String getFileName();

    boolean isResumable();

    boolean isRunning();

    boolean isDone();
}
