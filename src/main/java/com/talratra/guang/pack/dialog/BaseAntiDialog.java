package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import unnamed.AppLifecycleManager;

/** An anti-addiction dialog: its layout, bound by {@link #initDialog(View)}, shown over the app's current activity. */
public abstract class BaseAntiDialog extends BaseMinWidthDialog implements DialogInterface.OnDismissListener {

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = AppLifecycleManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog = createDialog(activity, view);
        dialog.setOnDismissListener(this);
        initDialog(view);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
