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

    public DebugModel buildDebugModel(Activity activity) {
        DebugModelItem i1 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {
                        ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).withString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                    }
                });

        DebugModelItem i2 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {
                        ComponentManager.Companion.getInstance().getProvider().request(activity, new SimpleResultCallback() {
                            @Override
                            public void onResult(CallbackResult result) {
                                super.onResult(result);
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                Toast.makeText(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

        DebugModelItem i3 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {

                    }
                });

        DebugModelItem i4 = new DebugModelItemButtonFac()
                .createItem(new DebugModelItemButtonFac.MISettingButton(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {
                        ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                .withString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                .withInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                                .navigation();
                    }
                });

        return DebugModel.newDebugModel(AppContextHolder.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(i1)
                .appendItem(i2)
                .appendItem(i3)
                .appendItem(i4);
    }

}
