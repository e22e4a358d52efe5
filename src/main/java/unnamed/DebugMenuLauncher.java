package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {

    public static void showDebugMenu(Activity hostActivity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel debugActivityLauncher = InformationDisplay.getDebugModel(hostActivity);
                        DebugModel debugRouteModel = new DebugCreateRoute().getDebugModel(hostActivity);
                        DebugModel debugJumpModel = new DebugCreateJump().buildDebugModel(hostActivity);
                        DebugModel jumpModel = new DebugCreateJumpAd().getDebugModel(hostActivity);
                        DebugModel debugEntrySwitchController = InformationEdit.getDebugModel(hostActivity);
                        DebugManager manager = ManagerProvider.getManager(AppUtils2.getApp())
                                .add(DebugModel.newDebugModel(AppUtils2.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createItem(hostActivity)))
                                .add(jumpModel)
                                .add(debugActivityLauncher)
                                .add(debugRouteModel)
                                .add(debugJumpModel)
                                .add(debugEntrySwitchController)
                                .add(FunctionSwitch.getDebugModel());
                        DebugModel componentModel = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                        if (componentModel != null) {
                            manager.add(componentModel);
                        }
                        manager.refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if(!permissionsDeniedForever.isEmpty()) {
                            AppUtils2.showAlertDialog(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showCommonToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
