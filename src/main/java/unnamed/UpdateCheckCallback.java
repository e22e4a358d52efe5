package unnamed;

/** Told how an update check goes and what the user chose in its dialog. */
public interface UpdateCheckCallback {
    /** The check started. */
    void onAdShown();

    /** The server offers this update. */
    void onAdClicked(UpdateInfo info);

    /** No update. */
    void onAdClosed();

    void onAdError(Throwable error);

    /** The user chose to skip this version. */
    void onAdLoaded(UpdateInfo info);

    /** The user cancelled the update. */
    void onAdExposed();
}
