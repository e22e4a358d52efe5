package unnamed;

/** The ad listener of a request: the loader's events plus errors and an empty result. */
public interface AdEventListener4 extends AdListener {

    void onAdError(ErrorInfo errorInfo);

    void onAdErrorIgnored(ErrorInfo errorInfo);

    void onAdEmpty(EmptyMarker emptyMarker);
}
