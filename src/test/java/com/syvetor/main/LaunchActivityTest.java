package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.main.dialog.LaunchAppFailDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;

import com.syvetor.answer.home.VideoWebViewFragment;

import server.SdkStandInServer;
import unnamed.AdSdkAgainstServer;
import unnamed.AdSourceManager;
import unnamed.AppPreferences;

/** The launch page's flow, started as a device starts the app: privacy, permissions, device activation, main page. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** The user's data for the stand-in server: what the start command gave it (standin.data), else this. */
    @BeforeClass
    public static void giveTheServerItsData() {
        SdkStandInServer server = HostApplication.server();
        if (server.quizAddress() == null) {
            server.setQuizAddress("http://127.0.0.1/quiz", "http://127.0.0.1/quiz-backup");
            server.addNetwork("CSJ", "csj-app");
        }
    }

    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static ActivityController<LaunchActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup();
    }

    /**
     * The app started as a user starts it: from the launcher, the storage permission granted, the privacy policy
     * agreed to (on the first start: later ones ask nothing); answers the launch page's intent for the main page.
     */
    public static Intent startAsAUser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.reset();
        LaunchActivity activity = launch().get();
        if (ShadowDialog.getLatestDialog() != null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AdSdkAgainstServer.waitFor("the main page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The main page the start opens (see {@link #startAsAUser}). */
    public static MainActivity openTheMainPage() throws Exception {
        return Robolectric.buildActivity(MainActivity.class, startAsAUser()).setup().get();
    }

    @Test
    public void agreeingToPrivacyActivatesTheDeviceAndOpensTheMainPage() throws Exception {
        LaunchActivity activity = launch().get();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdSdkAgainstServer.waitFor("the main page", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AppPreferences.getInstance().isPrivacyAccepted());
        assertTrue(AppPreferences.getInstance().isDeviceActivated());
    }

    @Test
    public void theStartReachesTheServerAndOpensTheQuizItNames() throws Exception {
        MainActivity main = openTheMainPage();
        AdSdkAgainstServer.waitFor("the quiz", () -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment quiz = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(quiz instanceof VideoWebViewFragment);
        assertEquals(HostApplication.server().quizAddress(), quiz.getArguments().getString("htmlUrl"));
        // the device session, once the user agreed, had the SDK fetch its global config and register the networks it names
        AdSdkAgainstServer.waitFor("the networks", () -> AdSourceManager.getInstance().getEnabledKeys()
                .containsAll(HostApplication.server().networks()));
    }

    @Test
    public void anOfflineActivationShowsTheLaunchFailDialog() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LaunchActivity activity = launch().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LaunchAppFailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("启动失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("网络不给力，请检查网络后重试",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_subtitle)).getText().toString());
        assertEquals("重新启动", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_refresh)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AppPreferences.getInstance().isDeviceActivated());
    }

    @Test
    public void theApplicationGivesArouterTheAppsRoutes() {
        Postcard main = ARouter.getInstance().build("/main/main/MainActivity");
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        LaunchActivity activity = launch().get();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondLaunchKeepsTheDeviceIdAndAsksNothing() throws Exception {
        LaunchActivity first = launch().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdSdkAgainstServer.waitFor("the activation", () -> shadowOf(first).peekNextStartedActivity() != null);
        String deviceId = AppPreferences.getInstance().getDeviceId();

        ShadowDialog.reset();
        LaunchActivity again = launch().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(deviceId, AppPreferences.getInstance().getDeviceId());
    }
}
