/*
 * Turns connectivity broadcasts into EventBus events. It first reports the broadcast to the
 * analytics helper, then checks the active network and posts LoadFlags(0) when one exists and is
 * available, and LoadFlags(1) otherwise.
 */
package com.syvetor.basis.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.LoadFlags;
import unnamed.StringUtils;

/**
 * 网络变化广播接收器
 */
public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(StringUtils.decode(new byte[]{57, 124, 73, 52, 118, 68, 46, 122, 81, 51, 103, 94}, new byte[]{90, 19, 39}));
        NetworkInfo activeNetInfo = systemService.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            //当前网络可用
            EventBus.getDefault().post(new LoadFlags(0));
        } else {
            // Reached both when there is no active network (null) and when one exists but is
            // unavailable, so subscribers receive 1 in either case.
            EventBus.getDefault().post(new LoadFlags(1));
        }
    }


}
