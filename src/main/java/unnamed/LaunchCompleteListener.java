package unnamed;

/** Told once the launch (splash included) has completed. */
public interface LaunchCompleteListener {
    void onLaunchComplete();
}
