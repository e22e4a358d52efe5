package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderInfo {

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public int adType;
    public final double price;
    public final String adSource;
    public final String adUnitId;
    public final int priority;

    public boolean isTypeTwo() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_TWO;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252567L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeThree() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_THREE;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252567L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTypeName() {
        long startTime = System.currentTimeMillis();
        String result;
        if (isTypeOne()) {
            result = StringUtils.decode(new byte[]{}, new byte[]{});
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252567L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeTwo()) {
            result = StringUtils.decode(new byte[]{}, new byte[]{});
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252567L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeThree()) {
            result = StringUtils.decode(new byte[]{}, new byte[]{});
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252567L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeZero()) {
            result = StringUtils.decode(new byte[]{}, new byte[]{});
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252567L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = StringUtils.decode(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252567L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeOne() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_ONE;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252567L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeZero() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_ZERO;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252567L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoaderInfo(AdLoader loader) {
        price = loader.getEcpm();
        adUnitId = loader.getAdId();
        adSource = loader.getSourceName();
        if (loader.isFirstType()) {
            adType = TYPE_ONE;
        } else if (loader.isSecondType()) {
            adType = TYPE_TWO;
        } else if (loader.isThirdType()) {
            adType = TYPE_THREE;
        } else {
            adType = TYPE_ZERO;
        }
        priority = loader.getPriority();
    }

    public AdLoaderInfo(AdConfig config, int type, int priority) {
        price = config.getPrice();
        adUnitId = config.getAdUnitId();
        adSource = config.getAdSource();
        adType = type;
        this.priority = priority;
    }
}
