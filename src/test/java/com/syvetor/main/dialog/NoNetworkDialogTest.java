package com.syvetor.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.syvetor.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** The no-network dialog is shown once for all waiting callers and completes each of them on refresh. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkDialogTest {

    @Test
    public void refreshingCompletesEveryWaitingCallerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger completed = new AtomicInteger();
        NoNetworkDialog.showNoNetworkDialog(activity, completed::incrementAndGet);
        NoNetworkDialog.showNoNetworkDialog(activity, completed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("网络连接已断开，请检查网络设置", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.iv_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, completed.get());
        assertFalse(dialog.isShowing());
    }
}
