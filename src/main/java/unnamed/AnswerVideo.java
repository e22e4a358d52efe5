package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** The quiz video under the page (ChallengeAnswerVideoView, AnswerVideoView), as the web container drives it. */
public interface AnswerVideo {

    void onVideoInit(VideoInitBean bean);

    void onVideoStart();

    void onVideoComplete();

    void onPause();

    void onResume();

    /** Whether the video may play and the question show. */
    void setAllowPlay(boolean allow);

    void setExamEnabled(boolean enabled);

    /** The page's answer to a choice: totals, the next questions. */
    void onAnswerData(AnswerWebCallbackBean bean);

    void onPlaybackStateChanged(boolean isPlaying);

    /** The areas (the choices) whose touches go to the video instead of the page. */
    List<DisableTouchAreaBean> getDisableTouchAreas();

    void handleTouch(MotionEvent event);
}
