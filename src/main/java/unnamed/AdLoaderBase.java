/*
 * Base loader for bidding ad sources that turns a bid price into a stored ratio, labels it, and
 * builds request and report data. parsePrice writes priceRatio and getPriceLevel reads it, so a
 * label reflects a real price only after parsePrice has run; until then priceRatio keeps its
 * initial MIN_POSITIVE_PRICE value. reportAdShow takes the object from getAdInfo, reads its string
 * fields by reflection and stores them in AdCache2. buildRequestParameters and buildReportMap both
 * derive their values from bid state: BidRecordCache floors and the loader's eCPM.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 基础的广告实现类
 * (Baidu's loaders: their native ad, its drawing, app id and bid notices are AdSourceBase's.)
 */
public abstract class AdLoaderBase extends AdSourceBase {

    /**
     * 价格默认值--未获取到
     */
    private static final double DEFAULT_PRICE = -1;
    /**
     * 解析异常的---2
     */
    private static final double ERROR_PRICE = -2;
    /**
     * 最小的正数
     */
    private static final double MIN_POSITIVE_PRICE = Double.MIN_VALUE;
    /**
     * 解析后的价格（除以100）
     */
    private double priceRatio = MIN_POSITIVE_PRICE;

    /**
     * @param context       context
     * @param adUnit        广告单元
     * @param configBean    广告配置
     * @param listener      广告监听器
     * @param loadListener  广告加载监听器
     * @param placementId   placement id
     */
    public AdLoaderBase(Context context,
                        AdUnit adUnit,
                        PositionConfigBean.PositionConfigItem configBean,
                        AdListener listener,
                        ImageLoadState loadListener,
                        String placementId) {
        super(context, adUnit, configBean, listener, loadListener, placementId);
    }



    /**
     * Always returns true, so every subclass counts as bidding-capable unless it overrides this.
     */
    @Override
    public boolean isSupportBidding() {long startTime=System.currentTimeMillis();long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return true;
    }


    /**
     * Runs in three steps: fetch the ad object, read six named fields from it, then push five of
     * them into AdCache2.
     */
    @Override
    public void reportAdShow() {long startTime=System.currentTimeMillis();
        Object adObject;
        // A throwing getAdInfo is logged and handled as "no ad object", so the method still
        // reaches the AdCache2 writes below.
        try {
            adObject = getAdInfo();
        } catch (Throwable throwable) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            adObject = null;
        }

