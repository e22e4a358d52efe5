/*
 * Orders ad loaders by their eCPM and passes the two values to the inherited compareValues.
 * compare adapts the raw Comparator interface by casting both arguments to AdLoader, so any other
 * element type raises ClassCastException. Both methods time themselves and print only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends BaseAdComparator implements Comparator {

    public int compareLoaders(AdLoader adLoader, AdLoader anotherAdLoader) {
        long start = System.currentTimeMillis();
        int result = 0;
        // A null loader gets weight -1, so it can still be compared against real loaders without
        // dereferencing null.
        double weight = adLoader != null ? adLoader.getEcpm() : -1;
        double anotherWeight = anotherAdLoader != null ? anotherAdLoader.getEcpm() : -1;
        // 如果两个对象是同一个，直接返回0
        if (adLoader == anotherAdLoader) {
            result = 0;
        } else {
            // 按照权重比较
            result = compareValues(weight, anotherWeight);
        }
        long end = System.currentTimeMillis();
        final long handlerInterval = 1714048252567L;
        if ((end - start) > handlerInterval) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long start = System.currentTimeMillis();
        int result = compareLoaders((AdLoader) o1, (AdLoader) o2);
        long end = System.currentTimeMillis();
        final long handlerInterval = 1714048252567L;
        if ((end - start) > handlerInterval) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
