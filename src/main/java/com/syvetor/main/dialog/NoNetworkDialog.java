/*
 * Shows one shared no-network dialog and holds the callbacks waiting for connectivity.
 * showNoNetworkDialog queues each caller's CompletionCallback in a static list and creates a
 * dialog only when the list was empty, so later callers join the dialog already pending or
 * showing. Each dialog registers for network status while alive. onConnected, reached from
 * NetworkUtils or from the refresh button, runs and clears every queued callback under the class
 * lock, then dismisses the dialog, which unregisters the listener.
 */
package com.syvetor.main.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CompletionCallback;
import unnamed.ThreadHelper;
import unnamed.StringUtils;

public class NoNetworkDialog extends AnimationDialog implements NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * The list is static, so the queue outlives any one dialog, and an empty list means no dialog
     * is pending. It is checked and changed while the NoNetworkDialog.class monitor is held, the
     * same lock that showNoNetworkDialog takes as a static synchronized method.
     */
    private static List<CompletionCallback> iNoNetworkCallBacks = Collections.synchronizedList(new ArrayList<>());

    public NoNetworkDialog(@NonNull Context context) {
        super(context);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }


    /**
     * 显示自定义Dialog
     *
     * @param context 上下文
     */
    public static synchronized void showNoNetworkDialog(Context context, CompletionCallback iCallback) {
        // The empty check and the add run under one lock, so two concurrent callers cannot both
        // see an empty list and create two dialogs. For example, with callers A then B, A finds
        // the list empty and posts a dialog, while B finds A's callback and only queues.
        if (iNoNetworkCallBacks.isEmpty()) {
            // Creation and show are posted to the main thread, so the dialog appears after this
            // method has returned and after the callback is queued.
            ThreadHelper.postToMain(() -> {
                NoNetworkDialog noNetworkDialog = new NoNetworkDialog(context);
                noNetworkDialog.show();
            });
        }
        iNoNetworkCallBacks.add(iCallback);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here pairs with the registration in the constructor, so a dismissed dialog
        // no longer receives network events.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_no_network_dialog;
    }

    @Override
    public void init() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(StringUtils.decode(new byte[]{-26, -68, -112, -26, -70, -99, -23, -66, -97, -25, -113, -92, -28, -74, -77, -25, -105, -84, -28, -67, -127, -18, -67, -115, -23, -82, -74, -25, -94, -127, -25, -98, -92, -26, -68, -112, -26, -70, -99, -23, -81, -65, -26, -68, -81}, new byte[]{1}));
        findViewById(R.id.iv_refresh).setOnClickListener(v -> {
            // The refresh button runs the same path as a real reconnection, passing a null network
            // type and without checking the network state.
            onConnected(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        synchronized (NoNetworkDialog.class) {
            // Callbacks run in queue order while the class lock is held. A concurrent
            // showNoNetworkDialog therefore waits until the list is cleared, then finds it empty
            // and starts a new dialog.
            for (CompletionCallback iNoNetworkCallBack : iNoNetworkCallBacks) {
                iNoNetworkCallBack.onComplete();
            }
            iNoNetworkCallBacks.clear();
            // Dismiss is posted so that it runs on the main thread, whichever thread called
            // onConnected.
            ThreadHelper.postToMain(() -> {
                this.dismiss();
            });
        }
    }

    @Override
    public void onDisconnected() {

    }
}
