package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkAgainstServer;
import unnamed.CocosMainPageReadyEvent;
import unnamed.EcpmUploadedEvent;
import unnamed.LaunchCallback;
import unnamed.LaunchStatusStickyEvent;
import unnamed.PermissionFinishedEvent;

/** The main page: its quiz fragment, error view, back key and EventBus events (scheme routing: MainActivitySchemeTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String URL = "http://127.0.0.1/quiz";
    private ActivityController<MainActivity> controller;

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Unregisters the page from EventBus, so later tests' events don't reach it. */
    @After
    public void destroy() {
        if (controller != null) controller.destroy();
    }

    /** The quiz page's address the stand-in server's app info answers (null: none, it answers an error). */
    private static void setQuizAddress(String url) {
        HostApplication.server().setQuizAddress(url, "");
    }

    private MainActivity openAfterLaunch() throws Exception {
        EventBus.getDefault().postSticky(new EcpmUploadedEvent());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AdSdkAgainstServer.waitFor("the app info", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null
                || !(((ViewGroup) activity.findViewById(R.id.container).getParent()).getChildAt(1) instanceof ViewStub));
        return activity;
    }

    @Test
    public void theMainPageShowsTheQuizFragmentWithTheAddressTheServerGives() throws Exception {
        setQuizAddress(URL);
        MainActivity activity = openAfterLaunch();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof VideoWebViewFragment);
        assertEquals(URL, shown.getArguments().getString("htmlUrl"));
        assertTrue(shown.getArguments().getBoolean("gameMode"));
    }

    @Test
    public void aFailedAppInfoRequestShowsTheErrorViewAndRetryShowsTheQuiz() throws Exception {
        setQuizAddress(null);
        MainActivity activity = openAfterLaunch();
        // the error view takes the place of its stub, beside the container
        ViewGroup error = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));

        setQuizAddress(URL);
        error.getChildAt(1).performClick();
        AdSdkAgainstServer.waitFor("the retry", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);

        assertEquals(View.GONE, error.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoWebViewFragment);
    }

    @Test
    public void backOnceGivesAHintAndTwiceQuicklyLeaves() throws Exception {
        setQuizAddress(URL);
        MainActivity activity = openAfterLaunch();

        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLaunchStatusPermissionAndPageReadyEventsAreAnsweredOnceTheStartupCoverGoes() {
        List<String> answered = new ArrayList<>();
        EventBus.getDefault().postSticky(new PermissionFinishedEvent(() -> answered.add("permission")));
        EventBus.getDefault().postSticky(new LaunchStatusStickyEvent(null, () -> answered.add("sticky launch")));
        EventBus.getDefault().postSticky(new CocosMainPageReadyEvent());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ComponentManager.Companion.getInstance().getAppService().getLaunchStatus(new LaunchCallback() {
            public void setProgressData(String data) {}
            public void complete(String data) { answered.add(data); }
            public void complete() {}
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(answered.containsAll(List.of("permission", "sticky launch", "{\"launchComplete\":true}")));
        assertEquals(View.GONE, controller.get().findViewById(R.id.loading).getVisibility());
    }
}
