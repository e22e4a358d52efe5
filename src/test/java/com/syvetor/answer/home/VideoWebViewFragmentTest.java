package com.syvetor.answer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.R;
import com.syvetor.answer.video.ChallengeAnswerVideoView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * /Answer/AnswerMainFragment, the quiz tab: it loads its page, and the page drives the quiz video through its bridge
 * (VideoWebInterface, from the web business service).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWebViewFragmentTest {
    private static final String URL = "file:///android_asset/quiz.html";
    private static final String EXAMS = "{\"gameType\":3,\"answerTimeoutSec\":10,\"examGroupInfo\":{\"exams\":[{\"examId\":1,"
            + "\"question\":\"Capital of France?\",\"coverUrl\":\"file:///nonexistent/q1.mp4\","
            + "\"answerVos\":[{\"answerName\":\"Paris\",\"correct\":true},{\"answerName\":\"Lyon\",\"correct\":false}]}]}}";

    private static void callFromPage(WebView webView, String method, String data) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQuizPageLoadsAndItsExamDataShowsTheQuestion() throws Exception {
        VideoWebViewFragment fragment = (VideoWebViewFragment) ARouter.getInstance().build("/Answer/AnswerMainFragment")
                .withString("htmlUrl", URL).withBoolean("gameMode", true).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = fragment.getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        callFromPage(webView, "plugin.videoInit", EXAMS);
        ViewGroup videoLayer = fragment.getView().findViewById(R.id.container_fl);
        assertTrue(videoLayer.getChildAt(0) instanceof ChallengeAnswerVideoView);

        callFromPage(webView, "plugin.resetVideoAnswer", "{}");
        TextView question = videoLayer.findViewById(R.id.question_content_stv);
        assertEquals("Capital of France?", question.getText().toString());
    }
}
