package com.syvetor.web.actionbarbutton.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvetor.web.view.BaseWebView;

import unnamed.ActionButtonsModel;

/** Puts the buttons an H5 page asks for into its title bar; a tap calls the button's function in the page. */
public class ActionBarButtonController {
    private final Context context;
    private ViewGroup boundContainer;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    /** Replaces the buttons in {@code container} with the model's. */
    public void bindButtons(ActionButtonsModel model, ViewGroup container, final BaseWebView webView) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        boundContainer = container;
        if (model == null || model.buttons == null) {
            return;
        }
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        for (final ActionButtonsModel.Button button : model.buttons) {
            View view;
            if (!TextUtils.isEmpty(button.icon)) {
                ImageView icon = new ImageView(context);
                Glide.with(context).load(button.icon).into(icon);
                view = icon;
            } else {
                TextView text = new TextView(context);
                text.setText(button.text);
                text.setGravity(Gravity.CENTER);
                view = text;
            }
            view.setOnClickListener(v -> {
                if (webView != null && !TextUtils.isEmpty(button.callback)) {
                    webView.callHandler(button.callback, null);
                }
            });
            container.addView(view, new LinearLayout.LayoutParams(TextUtils.isEmpty(button.icon)
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : size, size));
        }
    }

    /** Takes the buttons away. */
    public void destroy() {
        if (boundContainer != null) {
            boundContainer.removeAllViews();
            boundContainer = null;
        }
    }
}
