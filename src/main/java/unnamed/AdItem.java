package unnamed;

/** One ad of an AdGroup: whether its ad is ready to show. */
public interface AdItem {
    boolean isReady();
}
