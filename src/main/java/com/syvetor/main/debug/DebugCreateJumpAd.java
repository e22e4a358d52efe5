package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

/** The debug menu's page of ad jumps: the splash ad as the app shows it. */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "广告")
                .appendItem(new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton("开屏广告") {
                    @Override
                    public void onClick(Context context) {
                        ComponentManager.Companion.getInstance().getMainService().showSplash(activity,
                                () -> Toast.makeText(activity, "开屏广告已结束", Toast.LENGTH_SHORT).show(),
                                () -> Toast.makeText(activity, "开屏广告展示失败", Toast.LENGTH_SHORT).show());
                    }
                }));
    }
}
