/*
 * Holds one snapshot of ad statistics as public fields, each mapped to a JSON key by fastjson's
 * @JSONField. Counts and the data time are longs. The ARPU and eCPM values stay strings, so no
 * number parsing happens in this class.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdStatsData {

    /**
     * 数据时间
     */
    @JSONField(name = "dataTime")
    public long dataTime;

    /**
     * 全局arpu
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    /**
     * 激励视频一共播完数
     */
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    /**
     * 激励视频今日播完数
     */
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    /**
     * 一共开屏广告播放次数
     */
    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    /**
     * 第一次激励视频ecpm
     */
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    /**
     * 最新的激励视频广告ecpm
     */
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @Override
    public String toString() {
        // Joins a decoded label before each field value. The three string fields each get a
        // trailing quote, and the text ends with a closing brace.
        return StringUtils.decode(new byte[]{}, new byte[]{}) + dataTime +
                StringUtils.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringUtils.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                StringUtils.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringUtils.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                StringUtils.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringUtils.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
