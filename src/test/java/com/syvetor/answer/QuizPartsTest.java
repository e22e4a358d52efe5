package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.answer.view.NewUserTipView;
import com.syvetor.answer.view.SelectionStrokeTextView2;
import com.syvetor.answer.view.TimeOutProgressBarView;
import com.syvetor.main.view.SplashCountTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FileCacheManager;

/** The quiz's own parts that stand without the web container: dialog, tip, countdowns, ad bar, video pre-cache. */
@RunWith(RobolectricTestRunner.class)
public class QuizPartsTest {

    @Test
    public void redEnvelopeDialogShowsAndBackDoesNotCloseIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FanliSuccessRedEnvelopeViewDialog dialog = new FanliSuccessRedEnvelopeViewDialog(activity);
        dialog.show();
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void newUserTipInflatesItsTip() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NewUserTipView tip = new NewUserTipView(activity);
        activity.setContentView(tip);
        assertEquals(1, tip.getChildCount());
        assertTrue(tip.isShown());
    }

    private View question(Activity activity) {
        View question = LayoutInflater.from(activity).inflate(R.layout.gz_answer_question_layout, null);
        activity.setContentView(question);
        ((SelectionStrokeTextView2) question.findViewById(R.id.selection_1_stv)).setAnswer("Paris", true);
        ((SelectionStrokeTextView2) question.findViewById(R.id.selection_2_stv)).setAnswer("Lyon", false);
        return question;
    }

    /** What a choice shows once its result animations have run: the right or the wrong mark. */
    private static String mark(View choice) {
        boolean right = choice.findViewById(R.id.answer_result_correct_iv).getVisibility() == View.VISIBLE;
        boolean wrong = choice.findViewById(R.id.answer_result_wrong_iv).getVisibility() == View.VISIBLE;
        return right ? (wrong ? "both" : "right") : (wrong ? "wrong" : "none");
    }

    @Test
    public void questionShowsItsTwoChoicesAndTheChosenOneIsMarkedRightOrWrong() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View question = question(activity);
        SelectionStrokeTextView2 right = question.findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 wrong = question.findViewById(R.id.selection_2_stv);
        assertEquals("Paris", ((TextView) right.findViewById(R.id.answer_text_tv)).getText().toString());
        assertEquals("Lyon", wrong.getAnswerText());
        assertEquals("none", mark(right));

        AtomicInteger clicks = new AtomicInteger();
        wrong.setOnClickListener(v -> clicks.incrementAndGet());
        wrong.findViewById(R.id.answer_root_view).performClick();
        assertEquals(1, clicks.get());
        wrong.showResult(true);
        right.showResult(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("wrong", mark(wrong));
        assertEquals("none", mark(right));
        assertEquals(View.VISIBLE, right.findViewById(R.id.select_percent_tv).getVisibility());

        View again = question(activity);
        SelectionStrokeTextView2 chosen = again.findViewById(R.id.selection_1_stv);
        chosen.showResult(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("right", mark(chosen));
    }

    @Test
    public void countdownEndsAfterItsRepeatsUnlessCancelled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicInteger repeats = new AtomicInteger();
        AtomicInteger ends = new AtomicInteger();
        TimeOutProgressBarView running = new TimeOutProgressBarView(activity);
        running.startCountdown(1, 2, () -> { repeats.incrementAndGet(); return null; },
                () -> { ends.incrementAndGet(); return null; });
        TimeOutProgressBarView cancelled = new TimeOutProgressBarView(activity);
        cancelled.startCountdown(1, 2, null, () -> { ends.addAndGet(100); return null; });
        cancelled.cancelCountdown();
        TimeOutProgressBarView nextRound = new TimeOutProgressBarView(activity);
        nextRound.cancelCountdown();
        nextRound.startCountdown(1, 0, null, () -> { ends.addAndGet(10); return null; });
        SplashCountTimeView splash = new SplashCountTimeView(activity, null);
        activity.setContentView(splash);
        splash.startCountdown(1000, () -> ends.addAndGet(1000));
        activity.setContentView(new View(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, repeats.get());
        assertEquals(11, ends.get());
    }

    @Test
    public void theInQuizAdsBarRunsWhenItsTimeIsGivenWhileItIsShown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AnswerAView cover = new AnswerAView(activity);
        activity.setContentView(cover);
        ShowSplashInnerABean data = new ShowSplashInnerABean();
        data.progressTimeMillis = 1000;
        cover.bindData(data);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((ProgressBar) cover.findViewById(R.id.progress_bar)).getProgress() > 0);
    }

    @Test
    public void preloadCachesTheVideoAndThePlayerGetsTheLocalFile() throws Exception {
        byte[] video = new byte[4096];
        for (int i = 0; i < video.length; i++) video[i] = (byte) i;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
            assertEquals(url, FileCacheManager.getInstance().getLocalPath(url));

            FileCacheManager.getInstance().preload(url, 7);
            String path = url;
            for (int i = 0; i < 100 && path.equals(url); i++) {
                Thread.sleep(50);
                path = FileCacheManager.getInstance().getLocalPath(url);
            }
            assertNotEquals(url, path);
            assertTrue(java.util.Arrays.equals(video, Files.readAllBytes(new File(path).toPath())));
        } finally {
            server.stop(0);
        }
    }
}
