package com.talratra.guang.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.IRemoteService;

/**
 * Reads the device's OAID (the MIIT advertising id) from the device's id service (MSA) over its binder interface
 * {@link IRemoteService}: binds the service, asks whether the device supports ids, then reads this app's id. Answers
 * once, with the id or an MSA error code.
 */
public class MiitHelper {
    /** The device has no id service, or it supports no ids. */
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 1008612;
    /** The id service failed or gave no id. */
    public static final int ERROR_CALL = 1008615;

    public static final String SERVICE_ACTION = "com.bun.msa.action.bindto.service";
    public static final String SERVICE_PACKAGE = "com.mdid.msa";

    private final IdCallback callback;

    public MiitHelper(IdCallback callback) {
        this.callback = callback;
    }

    public interface IdCallback {
        void onSuccess(@NonNull String oaid);

        void onError(int code);
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IRemoteService service = IRemoteService.Stub.asInterface(binder);
                try {
                    if (!service.isAvailable()) {
                        callback.onError(ERROR_DEVICE_NOT_SUPPORTED);
                        return;
                    }
                    String oaid = service.fetchValue(app.getPackageName());
                    if (TextUtils.isEmpty(oaid)) {
                        callback.onError(ERROR_CALL);
                    } else {
                        callback.onSuccess(oaid);
                    }
                } catch (RemoteException e) {
                    callback.onError(ERROR_CALL);
                } finally {
                    app.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        boolean bound;
        try {
            bound = app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            callback.onError(ERROR_DEVICE_NOT_SUPPORTED);
        }
    }
}
