package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

/**
 * A scheme pushed to the launch page is routed by the main page, once it opens, to the page the scheme names.
 * Its own class: ARouter starts pages from the first test's Application, which a later test can't see.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySchemeTest {

    @Test
    public void aPushedSchemeIsRoutedToItsPageOnceTheMainPageOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppPreferences.getInstance().prepareLaunch();
        String scheme = "answer://app/web/CommonWebViewActivity?htmlUrl=http://127.0.0.1/push";
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("push_key_scheme", scheme);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("http://127.0.0.1/push", routed.getStringExtra("htmlUrl"));
    }
}
