package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugModelItemFactory;

/** Rows of the debug menu that edit a value. */
public class DebugModelItemEditFac extends DebugModelItemFactory<DebugModelItemEditFac.DebugModelItemEdit> {

    @Override
    public DebugModelItem<DebugModelItemEdit> createItem(DebugModelItemEdit setting) {
        DebugModelItem<DebugModelItemEdit> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(setting);
        return item;
    }

    public abstract static class DebugModelItemEdit implements IDebugModelItemSetting {
        private String value;

        protected DebugModelItemEdit(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** Takes an edited value; @return whether it was kept */
        public abstract boolean onChangeValue(Context context, String value);

        /** An edit row with a title, a hint and the text of its save button. */
        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {
            private final String title;
            private final String hint;
            private final String buttonText;

            public JumpTestISettingEdit(String value, String title, String hint, String buttonText) {
                super(value);
                this.title = title;
                this.hint = hint;
                this.buttonText = buttonText;
            }

            @Override
            public String showTitle() {
                return title;
            }

            public String getHint() {
                return hint;
            }

            public String getButtonText() {
                return buttonText;
            }
        }
    }
}
