package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The "I have read and agree" line of the login and register dialogs: a check box and the two document links. */
public class PrivacyCheckBox extends LinearLayout {
    private final CheckBox checkBox;
    private BaseMinWidthDialog.ItemClickListener listener;

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        checkBox.setId(R.id.cb_privacy);
        checkBox.setText(R.string.module_anti_addiction_privacy_agree);
        addView(checkBox);
        addView(link(context, R.id.tv_privacy_policy, R.string.module_anti_addiction_privacy_policy));
        addView(link(context, R.id.tv_user_agreement, R.string.module_anti_addiction_user_agreement));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (listener != null) {
                listener.notifyListenerDone();
            }
        });
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            if (listener != null) {
                listener.notifyStatusChanged();
            }
        });
    }

    private static TextView link(Context context, int id, int text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        return view;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        this.listener = listener;
    }
}
