package unnamed;

/**
 * Settings of the bid records shown to the server: the amount (yuan) added to a recorded bid's eCPM before it is
 * reported. No config in the tree sets it, so it stays 0.
 */
public final class BidSettings {

    private static final BidSettings instance = new BidSettings();

    private Double ecpmOffset = 0d;

    private BidSettings() {
    }

    public static BidSettings getInstance() {
        return instance;
    }

    public Double getEcpmOffset() {
        return ecpmOffset;
    }
}
