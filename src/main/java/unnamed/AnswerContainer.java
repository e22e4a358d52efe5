package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * The quiz page's web container (VideoQuanWebView) as its bridge (VideoWebInterface) drives it: the quiz video
 * under the page, its touch areas and the in-quiz ad's place.
 */
public interface AnswerContainer {

    /** The page's size in dp, as JSON. */
    String getContainerSize();

    /** The page's first exam data: the video view is made for it. */
    void loadVideoBean(VideoInitBean bean);

    /** A new challenge's exam data for the video view there is. */
    void setInitBean(VideoInitBean bean);

    /** Starts the current question over. */
    void startVideo();

    /** The page's answer to a choice. */
    void handleWebCallback(AnswerWebCallbackBean bean);

    void forwardSoundState(boolean isSoundEnabled);

    /** Whether the question may be answered. */
    void applyVideoPlaying(boolean playing);

    /** Whether the video shows: it then plays and takes the touches outside the page's areas. */
    void setInterceptTouch(boolean intercept);

    /** The page's areas whose touches stay with the page. */
    void setDisableTouchAreas(List<DisableTouchAreaBean> touchAreas);

    /** The video's choice areas. */
    List<DisableTouchAreaBean> getDisableTouchAreas();

    /** Where the in-quiz ad shows. */
    ViewGroup getAnswerAView();
}
