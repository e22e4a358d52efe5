package com.talratra.guang.debugtools.model.subitem;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/** A row of the debug menu, bound to its setting. */
public class DebugModelItem<T extends IDebugModelItemSetting> {
    private T iDebugModelItemSetting;

    public void setIDebugModelItemSetting(T iDebugModelItemSetting) {
        this.iDebugModelItemSetting = iDebugModelItemSetting;
    }

    public T getIDebugModelItemSetting() {
        return iDebugModelItemSetting;
    }
}
