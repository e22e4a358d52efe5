package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.syvetor.answer.home.VideoWebViewFragment;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EcpmUploadedEvent;
import unnamed.RemoteConfig;

/** The main page puts the quiz fragment that the main business service routes to into its container. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMainPageShowsTheQuizFragmentWithTheConfiguredAddress() {
        String url = "http://127.0.0.1/quiz";
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.MAIN_URL, url).putString(RemoteConfig.BACKUP_URL, url).commit();

        EventBus.getDefault().postSticky(new EcpmUploadedEvent());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof VideoWebViewFragment);
        assertEquals(url, shown.getArguments().getString("htmlUrl"));
        assertTrue(shown.getArguments().getBoolean("gameMode"));
    }
}
