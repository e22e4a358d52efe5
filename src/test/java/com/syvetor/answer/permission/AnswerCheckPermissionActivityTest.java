package com.syvetor.answer.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.syvetor.answer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz's permission statement (AnswerMainBusinessService.checkPermission): started as the app starts it, its onCreate
 * shows the statement and asks for storage; the answer goes back to the service and a plain denial is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerCheckPermissionActivityTest {

    private final List<String> answers = new ArrayList<>();

    private Intent request() {
        AnswerCheckPermissionActivity.requestPermission(new AnswerCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onAllowed() {
                answers.add("allowed");
            }

            @Override
            public void onRejected() {
                answers.add("rejected");
            }
        });
        // utilcode starts it from its last known activity, which may be an earlier test's: the intent is built here
        return new Intent(RuntimeEnvironment.getApplication(), AnswerCheckPermissionActivity.class);
    }

    private ShadowActivity.PermissionsRequest startAndAsk(AnswerCheckPermissionActivity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);
        return asked;
    }

    @Test
    public void denialIsRecordedAndTheNextStartRejectsAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
        AnswerCheckPermissionActivity activity =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, request()).setup().get();
        assertEquals("权限申请说明", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TextView storage = activity.findViewById(R.id.permission_storage);
        assertEquals(1, ((Spanned) storage.getText()).getSpans(0, 5, StyleSpan.class).length);
        ShadowActivity.PermissionsRequest asked = startAndAsk(activity);

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(List.of("rejected"), answers);
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(app));

        AnswerCheckPermissionActivity again =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, request()).setup().get();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals(List.of("rejected", "rejected"), answers);
    }

    @Test
    public void grantingAllowsAndIsNotAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AnswerCheckPermissionActivity activity =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, request()).setup().get();
        ShadowActivity.PermissionsRequest asked = startAndAsk(activity);

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(List.of("allowed"), answers);
        assertTrue(AnswerCheckPermissionActivity.hasPermission(app));
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(app));
    }

    @Test
    public void refusingForGoodRejectsButAsksAgainNextTime() {
        Application app = RuntimeEnvironment.getApplication();
        AnswerCheckPermissionActivity activity =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, request()).setup().get();
        ShadowActivity.PermissionsRequest asked = startAndAsk(activity);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(List.of("rejected"), answers);
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
    }
}
