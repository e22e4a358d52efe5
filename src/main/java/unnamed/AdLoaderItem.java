package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 描述：广告加载器，可跟广告价格比较
 *
 */
public class AdLoaderItem implements Comparable {

    public final AdLoader adLoader;

    /**
     * @param adLoader 具体广告加载器
     */
    public AdLoaderItem(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(Object o) {
        return comparePrice((AdLoaderItem) o);
    }

    /**
     * @param o 对比对象
     * @return 同一加载器返回0，价格更高返回-1，否则返回1
     */
    public int comparePrice(AdLoaderItem o) {
        if (adLoader == o.adLoader) {
            return 0;
        }
        //价格相同，让参数o优先
        double p1 = adLoader.getEcpm();
        double p2 = o.adLoader.getEcpm();
        if (p1 > p2) {
            return -1;
        } else if (p1 < p2) {
            return 1;
        } else {
            return 1;
        }
    }

    @Override
    public String toString() {
        return StringUtils.decode(
                        new byte[]{}, new byte[]{})
                + adLoader.getLoaderName()
                +
                StringUtils.decode(
                        new byte[]{}, new byte[]{})
                + adLoader.getAdId()
                +
                StringUtils.decode(
                        new byte[]{}, new byte[]{})
                + adLoader.getStatus()
                +
                StringUtils.decode(
                        new byte[]{}, new byte[]{})
                + adLoader.getConfig().getId()
                +
                StringUtils.decode(
                        new byte[]{}, new byte[]{})
                + adLoader.getRequestId() + "}";
    }
}
