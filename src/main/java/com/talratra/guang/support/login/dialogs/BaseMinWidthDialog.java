package com.talratra.guang.support.login.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog held over an activity, at least {@link #MIN_WIDTH_DP} wide, not cancelled by an outside touch. */
public class BaseMinWidthDialog {
    private static final int MIN_WIDTH_DP = 300;

    protected Dialog dialog;

    protected Dialog createDialog(Activity activity, View content) {
        Dialog created = new Dialog(activity);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content.setMinimumWidth((int) (MIN_WIDTH_DP * activity.getResources().getDisplayMetrics().density));
        created.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        created.setCancelable(false);
        created.setCanceledOnTouchOutside(false);
        return created;
    }

    /** The links of a dialog's privacy line: the privacy policy and the user agreement. */
    public interface ItemClickListener {
        void notifyListenerDone();

        void notifyStatusChanged();
    }
}
