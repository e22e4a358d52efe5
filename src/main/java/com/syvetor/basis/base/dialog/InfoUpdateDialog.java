package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;

/** The dialog a web tab may show over its page while choosing a picture for an upload. */
public class InfoUpdateDialog extends Dialog {

    public InfoUpdateDialog(Context context) {
        super(context);
    }
}
