package com.syvetor.basis.permission;

import androidx.appcompat.app.AppCompatActivity;

import permissions.dispatcher.PermissionRequest;

/**
 * A page that asks for the storage permissions (with or without the phone state) before the app goes on;
 * unnamed.StoragePermissions drives it.
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {

    public abstract void checkStorageNeedPermission();

    public abstract void checkStorageNotPhoneStateNeedPermission();

    public abstract void onStorageShowRationale(PermissionRequest request);

    public abstract void onStorageNotPhoneStateShowRationale(PermissionRequest request);

    public abstract void onStorageDenied();

    public abstract void onStorageNeverAskAgain();

    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateNeverAskAgain();
}
