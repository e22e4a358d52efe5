package com.syvetor.basis.permission;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import permissions.dispatcher.PermissionRequest;
import unnamed.AppUtils2;

/**
 * A statement screen that asks for the storage permissions, with or without the phone state, and hears the answer
 * through {@link unnamed.StoragePermissions} (the PermissionsDispatcher helper of its annotated methods).
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {

    /** Opens the app's statement screen. */
    public static void checkPermission() {
        ActivityUtils.startActivity(new Intent(AppUtils2.getApp(), AnswerCheckPermissionActivity.class));
    }

    public abstract void checkStorageNeedPermission();

    public abstract void checkStorageNotPhoneStateNeedPermission();

    public abstract void onStorageShowRationale(PermissionRequest request);

    public abstract void onStorageNotPhoneStateShowRationale(PermissionRequest request);

    public abstract void onStorageDenied();

    public abstract void onStorageNeverAskAgain();

    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateNeverAskAgain();
}
