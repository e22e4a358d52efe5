/*
 * Carries the answer module's start-up settings as fastjson parses them: a module switch, icon
 * addresses, ad-video and box placement counts, answer totals, a timeout in seconds held as a
 * long, a game type, and the nested ExamGroupDto with the questions. Each public field is filled
 * by its JSONField key, so keys missing from the payload leave Java defaults of false, 0 or null.
 * The four GAME_TYPE_ constants name the values 0 to 3 for gameType. Nothing here checks that a
 * parsed gameType falls in that range. The one method, toString, gathers every field into one
 * debug string.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringUtils;

@Keep
public class VideoInitBean {

    /**
     * 激励游戏类型
     */
    public static final int GAME_TYPE_EXCITATION = 0;
    /**
     * 开宝箱游戏类型
     */
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    /**
     * 激励宝箱游戏类型
     */
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;
    /**
     * 全民挑战类型
     */
    public static final int GAME_TYPE_CHALLENGE = 3;

    /**
     * 模块总开关
     */
    @JSONField(name = "active")
    public boolean active;
    /**
     * 广告图标地址
     */
    @JSONField(name = "adIconUrl")
    public String adIconUrl;
    /**
     * 宝箱图标地址
     */
    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;
    /**
     * 游戏页底部广告显示设置
     */
    @JSONField(name = "answerBottom")
    public int answerBottom;
    /**
     * 模块高度
     */
    @JSONField(name = "height")
    public int height;

    /**
     * 广告视频间隔时间
     */
    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    /**
     * 广告视频插入起始位置
     */
    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    /**
     * 广告视频插入间隔
     */
    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;
    /**
     * 宝箱广告位插入起始位置
     */
    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    /**
     * 宝箱广告位插入间隔
     */
    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    /**
     * 答题正确总数
     */
    @JSONField(name = "correctTotal")
    public int correctTotal;

    /**
     * 答题总题目数量
     */
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * 答题激励视频插入间隔
     */
    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;
    /**
     * 游戏类型
     */
    @JSONField(name = "gameType")
    public int gameType;
    /**
     * 答题超时时长，单位为秒
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;
    /**
     * 全民挑战总次数
     */
    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;
    /**
     * 题目数据内容
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    /**
     * 是否可以跳过奖励
     */
    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;
    /**
     * 提现引导时机
     */
    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;
    /**
     * 答题界面提示语
     */
    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    /**
     * Fields appear in an order unlike their declaration. For example, height comes second and
     * adVideoIntervalTime comes after gameType, so check both places when you add a field.
     */
    @Override
    public String toString() {
        // examGroupInfo expands through ExamGroupDto.toString, so one call prints every exam and
        // every option. A null string or a null group shows as null, and the text ends with the
        // literal '}.
        return StringUtils.decode(new byte[]{}, new byte[]{}) + active +
                StringUtils.decode(new byte[]{}, new byte[]{}) + height +
                StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal +
                StringUtils.decode(new byte[]{}, new byte[]{}) + answerExamTotal +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adVideoStart +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
                StringUtils.decode(new byte[]{}, new byte[]{}) + answerBottom +
                StringUtils.decode(new byte[]{}, new byte[]{}) + answerAdInterval +
                StringUtils.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec +
                StringUtils.decode(new byte[]{}, new byte[]{}) + challengeExamTotal +
                StringUtils.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
                StringUtils.decode(new byte[]{}, new byte[]{}) + gameType +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adBoxStart +
                StringUtils.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringUtils.decode(new byte[]{}, new byte[]{}) + canSkipReward +
                StringUtils.decode(new byte[]{}, new byte[]{}) + withdrawGuide +
                StringUtils.decode(new byte[]{}, new byte[]{}) + questionViewTip +
                "'}";
    }
}
