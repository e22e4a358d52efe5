package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes the loaders one load of a position made (AdLoadDispatcher, AdListLoader), so the debug log shows which
 * networks and ad ids the position asks.
 */
public class ImpressionRecorder {

    private final String positionKey;
    private final List<AdLoader> loaders = new ArrayList<>();

    public ImpressionRecorder(String positionKey) {
        this.positionKey = positionKey;
    }

    public void record(AdLoader loader) {
        loaders.add(loader);
        Logger3.debugChunked(positionKey, loaders.size() + ": " + loader.getLoaderName());
    }

    /**
     * Notes the loaders the root layer of a finished waterfall build holds (the bidding loaders, which no layer
     * records) and logs the size of the whole batch.
     */
    public void recordBatch(AbstractAdManager root, String positionKey) {
        if (root != null) {
            for (AdLoader loader = root.headLoader; loader != null; loader = loader.getNext()) {
                record(loader);
            }
        }
        Logger3.debugChunked(positionKey, "batch: " + loaders.size());
    }
}
