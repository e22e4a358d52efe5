package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * Makes the loaders of one waterfall layer from its position's config (AdListLoader): builds the layer's items,
 * sorts and ranks them, makes a loader for each, and hands the loaded list back on the main thread.
 */
public interface AdLoadDispatcher2 {

    void requestAds(Callback6<List<AdSlotState>> callback);

    List<AdSlotState> buildItems();

    List<AdSlotState> sortItems(List<AdSlotState> items, Comparator<AdSlotState> comparator);

    List<AdSlotState> loadAll(List<AdSlotState> items);

    List<AdSlotState> assignRanks(List<AdSlotState> slots);

    void setPositionConfig(PositionConfigBean config);

    void setLogTags(String tag, String prefix);
}
