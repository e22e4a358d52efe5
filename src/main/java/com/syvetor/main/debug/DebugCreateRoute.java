package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/** The debug menu's page that opens any route of the app by its path. */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "路由跳转")
                .appendItem(new DebugModelItemEditFac().createItem(
                        new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "路由地址", "请输入路由地址", "跳转") {
                            @Override
                            public boolean onChangeValue(Context context, String value) {
                                if (TextUtils.isEmpty(value)) {
                                    return false;
                                }
                                ARouter.getInstance().build(value).navigation(context);
                                return true;
                            }
                        }));
    }
}
