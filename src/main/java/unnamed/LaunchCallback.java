package unnamed;

/** Hears the app's launch status as it goes: progress data, then one completion. */
public interface LaunchCallback {
    void setProgressData(String data);

    void complete(String data);

    void complete();
}
