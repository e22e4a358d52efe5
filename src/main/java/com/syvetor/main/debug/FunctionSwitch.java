package com.syvetor.main.debug;

import android.content.Context;
import android.widget.Toast;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

import unnamed.AppUtils2;
import unnamed.DebugSwitch;

/** The debug menu's switches: test mode on or off (kept across launches). */
public class FunctionSwitch {

    public static DebugModel getDebugModel() {
        return DebugModel.newDebugModel(AppUtils2.getApp(), "功能开关")
                .appendItem(new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton("测试模式开关") {
                    @Override
                    public void onClick(Context context) {
                        DebugSwitch.setEnabled(!DebugSwitch.isEnabled());
                        Toast.makeText(context, "测试模式" + (DebugSwitch.isEnabled() ? "已开启" : "已关闭"), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
