/*
 * Opens the debug menu after asking for a runtime permission through PermissionUtils. When the
 * permission is granted, it collects debug models from several providers, registers them in the
 * application's DebugManager and refreshes it. When it is denied, the user gets a toast, plus an
 * alert dialog if the denial is permanent. The request screen is shown full screen.
 */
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
        PermissionUtils.permission(StringDecoder.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 86, 83, 72, 85, 68, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel debugActivityLauncher = InformationDisplay.getDebugModel(hostActivity);
                        DebugModel debugRouteModel = new DebugCreateRoute().getDebugModel(hostActivity);
                        DebugModel debugJumpModel = new DebugCreateJump().buildDebugModel(hostActivity);
                        DebugModel jumpModel = new DebugCreateJumpAd().getDebugModel(hostActivity);
                        DebugModel debugEntrySwitchController = InformationEdit.getDebugModel(hostActivity);
                        // Models are added in this chain order, starting with a newly created
                        // model that holds one InformationEdit item; the chain relies on add
                        // returning the manager.
                        DebugManager manager = ManagerProvider.getManager(AppUtils2.getApp())
                                .add(DebugModel.newDebugModel(AppUtils2.getApp(), StringDecoder.decode(new byte[]{-28, -92, -105, -28, -117, -80, -27, -70, -74, -25, -95, -67}, new byte[]{1})).appendItem(InformationEdit.createItem(hostActivity)))
                                .add(jumpModel)
                                .add(debugActivityLauncher)
                                .add(debugRouteModel)
                                .add(debugJumpModel)
                                .add(debugEntrySwitchController)
                                .add(FunctionSwitch.getDebugModel());
                        // The component provider's model is optional and is registered only when
                        // the provider returns one.
                        DebugModel componentModel = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                        if (componentModel != null) {
                            manager.add(componentModel);
                        }
                        // refresh runs after every add, including the optional component model, so
                        // the manager sees the complete list.
                        manager.refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The dialog appears only when at least one permission was denied
                        // permanently, where asking again would not bring up the system prompt.
                        if(!permissionsDeniedForever.isEmpty()) {
                            AppUtils2.showAlertDialog(hostActivity, StringDecoder.decode(new byte[]{-23, -79, -126, -23, -82, -108, -23, -114, -99, -28, -116, -108, -24, -99, -127, -23, -89, -128, -28, -84, -103, -28, -125, -87, -25, -100, -126, -24, -104, -111, -18, -67, -115, -23, -82, -74, -28, -99, -87, -23, -81, -65, -26, -68, -81, -27, -71, -84, -28, -67, -127, -28, -111, -82}, new byte[]{1}), false);
                        }
                        // The toast is shown on every denial, so a permanent denial produces both
                        // the dialog and the toast.
                        ToastUtils2.showCommonToast(hostActivity, StringDecoder.decode(new byte[]{-25, -77, -96, -25, -99, -120, -28, -84, -103, -28, -125, -87, -25, -100, -126, -24, -104, -111, -18, -67, -115, -25, -106, -95, -25, -78, -108, -25, -120, -110, -28, -67, -127, -23, -79, -126, -23, -82, -108, -23, -114, -99, -28, -116, -108}, new byte[]{1}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
