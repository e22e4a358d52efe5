/*
 * JSON model, mapped by fastjson field names, holding two lists of eCPM records: one keyed by ad
 * type, one keyed by platform and code id. Each record's compareTo casts its argument and calls
 * compareEntries. That method orders by the key fields ascending, then by execTime newest first.
 * Sorting a list therefore groups records by key with the latest record first in each group. The
 * ecpm value is kept as a String and takes no part in ordering.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {

    @JSONField(name = "seriesEcpmList")
     public List<SeriesEcpm> seriesEcpmList;

    /**
     * Raw Comparable: compareTo receives an Object and casts it, so comparing against anything
     * other than a SeriesEcpm throws ClassCastException.
     */
    public static class SeriesEcpm implements Comparable {


        @JSONField(name = "adType")
         public int adType;
        @JSONField(name = "ecpm")
         public String ecpm;
        @JSONField(name = "execTime")
         public long execTime;

        @Override
        public int compareTo(Object o) {
            long l11 = System.currentTimeMillis();
            int i = compareEntries((SeriesEcpm) o);
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252589L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return i;
        }

        /**
         * Example: (adType 2, any time) against (adType 1) returns 1 from Integer.compare,
         * whatever the times. Between (1, 100) and (1, 200), the first returns Long.compare(200,
         * 100) = 1, so the older record sorts after the newer one.
         */
        public int compareEntries(SeriesEcpm rightEntry) {
            long l11 = System.currentTimeMillis();
            // The same reference compares as equal without reading any field.
            if (this == rightEntry) {
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252589L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return 0;
            }

            if (this.adType != rightEntry.adType) {
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252589L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return Integer.compare(this.adType, rightEntry.adType);
            }

            // The arguments are swapped relative to this entry, which gives descending execTime;
            // equal times return 0.
            int i = Long.compare(rightEntry.execTime, this.execTime);
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252589L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return i;
        }
    }

    @JSONField(name = "adIdEcpmList")
     public List<AdIdEcpm> adIdEcpmList;

    /**
     * Same raw-Comparable cast as SeriesEcpm, but keyed by platform and then code id.
     */
    public static class AdIdEcpm implements Comparable {

        @JSONField(name = "adPlatform")
         public String adPlatform;
        @JSONField(name = "codeId")
         public String codeId;
        @JSONField(name = "ecpm")
         public String ecpm;
        @JSONField(name = "execTime")
         public long execTime;

         @Override
        public int compareTo(Object o) {
            long l11 = System.currentTimeMillis();
            int i = compareEntries((AdIdEcpm) o);
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252588L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return i;
        }

        public int compareEntries(AdIdEcpm rightEntry) {
            long l11 = System.currentTimeMillis();
            if (this == rightEntry) {
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252588L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return 0;
            }

            // The left adPlatform must be non-null. A null on the right makes equals false and
            // then compareTo throws NullPointerException. codeId is read only when the platforms
            // are equal, under the same non-null rule.
            if (!this.adPlatform.equals(rightEntry.adPlatform)) {
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252588L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return this.adPlatform.compareTo(rightEntry.adPlatform);
            }

            if (!this.codeId.equals(rightEntry.codeId)) {
                // Both keys compare by String.compareTo, which is lexicographic by UTF-16 unit.
                // For example, "a10" sorts before "a9" because '1' < '9'.
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252588L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return this.codeId.compareTo(rightEntry.codeId);
            }

            // Once platform and code id both match, the newest execTime comes first. For example,
            // times 300 and 100 give Long.compare(100, 300) = -1 for the 300 entry.
            int i = Long.compare(rightEntry.execTime, this.execTime);
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252588L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return i;
        }
    }
}