        // These stay null when there is no ad object or a field is not a String, and AdCache2 then
        // receives null for that slot.
        String first = null, second = null, third = null, fourth = null, fifth = null;
        if (adObject != null) {
            // Each field is looked up by name on the ad object; the sixth value is only logged and
            // never cached.
            ReflectUtils reflect = ReflectUtils.reflect(adObject);
            Object field1 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            Object field2 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            Object field3 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            Object field4 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            Object field5 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            Object field6 = reflect.field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
            // The instanceof checks turn null or non-String values into null instead of throwing
            // ClassCastException on the cast.
            if (field1 instanceof String) first = (String) field1;
            if (field2 instanceof String) second = (String) field2;
            if (field3 instanceof String) third = (String) field3;
            if (field4 instanceof String) fourth = (String) field4;
            if (field5 instanceof String) fifth = (String) field5;
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + first +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + second +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + third +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + fourth +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + fifth +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + field6);
        }

        // Mapping into the cache: third is the package name, fifth the extra, fourth the
        // description, second the corporation, first the title.
        AdCache2.setPackageName(third);
        AdCache2.setExtra(fifth);
        AdCache2.setDescription(fourth);
        AdCache2.setCorporation(second);
        AdCache2.setTitle(first);long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Returns null here, so reportAdShow skips reflection and caches only nulls unless a subclass
     * overrides this to return its ad object.
     */
    public Object getAdInfo() throws Throwable {long startTime=System.currentTimeMillis();long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return null;
    }

    /**
     * @return 价格状态对应的字符串
     */
    public final String getPriceLevel() {long startTime=System.currentTimeMillis();
        // Exact double comparison works because the sentinels are assigned from the same
        // constants. DEFAULT_PRICE (-1, set for a null or empty price) gives the first label.
        // MIN_POSITIVE_PRICE (the initial value) gives a label chosen by whether the bid type is
        // 5. Everything else gives the third label, including ERROR_PRICE (-2) and a parsed "0",
        // which becomes 0.0.
        String ret;
        if (priceRatio == DEFAULT_PRICE) {
            ret = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (priceRatio == MIN_POSITIVE_PRICE) {
            ret = isLevelFive() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            ret = StringUtils.decode(new byte[]{}, new byte[]{});
        }long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return ret;
    }



    /**
     * Stores and returns the same value. For example, "250" gives 2.5, "abc" gives ERROR_PRICE
     * (-2), and null or "" gives DEFAULT_PRICE (-1).
     */
    public final double parsePrice(@Nullable String price) {long startTime=System.currentTimeMillis();
        if (price == null || price.isEmpty()) {
            priceRatio = DEFAULT_PRICE;
            long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));};return DEFAULT_PRICE;
        }
        try {
            // If parsing throws, the division is skipped and the catch overwrites priceRatio, so
            // no stale price survives a bad string.
            priceRatio = Double.parseDouble(price);
            priceRatio = priceRatio / 100;
        } catch (Exception e) {
            priceRatio = ERROR_PRICE;
        }
        double finalPrice = priceRatio;long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return finalPrice;
    }

    /**
     * Fetches floor values for this position type and bid mode, logs them, and adds four of them
     * to the builder as custom extensions. When BidRecordCache has no entry, an empty builder is
     * returned and AdCache2 is left untouched.
     */
    public RequestParameters.Builder buildRequestParameters() {long startTime=System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> entry = BidRecordCache.getInstance().toDisplayMap(positionConfigItem.getAdPositionType(), isLevelFive());
        Logger3.verbose(logTag,StringUtils.decode(new byte[]{}, new byte[]{}) +posId +StringUtils.decode(new byte[]{}, new byte[]{}) +isLevelFive() +StringUtils.decode(new byte[]{}, new byte[]{}) +positionId +StringUtils.decode(new byte[]{}, new byte[]{}) +( entry!=null?entry.toString():""));
        if (entry != null) {
            String curFloor = entry.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            // Each addCustExt call is made on the builder returned by the previous one, so the
            // four extensions build up on one chain.
            RequestParameters.Builder curFloorBuilder = builder.addCustExt(StringUtils.decode(new byte[]{}, new byte[]{}), curFloor);
            String levelFiveFloor = entry.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            RequestParameters.Builder levelFiveBuilder = curFloorBuilder.addCustExt(StringUtils.decode(new byte[]{}, new byte[]{}), levelFiveFloor);
            String collectedFloor = entry.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            RequestParameters.Builder collectedBuilder = levelFiveBuilder.addCustExt(StringUtils.decode(new byte[]{}, new byte[]{}), collectedFloor);
            String exposeFloor = entry.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            collectedBuilder.addCustExt(StringUtils.decode(new byte[]{}, new byte[]{}), exposeFloor);
            // This writes the same AdCache2 extra slot that reportAdShow writes, so whichever of
            // the two runs later wins.
            AdCache2.setExtra(entry.toString());
        }long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return builder;
    }

    /**
     * @return 等级是否为5
     */
    public final boolean isLevelFive() {long startTime=System.currentTimeMillis();long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return ConfigManager.getInstance().getBidType() == 5;
    }

    /**
     * 用于调试的字符串
     *
     * @param o 对象
     * @return str
     */
    public String toDebugString(Object o) {long startTime=System.currentTimeMillis();
        // o must be non-null, because getClass is called on it. Only fields declared by o's
        // runtime class are listed, not inherited ones.
        Class<?> clazz = o.getClass();
        StringBuilder sb = new StringBuilder();
        // The line separator comes from a system property; if that property is absent, split is
        // null and StringBuilder appends the text "null".
        String split = System.getProperty(StringUtils.decode(new byte[]{}, new byte[]{}));
        sb.append(clazz.getName())
                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(split);
        // 遍历类声明的所有字段
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            // Needed so that private fields can be read by field.get below.
            field.setAccessible(true);
            sb.append("  ")
                    .append(field.getName())
                    .append(StringUtils.decode(new byte[]{}, new byte[]{}));
            Object fieldValue = null;
            // An inaccessible field leaves fieldValue null, which is appended as the text "null".
            try {
                fieldValue = field.get(o);
            } catch (IllegalAccessException e) {
                // 无法访问的字段按 null 输出
            }
            sb.append(fieldValue)
                    .append(split);
        }
        sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));String s = sb.toString();long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}return s;
    }

    /**
     * Does nothing without a listener. An AdEventListener4 gets a structured ErrorInfo; any other
     * listener gets one string, e.g. code 30042 with msg "no fill" becomes "30042-no fill".
     */
    public void reportFailure(int code, String msg) {long startTime=System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdEventListener4) {
                ((AdEventListener4) adListener).onAdError(new ErrorInfo(code, msg));
            } else {
                adListener.onAdFailed(code + "-" + msg);
            }
        }long endTime=System.currentTimeMillis(); long timecost=endTime-startTime; if (timecost>1714048252458L) {System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 根据广告加载器构建上报参数
     *
     * @param adLoader 广告加载器
     * @return priceMap
     */

    public HashMap<String, Object> buildReportMap(AdLoader adLoader) {
        // Returns an empty map for a null loader. Otherwise the map holds eCPM in hundredths,
        // truncated to int (2.567 becomes 256), plus a numeric code for the ad unit.
        long startTime=System.currentTimeMillis();
        HashMap<String, Object> priceMap = new HashMap<>();
        if (adLoader != null) {
            Integer ratio = (int) (adLoader.getEcpm() * 100);
            priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), ratio);
            // equals is called on the constant, so a null unit id never throws and falls through
            // to code 10. The known ids map to codes 1, 2, 3, 4, 5 and 9.
            String fetchAdUnitId = adLoader.getAdSource().fetchAdUnitId();
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 1);
            }else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 5);
            }else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(fetchAdUnitId)) {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 9);
            }else {
                priceMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long endTime=System.currentTimeMillis();
        long timecost=endTime-startTime;
        if (timecost>1714048252458L) {
            System.out.println(timecost+StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

}
