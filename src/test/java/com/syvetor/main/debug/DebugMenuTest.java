package com.syvetor.main.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.main.MainActivity;
import com.syvetor.main.R;
import com.syvetor.web.CommonWebViewActivity;
import com.talratra.guang.debugtools.view.DebugMenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugSwitch;

/**
 * In test mode a long press on the main page's badge opens the debug menu; the quiz page's address row keeps what is typed,
 * the jump page's buttons open their routes, the route page opens a typed path and the switch page turns test mode off.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Test
    public void theBadgeOpensTheMenuAndTheQuizAddressRowSavesTheAddress() {
        DebugSwitch.setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.test_mode_switch).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DebugMenuDialog);
        assertTrue(dialog.isShowing());
        // the business module's page comes last: its row is the quiz page's address
        List<View> rows = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), rows);
        EditText address = null;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof EditText) {
                address = (EditText) rows.get(i);
            }
        }
        address.setText("http://127.0.0.1/debug-quiz");
        ViewGroup row = (ViewGroup) address.getParent();
        row.getChildAt(row.indexOfChild(address) + 1).performClick();

        assertEquals("http://127.0.0.1/debug-quiz", AnswerDebug.getSavedUrl());
        assertEquals("请输入答题页地址", address.getHint().toString());

        // the jump page's buttons open the web container, as a page and as a pushed page
        for (String label : List.of("打开网页容器", "打开推送网页")) {
            withText(rows, label).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("about:blank", started.getStringExtra("htmlUrl"));
        }

        // the route page opens the path typed into it; the switch page turns test mode off
        EditText route = (EditText) withHint(rows, "请输入路由地址");
        route.setText("/web/CommonWebViewActivity");
        ViewGroup routeRow = (ViewGroup) route.getParent();
        ((TextView) routeRow.getChildAt(routeRow.indexOfChild(route) + 1)).performClick();
        assertEquals(CommonWebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        withText(rows, "测试模式开关").performClick();
        assertEquals("测试模式已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(DebugSwitch.isEnabled());
    }

    private static View withHint(List<View> views, String hint) {
        for (View view : views) {
            if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
                return view;
            }
        }
        throw new AssertionError("no " + hint);
    }

    private static View withText(List<View> views, String text) {
        for (View view : views) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
