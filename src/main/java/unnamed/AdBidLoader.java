package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * A waterfall layer of a bidding position: its ads come from the config the server answers to the layer's bid
 * (AdTimeoutController sends the prices the other layers got and hands the answer to {@link #applyBidConfig}).
 * Until that config is in, the layer has nothing to load.
 */
public abstract class AdBidLoader extends AdLoaderChain2 {

    public final PositionConfigBean positionConfig;
    /** The config the bid answered with (null until it came). */
    public PositionConfigBean bidConfig;
    /** How long the bid took to answer, in ms. */
    public long bidElapsed;

    public AdBidLoader(Session session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);
        this.positionConfig = positionConfigBean;
        this.loadDispatcher = new AdListLoader(this, positionConfigBean, session, needsReload());
    }

    public void setBidElapsed(long elapsed) {
        this.bidElapsed = elapsed;
    }

    /** Takes the bid's answer: the layer's loaders are built from it when the layer loads (onRelease). */
    public void applyBidConfig(PositionConfigBean config) {
        this.bidConfig = config;
        loadDispatcher.setPositionConfig(config);
    }

    @Override
    public boolean shouldRetryLoad() {
        return bidConfig == null;
    }
}
