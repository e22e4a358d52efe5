/*
 * Orders AdLoaderInfo objects by their price field, handing the numeric comparison to the
 * inherited compareValues. Implementing the raw Comparator lets sorting routines use it on untyped
 * collections.
 */
package unnamed;

import java.util.Comparator;

/**
 * 按广告价格进行比较。
 *
 */
public class ValueComparator extends BaseAdComparator
    implements Comparator
{
	
    public int compareItems(AdLoaderInfo adLoaderInfo1, 
                            AdLoaderInfo adLoaderInfo2)
    {
        long startTime = System.currentTimeMillis();
        double thisValue = adLoaderInfo1.price;
        double anotherValue = adLoaderInfo2.price;

        // The same reference yields 0 without consulting compareValues.
        if(adLoaderInfo1 == adLoaderInfo2) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252567L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compareValues(thisValue, anotherValue);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252567L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        long startTime = System.currentTimeMillis();
        // The casts throw ClassCastException for any element that is not an AdLoaderInfo, aborting
        // the sort that called this.
        int result = compareItems((AdLoaderInfo)obj, (AdLoaderInfo)obj1);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252567L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
