/*
 * Converts a strategy-file response message into a Catalog, and renders a Catalog as a summary
 * string. parseResponse builds primary Category entries from the response's flash configs. Each
 * one carries Sections from parseGroups, and each Section carries Metrics from parseEcpmItems.
 * Secondary entries come one per address, through parseAddress. The class keeps no state, and
 * serialize reads only the two category lists and their titles.
 */
package unnamed;

import unnamed.Catalog.Category;
import unnamed.Catalog.Metrics;
import unnamed.Catalog.Section;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyParser {

    /**
     * Maps one address to a Category with no sections: the strategy id becomes the title, the
     * position type becomes the order and the URL becomes the summary.
     */
    private static Category parseAddress(AdAutoStrategyFileProto.AutoStrategyAddress addr) {
        long st = System.currentTimeMillis();
        Category category = new Category();
        category.setTitle(addr.getAutoStrategyId());
        category.setOrder(addr.getAdPositionType());
        category.setSections(null);
        category.setSummary(addr.getUrl());
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048252591L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    /**
     * Turns each item into a Metrics, keeping input order. A null or empty list yields null rather
     * than an empty list, so a group with no items ends up with null metrics.
     */
    private static ArrayList<Metrics> parseEcpmItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long st = System.currentTimeMillis();
        ArrayList<Metrics> result = null;
        if (items != null && items.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                Metrics metrics = new Metrics();
                // The (int) casts narrow the gap bounds, dropping any fraction or any bits beyond
                // the int range of the source value.
                metrics.setMaximum((int)item.getEcpmGapHigh());
                metrics.setMinimum((int)item.getEcpmGapLow());
                metrics.setCount(item.getOrdinate());
                metrics.setRatio(item.getProbability());
                result.add(metrics);
            }
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048252591L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds one Section per group in input order and nests the group's detail items through
     * parseEcpmItems. Like that helper, it returns null for a null or empty list.
     */
    private static ArrayList<Section> parseGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long st = System.currentTimeMillis();
        ArrayList<Section> result = null;
        if (groups != null && groups.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                Section section = new Section();
                section.setIndex(group.getAbscissa());
                section.setLevel((int)group.getBidPriceHigh());
                section.setRank((int)group.getBidPriceLow());
                List<AdAutoStrategyFileProto.AdAutoStrategyItem> items = group.getAutoStrategyDetailsList();
                section.setMetrics(parseEcpmItems(items));
                section.setTags(group.getAdPlatformsList());
                result.add(section);
            }
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048252591L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Precondition: response is non-null. Each list is checked only for null. A null list leaves
     * that side of the catalog unset, while an empty list still installs an empty ArrayList.
     */
    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long st = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> configs = response.getFlashList();
        if (configs != null) {
            ArrayList<Category> cats = new ArrayList<>();
            // The list is handed over before it is filled, so the added categories reach the
            // catalog only if the setter keeps this same instance.
            catalog.setPrimary(cats);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : configs) {
                // Primary categories are built inline rather than through parseAddress, so they
                // get sections but never a summary.
                Category category = new Category();
                category.setTitle(config.getAutoStrategyId());
                category.setOrder(config.getAdPositionType());
                List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups = config.getAdAutoStrategyTablesList();
                // A config with no groups gets null sections, not an empty list.
                category.setSections(parseGroups(groups));
                cats.add(category);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrs = response.getAddrList();
        if (addrs != null) {
            ArrayList<Category> cats = new ArrayList<>();
            catalog.setSecondary(cats);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrs) {
                Category category = parseAddress(addr);
                cats.add(category);
            }
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048252591L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Precondition: cat is non-null. Writes the combined count, then the primary count. Only when
     * that count is above zero does it add a bracketed run of primary titles, each followed by a
     * separator fragment. The secondary side repeats the pattern. A null list counts as zero.
     * Example: two primary categories and a null secondary list give total 2, primary 2, two
     * titles, then secondary 0 with no title block.
     */
    public static String serialize(Catalog cat) {
        long st = System.currentTimeMillis();
        ArrayList<Category> cats = cat.getPrimary();
        ArrayList<Category> addrs = cat.getSecondary();
        StringBuilder sb = new StringBuilder();
        int total = (cats != null ? cats.size() : 0) + (addrs != null ? addrs.size() : 0);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(total);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int primaryCount = cats != null ? cats.size() : 0;
        sb.append(primaryCount);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (primaryCount > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Category category : cats) {
                sb.append(category.getTitle());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int secondaryCount = addrs != null ? addrs.size() : 0;
        sb.append(secondaryCount);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (secondaryCount > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Category category : addrs) {
                sb.append(category.getTitle());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1714048252591L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
