/*
 * Builds a debug panel of four buttons for the debug tools model. Two of the buttons navigate
 * through ARouter to the same route, one sends a request through the component provider and
 * reports the outcome with toasts, and one does nothing when clicked. Each button is made by its
 * own DebugModelItemButtonFac. The items are appended in declaration order, and that order is the
 * order they are added to the model.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

import unnamed.AppContextHolder;
import unnamed.ByteStringDecoder;
import unnamed.CallbackResult;
import unnamed.SimpleResultCallback;

public class DebugCreateJump {

    /**
     * The activity is captured by the click handlers. It is used both as the caller for the
     * provider request and as the context for the toasts.
     */
    public DebugModel buildDebugModel(Activity activity) {
        DebugModelItem i1 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{-25, -120, -110, -28, -67, -127, -26, -68, -112, -24, -96, -76, -28, -81, -72, -28, -104, -87}, new byte[]{1})) {
                    @Override
                    public void onClick(Context context) {
                        // Builds the route from a decoded path, attaches a single string extra,
                        // and navigates with ARouter's default context.
                        ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{46, 118, 100, 99, 46, 66, 110, 108, 108, 110, 111, 86, 100, 99, 87, 104, 100, 118, 64, 98, 117, 104, 119, 104, 117, 120}, new byte[]{1})).withString(ByteStringDecoder.decode(new byte[]{105, 117, 108, 109, 84, 115, 109}, new byte[]{1}), ByteStringDecoder.decode(new byte[]{96, 99, 110, 116, 117, 59, 99, 109, 96, 111, 106}, new byte[]{1})).navigation();
                    }
                });

        DebugModelItem i2 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{-26, -104, -70, -28, -68, -108, -25, -113, -119, -25, -100, -126}, new byte[]{1})) {
                    @Override
                    public void onClick(Context context) {
                        // The provider is fetched from the ComponentManager singleton at click
                        // time, not when the panel is built. So it reflects whatever provider is
                        // registered at that moment.
                        ComponentManager.Companion.getInstance().getProvider().request(activity, new SimpleResultCallback() {
                            @Override
                            public void onResult(CallbackResult result) {
                                // Each callback calls its super method before showing its toast,
                                // so SimpleResultCallback's own handling runs first. Result,
                                // cancel and error each get a different short toast, and none of
                                // them shows the error message passed in.
                                super.onResult(result);
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{-25, -113, -119, -25, -100, -126, -25, -119, -111, -28, -117, -98}, new byte[]{1}), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -114, -105, -25, -73, -119}, new byte[]{1}), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -91, -80, -23, -75, -92}, new byte[]{1}), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

        DebugModelItem i3 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{-25, -106, -95, -25, -110, -116, -27, -68, -99}, new byte[]{1})) {
                    @Override
                    public void onClick(Context context) {

                    }
                });

        // The route path and the string extra are identical to the first button's. This button
        // only adds one extra int argument, fixed at 0.
        DebugModelItem i4 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{-25, -120, -110, -28, -67, -127, -25, -113, -87, -24, -127, -128, -26, -68, -112, -24, -96, -76}, new byte[]{1})) {
                    @Override
                    public void onClick(Context context) {
                        ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{46, 118, 100, 99, 46, 66, 110, 108, 108, 110, 111, 86, 100, 99, 87, 104, 100, 118, 64, 98, 117, 104, 119, 104, 117, 120}, new byte[]{1}))
                                .withString(ByteStringDecoder.decode(new byte[]{105, 117, 108, 109, 84, 115, 109}, new byte[]{1}), ByteStringDecoder.decode(new byte[]{96, 99, 110, 116, 117, 59, 99, 109, 96, 111, 106}, new byte[]{1}))
                                .withInt(ByteStringDecoder.decode(new byte[]{113, 116, 114, 105, 72, 101}, new byte[]{1}), 0)
                                .navigation();
                    }
                });

        // The model title is created with the application context from AppContextHolder, not the
        // activity. The appendItem calls return the model, which is why they can be chained.
        return DebugModel.newDebugModel(AppContextHolder.getContext(), ByteStringDecoder.decode(new byte[]{-24, -96, -76, -24, -100, -93, -23, -74, -78, -23, -68, -83}, new byte[]{1}))
                .appendItem(i1)
                .appendItem(i2)
                .appendItem(i3)
                .appendItem(i4);
    }

}
