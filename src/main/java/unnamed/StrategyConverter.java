/*
 * Turns protobuf auto-strategy messages into the Catalog model and can render a Catalog back into
 * a summary string. convertResponse fills primary from the first strategy list and secondary from
 * the second, turning each strategy into a Category. Each Category gets Sections from
 * convertTables, which builds every Section's metrics through convertDetails. Bid and gap bounds
 * are narrowed with int casts. Null or empty table and detail lists become null, while the
 * top-level lists become empty lists.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategyConverter {
    /**
     * Maps id to title, position type to order and tables to sections. convertResponse repeats
     * this same mapping inline for the primary list, so primary and secondary Categories match
     * only while the two stay in step.
     */
    public static Catalog.Category toAutoStrategyModel(AdAutoStrategyProto.AdAutoStrategy adAutoStrategy) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog.Category autoStrategyConfig = new Catalog.Category();
        autoStrategyConfig.setTitle(adAutoStrategy.getAutoStrategyId());
        autoStrategyConfig.setOrder(adAutoStrategy.getAdPositionType());
        autoStrategyConfig.setSections(convertTables(adAutoStrategy.getAdAutoStrategyTablesList()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252592L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyConfig;
    }

    /**
     * Null or empty input returns null rather than an empty list, so a Section built from a table
     * without details has null metrics.
     */
    private static ArrayList<Catalog.Metrics> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> list) {
        ArrayList<Catalog.Metrics> arrayList;
        long currentTimeMillis = System.currentTimeMillis();
        if (list == null || list.size() <= 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail next : list) {
                Catalog.Metrics ecpmGapItem = new Catalog.Metrics();
                // The int casts narrow the gap bounds. Ordinate and probability are passed to the
                // setters without a cast.
                ecpmGapItem.setMaximum((int) next.getEcpmGapHigh());
                ecpmGapItem.setMinimum((int) next.getEcpmGapLow());
                ecpmGapItem.setCount(next.getOrdinate());
                ecpmGapItem.setRatio(next.getProbability());
                arrayList.add(ecpmGapItem);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252592L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Builds a label, the total count and, when the total is positive, a list of titles.
     */
    public static String serializeStrategies(Catalog autoStrategyFile) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Category> primary = autoStrategyFile.getPrimary();
        ArrayList<Catalog.Category> secondary = autoStrategyFile.getSecondary();
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        String str = "";
        // When primary has entries, the label is decoded and primary entries are queued for
        // listing.
        int size = primary != null ? primary.size() : 0;
        if (size > 0) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            arrayList.addAll(primary);
        }
        // The count written later is the sum of both lists, whichever list's titles end up listed.
        int size2 = size + (secondary != null ? secondary.size() : 0);
        // If the label is still empty at this point, the second label is used and secondary
        // entries are queued. For example, a null primary with three secondary entries gives a
        // count of 3 and those three titles.
        if (TextUtils.isEmpty(str)) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (secondary != null) {
                arrayList.addAll(secondary);
            }
        }
        sb.append(str);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(size2);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The opening piece, the titles and the closing piece are written only for a positive
        // total. A separator follows every title, including the last one.
        if (size2 > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append(((Catalog.Category) it.next()).getTitle());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252592L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Each table becomes a Section. Abscissa goes to index, the high and low bid prices go to
     * level and rank through int casts, details go to metrics through convertDetails, and the
     * platform list is set as tags. Null or empty input returns null.
     */
    private static ArrayList<Catalog.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> list) {
        ArrayList<Catalog.Section> arrayList;
        long currentTimeMillis = System.currentTimeMillis();
        if (list == null || list.size() <= 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable next : list) {
                Catalog.Section priceGroup = new Catalog.Section();
                priceGroup.setIndex(next.getAbscissa());
                priceGroup.setLevel((int) next.getBidPriceHigh());
                priceGroup.setRank((int) next.getBidPriceLow());
                priceGroup.setMetrics(convertDetails(next.getAutoStrategyDetailsList()));
                priceGroup.setTags(next.getAdPlatformsList());
                arrayList.add(priceGroup);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252592L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Each top-level list is attached to the Catalog before it is filled. A null proto list leaves
     * that Catalog field unset, while an empty one yields an empty list, unlike convertTables and
     * convertDetails.
     */
    public static Catalog convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog autoStrategyFile = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategiesList = adAutoStrategyResponse.getAutoStrategiesList();
        if (autoStrategiesList != null) {
            ArrayList<Catalog.Category> arrayList = new ArrayList<>();
            autoStrategyFile.setPrimary(arrayList);
            for (AdAutoStrategyProto.AdAutoStrategy next : autoStrategiesList) {
                Catalog.Category autoStrategyConfig = new Catalog.Category();
                autoStrategyConfig.setTitle(next.getAutoStrategyId());
                autoStrategyConfig.setOrder(next.getAdPositionType());
                autoStrategyConfig.setSections(convertTables(next.getAdAutoStrategyTablesList()));
                arrayList.add(autoStrategyConfig);
            }
        }
        // The second list goes through toAutoStrategyModel and produces the same Category shape as
        // the inline loop above.
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = adAutoStrategyResponse.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<Catalog.Category> arrayList2 = new ArrayList<>();
            autoStrategyFile.setSecondary(arrayList2);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2StrategiesList) {
                arrayList2.add(toAutoStrategyModel(strategy));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252591L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyFile;
    }
}
