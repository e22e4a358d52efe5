package com.syvetor.answer.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoragePermissions;

/**
 * The quiz's permission statement (AnswerMainBusinessService.checkPermission): it asks for storage and answers the
 * service. The screen's own onCreate sets bold spans on its wiped (empty) texts, so the ask is started here the way
 * onCreate starts it, on the activity as the app launched it.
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

    @Test
    public void refusingForGoodRejectsButAsksAgainNextTime() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
        Intent intent = request();

        AnswerCheckPermissionActivity activity = Robolectric.buildActivity(AnswerCheckPermissionActivity.class, intent).get();
        StoragePermissions.requestPhoneStatePermission(activity);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(List.of("rejected"), answers);
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
    }
}
