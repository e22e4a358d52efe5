package com.syvetor.answer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.R;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * /Answer/AnswerMainFragment, the quiz tab: it loads its page, and the page drives the quiz video through its bridge
 * (VideoWebInterface, from the web business service, beside the container's own BaseWebInterface).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWebViewFragmentTest {
    private static final String URL = "file:///android_asset/quiz.html";
    private static final String EXAM_1 = "{\"examId\":1,\"question\":\"Capital of France?\",\"coverUrl\":\"file:///nonexistent/q1.mp4\","
            + "\"answerVos\":[{\"answerName\":\"Paris\",\"correct\":true},{\"answerName\":\"Lyon\",\"correct\":false}]}";
    private static final String EXAM_2 = "{\"examId\":2,\"question\":\"Capital of Italy?\",\"coverUrl\":\"file:///nonexistent/q2.mp4\","
            + "\"answerVos\":[{\"answerName\":\"Rome\",\"correct\":true},{\"answerName\":\"Milan\",\"correct\":false}]}";
    private static final String EXAMS = "{\"gameType\":3,\"answerTimeoutSec\":10,\"examGroupInfo\":{\"exams\":[" + EXAM_1 + "],"
            + "\"commonUrls\":{\"slot1\":\"file:///nonexistent/right.mp4\",\"slot6\":\"file:///nonexistent/wrong.mp4\"}}}";

    private WebView webView;

    /** The page calls window._dsbridge.call(method, {data, callback}); answers what the bridge returns. */
    private String callFromPage(String method, String data, String callback) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String args = "{\"data\":" + data + (callback == null ? "" : ",\"callback\":\"" + callback + "\"") + "}";
        String answer = (String) call.invoke(bridge, method, args);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private String callFromPage(String method, String data) throws Exception {
        return callFromPage(method, data, null);
    }

    private VideoWebViewFragment openQuiz() {
        VideoWebViewFragment fragment = (VideoWebViewFragment) ARouter.getInstance().build("/Answer/AnswerMainFragment")
                .withString("htmlUrl", URL).withBoolean("gameMode", true).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        webView = fragment.getWebView();
        return fragment;
    }

    @Test
    public void theQuizPageLoadsAndItsExamDataShowsTheQuestion() throws Exception {
        VideoWebViewFragment fragment = openQuiz();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        callFromPage("plugin.videoInit", EXAMS);
        ViewGroup videoLayer = fragment.getView().findViewById(R.id.container_fl);
        assertTrue(videoLayer.getChildAt(0) instanceof ChallengeAnswerVideoView);

        callFromPage("plugin.resetVideoAnswer", "{}");
        TextView question = videoLayer.findViewById(R.id.question_content_stv);
        assertEquals("Capital of France?", question.getText().toString());
    }

    @Test
    public void onceThePageLetsTheUserAnswerARightChoiceIsMarkedAndThePagesNextExamFollows() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoWebViewFragment fragment = openQuiz();
        callFromPage("plugin.videoInit", EXAMS);
        callFromPage("plugin.videoCanAnswer", "{\"canAnswer\":true}");
        callFromPage("plugin.resetVideoAnswer", "{}");

        View first = fragment.getView().findViewById(R.id.question_container);
        SelectionStrokeTextView2 c1 = first.findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 right = "Paris".equals(c1.getAnswerText()) ? c1 : first.findViewById(R.id.selection_2_stv);
        right.findViewById(R.id.answer_root_view).performClick();
        ChallengeAnswerVideoView video = (ChallengeAnswerVideoView) ((ViewGroup) fragment.getView().findViewById(R.id.container_fl)).getChildAt(0);
        assertEquals("file:///nonexistent/right.mp4", video.getVideoView().getKey());
        callFromPage("plugin.pageSelect", "{\"answerExamTotal\":1,\"correctTotal\":1,\"exams\":[" + EXAM_2 + "]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.VISIBLE, right.findViewById(R.id.answer_result_correct_iv).getVisibility());
        View next = fragment.getView().findViewById(R.id.question_container_2);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("Capital of Italy?", ((TextView) next.findViewById(R.id.question_content_stv)).getText().toString());
        String told = shadowOf(webView).getLastLoadedUrl();
        assertTrue(told, told.startsWith("javascript:sendGroupInfo({") && told.contains("Capital of Italy?"));
    }

    @Test
    public void theTabsPageHasTheContainersBridgeAndBothAnswerItsSize() throws Exception {
        openQuiz();
        JSONObject size = new JSONObject(new JSONObject(callFromPage("getContainerSize", "{}")).getString("data"));
        assertTrue(size.toString(), size.has("height") && size.has("width"));
        JSONObject fromPlugin = new JSONObject(new JSONObject(callFromPage("plugin.getContainerSize", "{}")).getString("data"));
        assertEquals(size.toString(), fromPlugin.toString());
    }

    @Test
    public void theInQuizAdPanelTellsThePageItsPositionAndWhatHappened() throws Exception {
        openQuiz();
        callFromPage("plugin.showSplashInnerA", "{\"target\":\"pos_inner_a\"}", "onInnerA");
        String heard = "";
        for (int i = 0; i < 300 && !heard.contains("onInnerA"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            heard = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
        }
        // the position has no ad here: the panel reports the failure (6)
        assertTrue(heard, heard.contains("\\\"target\\\":\\\"pos_inner_a\\\"") && heard.contains("\\\"type\\\":6"));
    }
}
