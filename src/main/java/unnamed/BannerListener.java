package unnamed;

/** Told of the seconds left on a banner's countdown, as the banner view counts down. */
public interface BannerListener {
    void onCountdown(int seconds);
}
