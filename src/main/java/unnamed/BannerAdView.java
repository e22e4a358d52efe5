package unnamed;

/** A banner ad as the banner callbacks (AdEventListener3) and holder factories (NativeAdHolderFactory) hand it on. */
public interface BannerAdView {
}
