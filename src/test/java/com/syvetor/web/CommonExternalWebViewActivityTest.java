package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** /web/CommonExternalWebViewActivity hands its htmlUrl to another app and closes. */
@RunWith(RobolectricTestRunner.class)
public class CommonExternalWebViewActivityTest {

    @Test
    public void routedUrlIsHandedToAnotherAppAndThePageCloses() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.com/page?a=1";
        ARouter.getInstance().build("/web/CommonExternalWebViewActivity").withString("htmlUrl", url).navigation(app);
        Intent routed = shadowOf(app).getNextStartedActivity();

        ActivityController<CommonExternalWebViewActivity> controller =
                Robolectric.buildActivity(CommonExternalWebViewActivity.class, routed).create();
        Intent external = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse(url), external.getData());
        assertTrue((external.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(controller.get().isFinishing());
    }
}
