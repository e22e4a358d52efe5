/*
 * A Dialog subclass that inflates an optional layout at creation, catches exceptions thrown by
 * show and dismiss, and records whether it is stopped through onStart and onStop. It also holds a
 * second Dialog built by DialogFactory from the activity. showDialog creates that one lazily and
 * shows it only when this dialog is not stopped and the second one is not already showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomDialog extends Dialog {

    private static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    private int layoutId;

    public Activity activity;
    /**
     * Starts false, so showDialog works before the first onStart; onStop sets it and onStart
     * clears it.
     */
    private boolean stopped;

    public View contentView;

    /**
     * Distinct from this dialog; because the field is never cleared, it is reused after dismissal.
     */
    public Dialog dialog;

    //默认的dialog以及style
    public CustomDialog(Context context) {
        // A layoutId of 0 makes onCreate inflate nothing.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public CustomDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        // A Context that is not an Activity makes this cast throw ClassCastException.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void dismiss() {
        try {
            // Failures are logged with the exception and not rethrown.
            super.dismiss();
        } catch (Exception e) {
            Logger3.logException(TAG, e);
        }
    }

    public Dialog createDialog() {
        return DialogFactory.create(activity);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog() {
        if (stopped) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }

        if (!isDialogShowing()) {
            dialog.show();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only positive ids are inflated; the null root means the root view is not attached to a
        // parent while inflating.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // Only the message is logged here, unlike dismiss, which logs the whole exception.
            Logger3.warn(TAG, e.getMessage());
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps contentView in step with any view set, not just the inflated one.
        contentView = view;
    }

}
