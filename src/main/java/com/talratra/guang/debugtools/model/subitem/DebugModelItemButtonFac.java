package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugModelItemFactory;

/** Rows of the debug menu that act when pressed. */
public class DebugModelItemButtonFac extends DebugModelItemFactory<DebugModelItemButtonFac.MISettingButton> {

    @Override
    public DebugModelItem<MISettingButton> createItem(MISettingButton setting) {
        DebugModelItem<MISettingButton> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(setting);
        return item;
    }

    /** A button row: its title, and what pressing it does. */
    public abstract static class MISettingButton implements IDebugModelItemSetting {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        @Override
        public String showTitle() {
            return title;
        }

        public abstract void onClick(Context context);
    }
}
