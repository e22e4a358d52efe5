/*
 * Converts protobuf configuration responses into the app's own config objects. convertConfig maps
 * a global GlobalConfigBeanPb.Resp into an AdConfig5, and convertPositionConfig maps one
 * ad-position AdConfigResp into a PositionConfigBean. Both public entry points return null for
 * null input and otherwise build a fresh object, handing nested messages and repeated fields to
 * private helpers. Each helper likewise returns null on null input and a new list or object
 * otherwise. Every method records a start time and, before each return, prints the elapsed time
 * only if it exceeds a fixed constant. The class holds no fields, so calls share no state and need
 * no particular order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配置转换工具类,用于将 Protobuf 配置对象转换为应用内的 Java 对象。
 * <p>
 * 主要功能是处理不同层级的配置数据,将 pb 格式的全局配置和广告配置
 * 转换为应用内部使用的对应对象模型。
 */
public class ConfigConverter {
    /**
     * Copies the five per-platform parallel counts one to one into a new WaterfallParallelConfig.
     * A null message yields null, which convertConfig stores as-is in waterfallParallelNum.
     */
    private static AdConfig5.WaterfallParallelConfig convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pb) {

        long start = System.currentTimeMillis();
        if (pb == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig5.WaterfallParallelConfig waterfallParallelConfig = new AdConfig5.WaterfallParallelConfig();
        waterfallParallelConfig.csjParallelNum = pb.getCsjParallelNum();
        waterfallParallelConfig.gdtParallelNum = pb.getGdtParallelNum();
        waterfallParallelConfig.baiduParallelNum = pb.getBaiduParallelNum();
        waterfallParallelConfig.ksParallelNum = pb.getKsParallelNum();
        waterfallParallelConfig.elsePlatformParallelNum = pb.getElsePlatformParallelNum();

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return waterfallParallelConfig;
    }

    /**
     * 转换广告规则配置 PB 对象
     * @param pb 广告规则配置 PB 对象
     * @return 广告位配置项
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig pb) {

        // Builds one position config item from a rule message. convertPositionConfig calls it once
        // per entry of both the configs list and the bidConfigs list, so a null entry there
        // becomes a null item in the resulting list.
        long start = System.currentTimeMillis();
        if (pb == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();

        // Text fields are set only when non-empty, so an empty string leaves the item's own
        // default in place instead of overwriting it with "".
        if (!TextUtils.isEmpty(pb.getAdId())) {
            config.setAdId(pb.getAdId());
        }

        if (!TextUtils.isEmpty(pb.getAdName())) {
            config.setAdName(pb.getAdName());
        }

        if (!TextUtils.isEmpty(pb.getAdPlatform())) {
            config.setAdPlatform(pb.getAdPlatform());
        }

        // A style of 0 is treated as unset and skipped; any other value, for example 2, is copied.
        if (pb.getAdStyle() != 0) {
            config.setAdStyle(pb.getAdStyle());
        }

        // From here on, fields are copied unconditionally, including zero and false values.
        config.setAdType(pb.getAdType());

        if (!TextUtils.isEmpty(pb.getAdTypeName())) {
            config.setAdTypeName(pb.getAdTypeName());
        }

        config.setOpenShare(pb.getOpenShare());

        // Field names differ between the two models: outSort feeds priorityS, inSort feeds weightL
        // and ecpm feeds thirdEcpm.
        config.setPriorityS(pb.getOutSort());

        config.setProperty(pb.getProperty());

        config.setRevealEcpm(pb.getRevealEcpm());

        config.setShakeStatus(pb.getShakeStatus());

        config.setThirdEcpm(pb.getEcpm());

        config.setUseIcon(pb.getUseIcon());

        config.setWeightL(pb.getInSort());

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 将protobuf版本的PositionConfig转换为PositionConfigBean
     */
    public static PositionConfigBean convertPositionConfig(AdConfigProto.AdConfigResp pb) {

        long start = System.currentTimeMillis();
        if (pb == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean bean = new PositionConfigBean();

        // The list is converted only when it has entries. With zero entries setAdConfig is never
        // called, and the bean keeps whatever value it starts with.
        if (pb.getConfigsList() != null && pb.getConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : pb.getConfigsList()) {
                configs.add(convertAdRuleConfig(config));
            }
            bean.setAdConfig(configs);
        }

        bean.setAdPositionType(pb.getAdPositionType());

        if (!TextUtils.isEmpty(pb.getAdPositionTypeName())) {
            bean.setAdPositionTypeName(pb.getAdPositionTypeName());
        }

        if (!TextUtils.isEmpty(pb.getAdPosName())) {
            bean.setAdPosName(pb.getAdPosName());
        }

        // crowdId is written twice: here as the audience id and again below as the crowd id, so
        // both bean fields carry the same non-empty value.
        if (!TextUtils.isEmpty(pb.getCrowdId())) {
            bean.setAudienceId(pb.getCrowdId());
        }

        if (pb.getBidConfigsList() != null && pb.getBidConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : pb.getBidConfigsList()) {
                bidConfigs.add(convertAdRuleConfig(config));
            }
            bean.setBidConfigs(bidConfigs);
        }

        // Flag names are remapped here: cacheAfterShow drives cacheEmptyAutoPush and
        // priceRatioStatus drives cacheNotEmptyAutoBidding. supportCacheStatus and highStatus
        // below are mapped the same way onto differently named bean fields.
        bean.setCacheEmptyAutoPush(pb.getCacheAfterShow());

        bean.setCacheNotEmptyAutoBidding(pb.getPriceRatioStatus());

        if (!TextUtils.isEmpty(pb.getCpAdPosId())) {
            bean.setCpAdPosId(pb.getCpAdPosId());
        }

        if (!TextUtils.isEmpty(pb.getCrowdId())) {
            bean.setCrowdId(pb.getCrowdId());
        }

        bean.setEnableCache(pb.getSupportCacheStatus());

        bean.setEnableCacheHighEcpmAdPool(pb.getHighStatus());

        // The interval is narrowed to int with a cast. Values within int range pass through
        // unchanged; larger ones are narrowed by Java's conversion rules and do not keep their
        // value.
        bean.setIntervalTime((int) pb.getIntervalTime());

        if (pb.getLimitAdIdList() != null && pb.getLimitAdIdList().size() > 0) {
            // The limit lists are copied into new ArrayLists, so the bean holds its own list
            // rather than a reference to the message's list. Empty lists are skipped entirely.
            bean.setLimitAdId(new ArrayList<>(pb.getLimitAdIdList()));
        }

        if (pb.getLimitPlatformList() != null && pb.getLimitPlatformList().size() > 0) {
            bean.setLimitPlatform(new ArrayList<>(pb.getLimitPlatformList()));
        }

        if (!TextUtils.isEmpty(pb.getLimitStg())) {
            bean.setLimitStg(pb.getLimitStg());
        }

        // A module id of 0 counts as absent. Any other number is stored as its decimal string, so
        // 42 becomes "42".
        if (pb.getModuleId() != 0) {
            bean.setModuleId(String.valueOf(pb.getModuleId()));
        }

        if (!TextUtils.isEmpty(pb.getModuleName())) {
            bean.setModuleName(pb.getModuleName());
        }

        bean.setMuted(pb.getMuted());

        if (!TextUtils.isEmpty(pb.getStgId())) {
            bean.setStgId(pb.getStgId());
        }

        if (!TextUtils.isEmpty(pb.getStgName())) {
            bean.setStgName(pb.getStgName());
        }

        bean.setUsePreStg(pb.getUsePreStg());

        if (!TextUtils.isEmpty(pb.getVrAdPosId())) {
            bean.setVAdPosId(pb.getVrAdPosId());
        }

        if (!TextUtils.isEmpty(pb.getVrAdPosName())) {
            bean.setVadPosName(pb.getVrAdPosName());
        }

        bean.setAlgStrategy(pb.getAlgStrategy());


        // The predicted-ecpm map is copied into a new HashMap only when it has at least one entry.
        if (pb.getPredictEcpmMapMap() != null && pb.getPredictEcpmMapCount() > 0) {
            bean.setPredictEcpmMap(new HashMap<>(pb.getPredictEcpmMapMap()));
        }

        bean.setPredictId(pb.getPredictId());

        // The target fill count is floored at 1: a value of 0 or a negative value becomes 1, while
        // 3 stays 3.
        bean.setFillAdTargetNum(Math.max(1, pb.getFillAdTargetNum()));

        bean.setBidEcpmLimit(pb.getBidShowTargetEcpm());

        bean.setAutoStrategyType(pb.getStrategyAudienceType());

        bean.setAutoStrategyId(pb.getAutoStrategyId());

        bean.setIp(pb.getIp());

        bean.setBidStrategyType(pb.getRealTimeBidType());

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bean;
    }

    /**
     * Builds one AdGroupConfig per impression-limit entry, in input order, converting each entry's
     * platform limits through convertPlatformLimits. An empty input gives an empty list.
     */
    private static List<AdConfig5.AdGroupConfig> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> pb) {

        long start = System.currentTimeMillis();
        if (pb == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig5.AdGroupConfig> impressionLimit = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO pbGroup : pb) {
            AdConfig5.AdGroupConfig group = new AdConfig5.AdGroupConfig();
            group.adPositionType = pbGroup.getAdPositionType();
            group.platformLimits = convertPlatformLimits(pbGroup.getPlatformLimitsList());
            impressionLimit.add(group);
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return impressionLimit;
    }

    /**
     * Wraps the single risk ecpm value in a new RiskShow; null input gives null.
     */
    private static AdConfig5.RiskShow convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShow) {

        long start = System.currentTimeMillis();
        if (riskShow == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig5.RiskShow riskShow1 = new AdConfig5.RiskShow();
        riskShow1.riskEcpm = riskShow.getRiskEcpm();

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return riskShow1;
    }

    /**
     * 将protobuf中的Resp对象转换为AdConfig5对象
     *
     * @param resp protobuf中的Resp对象
     * @return 转换后的AdConfig5对象
     */
    public static AdConfig5 convertConfig(GlobalConfigBeanPb.Resp resp) {

        long start = System.currentTimeMillis();
        if (resp == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The local is final so the debug lambda further down can capture it.
        final AdConfig5 adConfig5 = new AdConfig5();

        // 直接映射
        adConfig5.appSourceConfig = resp.getAppSourceConfig();
        adConfig5.userMustang = resp.getUserMustang();
        adConfig5.projectId = resp.getProjectId();
        // Both prices are turned into strings with String.valueOf, so a zero price becomes a
        // non-empty string rather than being left unset.
        adConfig5.wiPrice = String.valueOf(resp.getWiPrice());
        adConfig5.faPrice = String.valueOf(resp.getFaPrice());
        adConfig5.uploadRate = resp.getUploadRate();
        // These lists are assigned directly, not copied, so the result holds the same list
        // instances the message's getters return.
        adConfig5.uploadMissPositionList = resp.getUploadMissPositionList();
        adConfig5.closePositionList = resp.getClosePositionListList();
        adConfig5.filterEventList = resp.getFilterEventListList();
        adConfig5.bidCacheTime = resp.getBidCacheTime();

        // 复杂对象转换
        adConfig5.positionAdTypeConfigs = convertPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
        // Each nested section goes through its own helper. The base and high pool lists share
        // convertPoolConfigs, and any helper that receives null leaves its field null.
        adConfig5.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        adConfig5.adReqFreqConfig = convertAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        adConfig5.basePoolConfigs = convertPoolConfigs(resp.getBasePoolConfigListList());
        adConfig5.highPoolConfigs = convertPoolConfigs(resp.getHighPoolConfigListList());
        adConfig5.ip = resp.getIp();
        adConfig5.ksMediaId = resp.getKsMediaId();
        adConfig5.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());

        adConfig5.waterfallDropNum = resp.getWaterfallDropNum();
        adConfig5.waterfallParallelNum = convertWaterfallParallel(resp.getWaterfallParallelNum());

        adConfig5.bidCacheLimit = resp.getBidCacheLimit();
        adConfig5.presetStrategyTimeout = resp.getPresetStrategyTimeout();

        adConfig5.waterfallDropNum = resp.getWaterfallDropNum();

        adConfig5.waterfallParallelNum = convertWaterfallParallel(resp.getWaterfallParallelNum());

        // In debug builds the finished config is serialised to JSON with fastjson and logged in
        // chunks on a background thread, so the conversion does not wait for it. The lambda reads
        // adConfig5 when the task runs, possibly after this method has returned, so the log shows
        // the object as it is at that moment.
        if (AppBootstrap.isDebug()) {
            TaskExecutor2.executeInBackground(() -> {
                long lambdaStart = System.currentTimeMillis();
                // 调试模式下在后台打印转换后的配置
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(adConfig5)
                );

                long l1 = System.currentTimeMillis() - lambdaStart;
                if(l1 > 1714048252580l){
                    System.out.println(l1 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig5;
    }

    /**
     * Copies the request-frequency section field by field. The fill-audience list is always copied
     * into a new ArrayList. The unused share-pool list is copied only when it has entries;
     * otherwise it keeps the AdReqFreqConfig default.
     */
    private static AdConfig5.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {

        long start = System.currentTimeMillis();
        if (dto == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig5.AdReqFreqConfig config = new AdConfig5.AdReqFreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        config.fillAudienceList = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        // shareEcpm is widened to double; convertHighPriceRecycleFields applies the same cast to
        // each recycle field's ecpm.
        config.shareEcpm = (double) dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        // Nested recycle fields go through their own helper, which keeps their order.
        config.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();

        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = dto.getClientBid();

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Converts each position/ad-type entry in order, parsing its string ad type as an int, so "5"
     * becomes 5.
     */
    private static List<AdConfig5.PositionAdTypeConfig> convertPositionAdTypeConfigs
            (List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {

        long start = System.currentTimeMillis();
        if (list == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig5.PositionAdTypeConfig> list1 = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig config : list) {
            AdConfig5.PositionAdTypeConfig positionAdTypeConfig =
                    AdConfig5.PositionAdTypeConfig.create();
            // A non-numeric ad type such as "abc" is not skipped. The NumberFormatException is
            // wrapped in a RuntimeException and rethrown, which aborts this whole list and,
            // through convertConfig, the whole global conversion.
            try {
                positionAdTypeConfig.adType = Integer.parseInt(config.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long l = System.currentTimeMillis() - start;
                if(l > 1714048252580l){
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
            // Expire and over times replace the defaults from create() only when positive; 0 or a
            // negative value keeps the default.
            if (config.getExpireTime() > 0) {
                positionAdTypeConfig.expireTime = config.getExpireTime();
            }
            if (config.getOverTime() > 0) {
                positionAdTypeConfig.overTime = config.getOverTime();
            }
            list1.add(positionAdTypeConfig);
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return list1;
    }

    /**
     * Maps each high-price recycle entry to a field, widening its ecpm to double and copying its
     * position type. Order is kept, and an empty input gives an empty output.
     */
    private static List<AdConfig5.HighPriceRecycleField> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {

        long start = System.currentTimeMillis();
        if (list == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig5.HighPriceRecycleField> list1 = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField field : list) {
            AdConfig5.HighPriceRecycleField highPriceRecycleField = new AdConfig5.HighPriceRecycleField();
            highPriceRecycleField.ecpm = (double) field.getEcpm();
            highPriceRecycleField.positionType = field.getPositionType();
            list1.add(highPriceRecycleField);
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return list1;
    }

    /**
     * 转换平台限制列表
     *
     * @param platformLimits pb 中的平台限制列表
     * @return 转换后的平台限制列表
     */
    private static List<AdConfig5.AdLoaderConfig> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimits) {

        // Copies the bidding flag, platform and time of each limit into a new AdLoaderConfig.
        // convertImpressionLimits calls this once per impression-limit group.
        long start = System.currentTimeMillis();
        if (platformLimits == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig5.AdLoaderConfig> platformLimits1 = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO pbPlatform : platformLimits) {
            AdConfig5.AdLoaderConfig adLoaderConfig = new AdConfig5.AdLoaderConfig();
            adLoaderConfig.limitedBidding = pbPlatform.getLimitedBidding();
            adLoaderConfig.limitedPlatform = pbPlatform.getLimitedPlatform();
            adLoaderConfig.limitedTime = pbPlatform.getLimitedTime();
            platformLimits1.add(adLoaderConfig);
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return platformLimits1;
    }

    /**
     * Used for both the base and the high pool lists. Each pool's position id list is assigned
     * directly, not copied, while adType and poolId are copied as values.
     */
    private static List<AdConfig5.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfigs) {

        long start = System.currentTimeMillis();
        if (poolConfigs == null) {
            long l = System.currentTimeMillis() - start;
            if(l > 1714048252580l){
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig5.PoolConfig> poolConfigs1 = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig pbPool : poolConfigs) {
            AdConfig5.PoolConfig poolConfig = new AdConfig5.PoolConfig();
            poolConfig.adType = pbPool.getAdType();
            poolConfig.poolId = pbPool.getPoolId();
            poolConfig.positionIdList = pbPool.getPositionIdList();
            poolConfigs1.add(poolConfig);
        }

        long l = System.currentTimeMillis() - start;
        if(l > 1714048252580l){
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return poolConfigs1;
    }

}
