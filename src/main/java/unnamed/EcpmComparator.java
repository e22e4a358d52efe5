/*
 * Sorts PrioritizedAdLoader items by their loader's eCPM, highest first. compare casts both raw
 * arguments, so any other element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class EcpmComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        long currentTimeMillis = System.currentTimeMillis();
        int compareEcpm = compareEcpm((PrioritizedAdLoader) obj, (PrioritizedAdLoader) obj2);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252573L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return compareEcpm;
    }

    // Orders by eCPM, highest first.
    public int compareEcpm(PrioritizedAdLoader prioritizedAdLoader, PrioritizedAdLoader prioritizedAdLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        double ecpm = prioritizedAdLoader.loader.getEcpm();
        // The arguments are swapped to reverse the order. Example: 2.0 against 5.0 gives
        // Double.compare(5.0, 2.0) = 1, so the 2.0 loader sorts later. A NaN eCPM sorts first.
        int compare = Double.compare(prioritizedAdLoader2.loader.getEcpm(), ecpm);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252573L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return compare;
    }
}
