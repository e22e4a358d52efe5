/*
 * Holds one process-wide quiz session state, seeded from a VideoInitBean, and decides when each
 * kind of ad should appear based on answer counts. Callers get the single instance through
 * getInstance and call initialize before the checks that read videoInitBean. They then push
 * progress in through setCorrectTotal, setCorrectTotalEachChallenge and setAnswerExamTotal. The ad
 * checks compare those counters against start and interval values from the bean. shouldShowAdBox
 * also records lastBoxCorrectTotal, which isBoxRewardTrigger later reads, and tryShowExcitationAd
 * consumes the flag set by setNeedShowExcitationAd.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameAdState {

    // 状态字段
    private int correctTotal;             // 当前答对题目总数
    /**
     * Set to 1 by initialize rather than read from the bean; shouldShowAnswerAd tests it against
     * answerAdInterval.
     */
    private int correctTotalEachChallenge; // 每次挑战的题目总数

    private int answerExamTotal;          // 答题总数
    private int challengeExamTotal;       // 挑战题目总数

    private long answerTimeoutSec;        // 答题超时时间（秒）

    private int answerAdInterval;         // 答题广告间隔
    /**
     * One-shot flag: set through setNeedShowExcitationAd and cleared by tryShowExcitationAd when
     * that method returns true.
     */
    private boolean needShowExcitationAd; // 是否需要显示激励广告

    /**
     * Zero means nothing has been recorded since initialize, and isBoxRewardTrigger returns false
     * while it stays zero; shouldShowAdBox writes it so the same count cannot fire twice.
     */
    private int lastBoxCorrectTotal;      // 上次触发宝箱时的答对题目总数

    /**
     * The game-type, reward-skip and video/box ad checks dereference this without a null test, so
     * initialize must run before them; only the two icon getters fall back to an empty string.
     */
    private VideoInitBean videoInitBean;  // 初始化的视频初始化数据

    // 单例模式的静态实例
    private static GameAdState instance;

    // 私有构造函数，防止外部实例化
    private GameAdState() {
    }

    // 获取单例实例的线程安全方法
    public static GameAdState getInstance() {
        // The outer test skips locking once the instance exists; the inner test stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (GameAdState.class) {
                if (instance == null) {
                    instance = new GameAdState();
                }
            }
        }
        return instance;
    }

    // 初始化游戏状态
    public void initialize(VideoInitBean videoInitBean) {
        // Resets every counter: correctTotal and answerExamTotal come from the bean, while
        // lastBoxCorrectTotal goes back to 0 and correctTotalEachChallenge to 1, so calling it
        // again restarts box and answer-ad pacing.
        this.videoInitBean = videoInitBean;

        this.answerExamTotal = videoInitBean.answerExamTotal;
        this.correctTotal = videoInitBean.correctTotal;

        this.lastBoxCorrectTotal = 0;

        this.correctTotalEachChallenge = 1;

        this.answerTimeoutSec = videoInitBean.answerTimeoutSec;

        this.answerAdInterval = videoInitBean.answerAdInterval;

        this.challengeExamTotal = videoInitBean.challengeExamTotal;
    }

    public int getNextAnswerNo() {
        // Number of the question about to be asked, for example 4 answered gives 5.
        return this.answerExamTotal + 1;
    }


    public boolean canSkipReward() {
        return this.videoInitBean.canSkipReward;
    }

    public boolean isGameTypeOne() {
        return this.videoInitBean.gameType == 1;
    }

    public boolean isGameTypeTwo() {
        return this.videoInitBean.gameType == 2;
    }

    public boolean isGameTypeZero() {
        return this.videoInitBean.gameType == 0;
    }

    public Integer getGameType() {
        return this.videoInitBean.gameType;
    }

    /**
     * Makes one phrase of a tip text clickable, coloured and underlined; LinkMovementMethod is set
     * on the view because a ClickableSpan only receives touches through it.
     */
    public void setupGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onClick) {

        // A missing view is ignored; onClick may be null, in which case a click is only tracked.
        if (giveUpRewardTipTv == null) {
            return;
        }

        String oSt = StringUtils.decode(new byte[]{},
                new byte[]{});

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(oSt);

        // 获取可点击文字的索引范围
        int start = oSt.indexOf(StringUtils.decode(new byte[]{},
                new byte[]{}));
        // The clickable range starts at the first occurrence of the link text inside the full text
        // and spans that text's length.
        int end = start + StringUtils.decode(new byte[]{},
                new byte[]{}).length();

        // 设置可点击的 Span
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (onClick != null) {
                    onClick.run();
                }
                // The click is reported to the SensorsData auto-track helper after the callback
                // runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first applies the default link styling, which the colour and
                // underline set below then override.
                super.updateDrawState(ds);
                // 设置颜色
                ds.setColor(Color.parseColor(StringUtils.decode(new byte[]{},
                        new byte[]{})));
                // 设置下划线
                ds.setUnderlineText(true);
            }
        };

        // 应用 Span 到 SpannableString
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置 TextView 的文本
        giveUpRewardTipTv.setText(spannableString);
        // 设置移动方法以便处理点击事件
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String getAdIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adIconUrl;
        }

        // Returns an empty string before initialize, unlike the other bean-backed getters, which
        // dereference the bean directly.
        return "";
    }

    public String getAdBoxIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adBoxIconUrl;
        }

        return "";
    }

    public void setAnswerExamTotal(int answerExamTotal) {
        this.answerExamTotal = answerExamTotal;
    }

    // 检查是否需要显示广告
    public boolean shouldShowAdVideo() {
        // A zero interval turns the video ad off and also keeps the modulo below from dividing by
        // zero.
        if (videoInitBean.adVideoInterval == 0) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});

            return false;
        }

        // Fires every adVideoInterval correct answers once past adVideoStart: with start 3 and
        // interval 5, correctTotal 7 gives (7-3+1)%5 = 0, so true, and the next hit is 12; a count
        // equal to start fails the strict comparison.
        boolean showAdVideo = correctTotal > videoInitBean.adVideoStart && (correctTotal - videoInitBean.adVideoStart + 1) % videoInitBean.adVideoInterval == 0;

        StringUtils.decode(new byte[]{},
                new byte[]{});
        String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringUtils.decode(new byte[]{}, new byte[]{}) + showAdVideo
                + StringUtils.decode(new byte[]{}, new byte[]{}) + showAdVideo;

        return showAdVideo;
    }

    // 检查是否需要显示广告
    public boolean shouldShowAdBox() {
        // As in the video check, zero turns boxes off and guards the modulo.
        if (videoInitBean.adBoxInterval == 0) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        // Same cadence rule as shouldShowAdVideo, but using the box start and interval.
        boolean showAdBox = correctTotal > videoInitBean.adBoxStart && (correctTotal - videoInitBean.adBoxStart + 1) % videoInitBean.adBoxInterval == 0;
        if (showAdBox) {

            // A count already handled by an earlier call is refused, so repeated checks at one
            // correctTotal yield at most one box.
            if (lastBoxCorrectTotal == correctTotal) {
                StringUtils.decode(new byte[]{},
                        new byte[]{});
                String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringUtils.decode(new byte[]{}, new byte[]{});
                return false;
            } else {
                long lastBoxEventTime = ComponentLoader.getLastEventTime();
                long nowTime = System.currentTimeMillis();
                long internaTime = nowTime - lastBoxEventTime;
                // Cooldown: adVideoIntervalTime is in seconds, so 30 means 30000 ms, and a box due
                // 12 s after the last event is refused; a last event time of 0 or less skips the
                // cooldown.
                if (lastBoxEventTime > 0 && internaTime < videoInitBean.adVideoIntervalTime * 1000L) {
                    StringUtils.decode(new byte[]{},
                            new byte[]{});
                    String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + internaTime / 1000L
                            + StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal
                            + StringUtils.decode(new byte[]{}, new byte[]{});

                    // The count is recorded even when the box is suppressed, so a later call at
                    // the same count returns false through the duplicate check, and
                    // isBoxRewardTrigger matches this count.
                    this.lastBoxCorrectTotal = correctTotal;

                    return false;
                }


                // Recording the shown count arms isBoxRewardTrigger for this same value.
                this.lastBoxCorrectTotal = correctTotal;

            }
        }

        StringUtils.decode(new byte[]{},
                new byte[]{});
        String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxStart
                + StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxInterval
                + StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringUtils.decode(new byte[]{}, new byte[]{}) + showAdBox;

        return showAdBox;
    }

    //是否达到宝箱领取事件
    public boolean isBoxRewardTrigger(int boxCorrectCount) {
        // 如果广告间隔配置为 0 或者宝箱激励视频正确数为 0，直接返回 false
        if (videoInitBean.adBoxInterval == 0 || boxCorrectCount == 0) {
            return false;
        }
        // 如果上一次宝箱奖励正确数为 0，直接返回 false
        if (lastBoxCorrectTotal == 0) {
            return false;
        }
        // 判断宝箱激励视频正确数是否等于上一次宝箱奖励正确数
        return boxCorrectCount == lastBoxCorrectTotal;
    }

    // 尝试展示激励视频
    public boolean tryShowExcitationAd() {
        if (videoInitBean.adVideoInterval == 0) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});

            return false;
        }

        // Same cadence rule as shouldShowAdVideo; unlike that method, a true result here also
        // needs needShowExcitationAd.
        boolean showAdVideo = (correctTotal > videoInitBean.adVideoStart) && ((correctTotal - videoInitBean.adVideoStart + 1) % videoInitBean.adVideoInterval == 0);

        StringUtils.decode(new byte[]{},
                new byte[]{});
        String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringUtils.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringUtils.decode(new byte[]{}, new byte[]{}) + showAdVideo
                + StringUtils.decode(new byte[]{}, new byte[]{}) + needShowExcitationAd;


        if (showAdVideo && needShowExcitationAd) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            // Clearing the flag makes each setNeedShowExcitationAd(true) good for one true result;
            // later cadence hits return false until the flag is set again.
            setNeedShowExcitationAd(false);

            return true;
        }

        return false;
    }

    // 检查是否需要显示答题广告
    public boolean shouldShowAnswerAd() {
        // Zero turns answer ads off and keeps the modulo from dividing by zero.
        if (answerAdInterval == 0) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        // True on multiples of the interval: with interval 3 it holds at 3, 6 and 9, and the >=
        // test rules out 0, which would otherwise pass the modulo; right after initialize the
        // count is 1, so only an interval of 1 fires.
        boolean isArrive = correctTotalEachChallenge >= answerAdInterval && correctTotalEachChallenge % answerAdInterval == 0;
        StringUtils.decode(new byte[]{},
                new byte[]{});
        String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + correctTotalEachChallenge
                + StringUtils.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringUtils.decode(new byte[]{}, new byte[]{}) + isArrive;

        return isArrive;
    }

    // 设置当前答对题目总数
    public void setCorrectTotal(int correctTotal) {
        // Callers must update this before the ad checks, which read it but do not change it.
        this.correctTotal = correctTotal;
    }

    // 设置每次挑战的题目总数
    public void setCorrectTotalEachChallenge(int correctTotalEachChallenge) {
        this.correctTotalEachChallenge = correctTotalEachChallenge;
    }

    // 获取当前答对题目总数
    public int getCorrectTotal() {
        return correctTotal;
    }

    // 获取每次挑战的题目总数
    public int getCorrectTotalEachChallenge() {
        return correctTotalEachChallenge;
    }

    // 获取答题超时时间
    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    // 设置是否需要显示激励广告
    public void setNeedShowExcitationAd(boolean needShowExcitationAd) {
        this.needShowExcitationAd = needShowExcitationAd;
    }
}
