package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.answer.dialog.FanliSuccessRedEnvelopeViewDialog;
import com.syvetor.answer.view.NewUserTipView;
import com.syvetor.answer.view.TimeOutProgressBarView;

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

/** The quiz's own parts that stand without the web container: dialog, tip, countdown, video pre-cache. */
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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, repeats.get());
        assertEquals(1, ends.get());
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
