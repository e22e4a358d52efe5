package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.StoragePropertyCache;

/** Values the tester sets by hand: the price a reward ad answers with in test mode. */
public class InformationEdit {

    private static final String PRICE_KEY = "debug_reward_price";

    /** The hand-set reward price, "" when none. */
    public static String getPrice() {
        return StoragePropertyCache.getInstance().get(PRICE_KEY, "");
    }

    public static DebugModelItem createItem(Activity activity) {
        return new DebugModelItemEditFac().createItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getPrice(), "奖励价格", "请输入奖励价格", "保存") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        StoragePropertyCache.getInstance().put(PRICE_KEY, value);
                        return true;
                    }
                });
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "信息编辑").appendItem(createItem(activity));
    }
}
