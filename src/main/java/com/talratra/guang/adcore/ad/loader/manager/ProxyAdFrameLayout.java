package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ActivityAdInjector;

/**
 * The frame ActivityAdInjector puts around an ad activity's content: it passes where each touch lands to the
 * injector, which marks a click that lands twice on the same spot as "still".
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityAdInjector.getInstance().recordPosition(ev.getX(), ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }
}
