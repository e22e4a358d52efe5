/*
 * Requests one permission through PermissionUtils and, once it is granted, registers two
 * DebugModel entries with the manager from ManagerProvider and refreshes it. The rationale handler
 * always asks again, and the theme hook makes the request screen full screen. Denial always shows
 * a toast, preceded by an alert dialog when any permission was denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {

    public static void requestDebugPermission (Activity hostActivity) {
        PermissionUtils.permission(StringUtils.decode(new byte[]{}, new byte[]{}))
            .rationale((activity, shouldRequest) -> shouldRequest.again(true))
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    DebugModel model0 = InformationDisplay.getDebugModel(hostActivity);
                    // The second model receives a supplier, so its items from
                    // SdkInformationDisplay are fetched only when the supplier runs; both models
                    // are then added in order and refreshed once.
                    DebugModel model = DebugModel.newDebugModel(hostActivity, StringUtils.decode(new byte[]{}, new byte[]{}),
                        () -> SdkInformationDisplay.getItems(hostActivity)
                    );

                    ManagerProvider.getManager(AppUtils2.getApp()).add(model0).add(model).refresh();
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    if (!deniedForever.isEmpty()) {
                        AppUtils2.showAlertDialog(hostActivity, StringUtils.decode(new byte[]{}, new byte[]{}), false);
                    }
                    ToastUtils2.showCommonToast(hostActivity, StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }).theme(activity -> {
            ScreenUtils.setFullScreen(activity);
        }).request();
    }
}
