package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.answer.home.VideoWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.time.Duration;

import unnamed.AdSdkAgainstServer;
import unnamed.RemoteConfig;

/** The way in from the start on a 360 by 740 dp phone, by touch: privacy, the main page, the quiz's question and its choices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneScreenWalkTest {
    private static final String EXAM = "{\"gameType\":3,\"answerTimeoutSec\":10,\"examGroupInfo\":{\"exams\":[{\"examId\":1,"
            + "\"question\":\"法国的首都是哪里？\",\"coverUrl\":\"file:///nonexistent/q1.mp4\",\"answerVos\":["
            + "{\"answerName\":\"巴黎\",\"correct\":true},{\"answerName\":\"里昂\",\"correct\":false}]}],"
            + "\"commonUrls\":{\"slot1\":\"file:///nonexistent/right.mp4\",\"slot6\":\"file:///nonexistent/wrong.mp4\"}}}";

    /** The control is shown, not 0 px and wholly on the screen. */
    private static void assertOnScreen(View control) {
        DisplayMetrics screen = control.getResources().getDisplayMetrics();
        int[] onScreen = new int[2];
        control.getLocationOnScreen(onScreen);
        String where = control + " at " + onScreen[0] + "," + onScreen[1] + " " + control.getWidth() + "x" + control.getHeight();
        assertTrue(where, control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(where, onScreen[0] >= 0 && onScreen[1] >= 0 && onScreen[0] + control.getWidth() <= screen.widthPixels
                && onScreen[1] + control.getHeight() <= screen.heightPixels);
    }

    /** Touches the control's centre through its window, once it is on the screen. */
    private static void tap(View control) {
        assertOnScreen(control);
        int[] inWindow = new int[2];
        control.getLocationInWindow(inWindow);
        float x = inWindow[0] + control.getWidth() / 2f;
        float y = inWindow[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = control.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the quiz page sends through its bridge (window._dsbridge.call). */
    private static void callFromPage(WebView webView, String method, String data) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromTheStartTheQuizIsAnsweredByTouch() throws Exception {
        HostApplication.server().setQuizAddress("file:///android_asset/quiz.html", "");
        HostApplication.server().setAppConfig(RemoteConfig.ANTI_ADDICTION, "false");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        tap(((AlertDialog) privacy).getButton(DialogInterface.BUTTON_POSITIVE));
        AdSdkAgainstServer.waitFor("the main page", () -> shadowOf(launch).peekNextStartedActivity() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        AdSdkAgainstServer.waitFor("the quiz", () -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        WebView page = ((VideoWebViewFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).getWebView();
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        callFromPage(page, "plugin.videoInit", EXAM);
        callFromPage(page, "plugin.videoCanAnswer", "{\"canAnswer\":true}");
        callFromPage(page, "plugin.resetVideoAnswer", "{}");

        View question = main.findViewById(com.syvetor.answer.R.id.question_container);
        View other = question.findViewById(com.syvetor.answer.R.id.selection_2_stv).findViewById(com.syvetor.answer.R.id.answer_root_view);
        View chosen = question.findViewById(com.syvetor.answer.R.id.selection_1_stv).findViewById(com.syvetor.answer.R.id.answer_root_view);
        assertOnScreen(question.findViewById(com.syvetor.answer.R.id.question_content_stv));
        assertOnScreen(other);
        tap(chosen);
        View correct = chosen.findViewById(com.syvetor.answer.R.id.answer_result_correct_iv);
        View wrong = chosen.findViewById(com.syvetor.answer.R.id.answer_result_wrong_iv);
        assertEquals(View.VISIBLE, correct.getVisibility() == View.VISIBLE ? correct.getVisibility() : wrong.getVisibility());
    }
}
