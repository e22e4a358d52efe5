package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.talratra.guang.R;

/**
 * Makes the dialog a CustomDialog shows over its activity (CustomDialog.showDialog), in the SDK's dialog style.
 */
public class DialogFactory {

    public static Dialog create(Activity activity) {
        return new Dialog(activity, R.style.SSdkCustomDialog);
    }
}
