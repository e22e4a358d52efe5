package com.talratra.guang.debugtools.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import java.util.List;

/** The debug menu: each model's title and its rows, a button row as a button, an edit row as a field and its save button. */
public class DebugMenuDialog extends Dialog {

    public DebugMenuDialog(Activity activity, List<DebugModel> models) {
        super(activity, android.R.style.Theme_Material_Light_NoActionBar);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (DebugModel model : models) {
            TextView title = new TextView(activity);
            title.setText(model.getTitle());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(title);
            for (DebugModelItem<?> item : model.getItems()) {
                addRow(activity, list, item.getIDebugModelItemSetting());
            }
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    private void addRow(Activity activity, LinearLayout list, IDebugModelItemSetting setting) {
        if (setting instanceof DebugModelItemButtonFac.MISettingButton) {
            Button button = new Button(activity);
            button.setText(setting.showTitle());
            button.setOnClickListener(v -> ((DebugModelItemButtonFac.MISettingButton) setting).onClick(activity));
            list.addView(button);
        } else if (setting instanceof DebugModelItemEditFac.DebugModelItemEdit) {
            DebugModelItemEditFac.DebugModelItemEdit edit = (DebugModelItemEditFac.DebugModelItemEdit) setting;
            TextView label = new TextView(activity);
            label.setText(setting.showTitle());
            list.addView(label);
            EditText field = new EditText(activity);
            field.setText(edit.getValue());
            Button save = new Button(activity);
            if (edit instanceof DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit) {
                field.setHint(((DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit) edit).getHint());
                save.setText(((DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit) edit).getButtonText());
            }
            save.setOnClickListener(v -> {
                boolean kept = edit.onChangeValue(activity, field.getText().toString());
                Toast.makeText(activity, kept ? "saved" : "not saved", Toast.LENGTH_SHORT).show();
            });
            list.addView(field);
            list.addView(save);
        } else {
            TextView text = new TextView(activity);
            text.setText(setting.showTitle());
            list.addView(text);
        }
    }
}
