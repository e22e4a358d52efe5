package com.syvetor.answer.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvetor.answer.R;
import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.SelectionStrokeTextView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.GameAdState;

/** The challenge quiz video: a question shows with its two choices, a wrong choice is marked wrong and the result goes back to the page, an unanswered question times out, and the answer ad is due at each multiple of its interval. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeQuestionTest {

    private static ExamGroupDto.AnswerOption option(String text, boolean correct) {
        ExamGroupDto.AnswerOption o = new ExamGroupDto.AnswerOption();
        o.answerText = text;
        o.isCorrect = correct;
        return o;
    }

    private static VideoInitBean bean() {
        ExamGroupDto.ExamItem exam = new ExamGroupDto.ExamItem();
        exam.examId = 1;
        exam.question = "Capital of France?";
        exam.answers = new ArrayList<>(List.of(option("Paris", true), option("Lyon", false)));
        exam.coverUrl = "file:///nonexistent/q1.mp4";
        VideoInitBean bean = new VideoInitBean();
        bean.answerTimeoutSec = 3;
        bean.examGroupInfo = new ExamGroupDto();
        bean.examGroupInfo.exams = new ArrayList<>(List.of(exam));
        return bean;
    }

    private static String mark(View choice) {
        boolean right = choice.findViewById(R.id.answer_result_correct_iv).getVisibility() == View.VISIBLE;
        boolean wrong = choice.findViewById(R.id.answer_result_wrong_iv).getVisibility() == View.VISIBLE;
        return right ? (wrong ? "both" : "right") : (wrong ? "wrong" : "none");
    }

    @Test
    public void theQuestionShowsAndAWrongChoiceIsMarkedWrong() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView web = new WebView(activity);
        VideoInitBean bean = bean();
        GameAdState.getInstance().initialize(bean);
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(activity, web, bean);
        activity.setContentView(view);
        view.onVideoStart();
        View q = view.findViewById(R.id.question_container);
        assertEquals("Capital of France?", ((TextView) q.findViewById(R.id.question_content_stv)).getText().toString());
        SelectionStrokeTextView2 c1 = q.findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 c2 = q.findViewById(R.id.selection_2_stv);
        SelectionStrokeTextView2 wrong = "Lyon".equals(c1.getAnswerText()) ? c1 : c2;
        wrong.findViewById(R.id.answer_root_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("wrong", mark(wrong));
        String sent = shadowOf(web).getLastLoadedUrl();
        assertTrue(sent, sent.startsWith("javascript:sendExamInfo(") && sent.contains("Capital of France?"));
    }

    @Test
    public void theAnswerAdIsDueAtEachMultipleOfItsInterval() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView web = new WebView(activity);
        VideoInitBean bean = bean();
        bean.answerAdInterval = 2;
        GameAdState.getInstance().initialize(bean);
        GameAdState.getInstance().setCorrectTotalEachChallenge(4);
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(activity, web, bean);
        activity.setContentView(view);
        view.onVideoStart();
        assertTrue(view.getMuted());
    }

    @Test
    public void anUnansweredQuestionTimesOut() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView web = new WebView(activity);
        VideoInitBean bean = bean();
        GameAdState.getInstance().initialize(bean);
        ChallengeAnswerVideoView view = new ChallengeAnswerVideoView(activity, web, bean);
        activity.setContentView(view);
        view.onVideoStart();
        View q = view.findViewById(R.id.question_container);
        for (int i = 0; i < 50 && !view.getFinished(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(view.getFinished());
        assertEquals(View.VISIBLE, q.findViewById(R.id.selection_1_stv).findViewById(R.id.select_percent_tv).getVisibility());
    }
}
