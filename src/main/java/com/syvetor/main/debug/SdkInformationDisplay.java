package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBootstrap;

/** The debug menu's rows of what the ad SDK runs with: its debug flag and the device ids it learnt. */
public class SdkInformationDisplay {

    public static List<DebugModelItem> getItems(Activity activity) {
        List<DebugModelItem> items = new ArrayList<>();
        items.add(row("sdk debug", String.valueOf(AppBootstrap.isDebug())));
        items.add(row("oaid", AppBootstrap.getTracker().getOaid()));
        items.add(row("query id", AppBootstrap.getTracker().getQueryId()));
        return items;
    }

    private static DebugModelItem row(String name, String value) {
        return new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton(name + ": " + value) {
            @Override
            public void onClick(Context context) {
                Toast.makeText(context, String.valueOf(value), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
