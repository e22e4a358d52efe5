package com.syvetor.main.debug;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

import unnamed.AppBootstrap;

/** The debug menu's page of app and device facts; pressing a row copies its value. */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "信息展示")
                .appendItem(row("包名", activity.getPackageName()))
                .appendItem(row("版本", AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(row("渠道", AppBootstrap.getChannelName()))
                .appendItem(row("应用ID", AppBootstrap.getAppId()));
    }

    private static com.talratra.guang.debugtools.model.subitem.DebugModelItem row(String name, String value) {
        return new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton(name + "：" + value) {
            @Override
            public void onClick(Context context) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(name, value));
                Toast.makeText(context, value, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
