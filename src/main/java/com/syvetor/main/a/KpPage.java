/*
 * Full-screen transparent page that hosts a splash ad. A caller can first preLoad an ad into an
 * off-screen container sized to the page, then call show. show stores the caller's listener in a
 * static field and starts this activity without animation, passing the position and style as
 * extras. initBeforeContentView reads those extras. initView builds an ad slot on the layout's
 * container and attaches a listener that finishes the page on stop, event or message and forwards
 * callbacks to the stored listener.
 */
package com.syvetor.main.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.R;

import unnamed.ActivityHelper;
import unnamed.AdConfigProvider;
import unnamed.AdHelper;
import unnamed.AdSlot2;
import unnamed.PriorityItem;
import unnamed.StreakCallbacks;
import unnamed.StringUtils;

/**
 * 开屏展示页
 *
 */
public class KpPage extends BaseTransparentActivity {

    /**
     * Intent extra keys, decoded once at class load. show writes them and initBeforeContentView
     * reads them back.
     */
    private static final String STYLE = StringUtils.decode(new byte[]{114, 117, 120, 109, 100}, new byte[]{1});
    private static final String POSITION = StringUtils.decode(new byte[]{113, 110, 114, 104, 117, 104, 110, 111}, new byte[]{1});
    /**
     * Kept static because a listener cannot travel in the Intent. The forwarding callbacks read it
     * when they fire, so a later show call redirects callbacks from an earlier page.
     */
    private static StreakCallbacks aListenerAdapter = null; //non-final
    private String position;
    private int style;
    private ViewGroup sdkContainer;
    private AdHelper adHelper;


    public static void preLoad(Context context, String position, int style, StreakCallbacks listenerAdapter) {
        int width = ScreenUtils.getAppScreenWidth();
        // Style 1 reserves 80dp at the bottom. For example, with a screen height of 2000px at
        // density 3, height = 2000 - 240 = 1760. Any other style uses the full height.
        int height = style == 1 ? ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(80f) : ScreenUtils.getAppScreenHeight();
        KpPage.preLoad(context, width, height, position, listenerAdapter);
    }

    /**
     * 打开开屏展示页，通过style参数控制开屏广告样式
     *
     * @param context         上下文
     * @param position        广告位置
     * @param listenerAdapter 回调
     */
    public static void show(Context context, String position, int style, StreakCallbacks listenerAdapter) {
        aListenerAdapter = listenerAdapter;
        Intent intent = new Intent(context, KpPage.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(STYLE, style);
        context.startActivity(intent);
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
            // Zero enter and exit animations here and in finish, so the page appears and
            // disappears with no transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void initBeforeContentView() {
        super.initBeforeContentView();
        ActivityHelper.init(this);
        BarUtils.setStatusBarVisibility(this, false);
        if (BarUtils.isNavBarVisible(this)) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
        position = getIntent().getStringExtra(POSITION);
        // Defaults to 1 when the extra is absent. layoutResID reads this field, and any value
        // other than 1 selects the second layout.
        style = getIntent().getIntExtra(STYLE, 1);//默认开屏-1
    }

    @Override
    public void initView() {
        sdkContainer = findViewById(R.id.sdk_container);
        AdSlot2 adSlot = new AdSlot2();
        adSlot.setAdContainer(sdkContainer);
        adSlot.setPlacementId(position);
        adSlot.setContext(KpPage.this);
        adHelper = new AdHelper(adSlot);
        // Stop, event and message finish the page and then forward to the static listener. Destroy
        // and save only forward. Click is never forwarded; it shows the ad again through the
        // helper.
        adHelper.setListener(new StreakCallbacks() {
            @Override
            public void onStop() {
                super.onStop();
                KpPage.this.finish();
                if (null != aListenerAdapter) {
                    aListenerAdapter.onStop();
                }
            }

            @Override
            public void onEvent(PriorityItem priorityItem) {
                super.onEvent(priorityItem);
                KpPage.this.finish();
                if (null != aListenerAdapter) {
                    aListenerAdapter.onEvent(priorityItem);
                }

            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                if (null != aListenerAdapter) {
                    aListenerAdapter.onDestroy();
                }
            }

            @Override
            public void onClick() {
                super.onClick();
                adHelper.show(KpPage.this);
            }

            @Override
            public void onSave() {
                super.onSave();
                if (null != aListenerAdapter) {
                    aListenerAdapter.onSave();
                }
            }

            @Override
            public void onMessage(String msg) {
                super.onMessage(msg);
                KpPage.this.finish();
                if (null != aListenerAdapter) {
                    aListenerAdapter.onMessage(msg);
                }
            }
        });
        // Uses the style from the global ad config, not the style extra read into this page.
        int adStyle = AdConfigProvider.getInstance().getStyle();
        adHelper.setStyle(adStyle);
    }

    @Override
    public int layoutResID() {
        return style == 1 ? R.layout.gz_main_kp_style_1:R.layout.gz_main_kp_style_2;
    }

    /**
     * 预加载广吿
     *
     * @param width           广吿展示宽
     * @param height          高
     * @param position        广吿位置
     * @param listenerAdapter 広吿回调监听
     */
    private static void preLoad(Context context, int width, int height, String position, StreakCallbacks listenerAdapter) {
        // A null position skips preloading silently.
        if (null != position) {
            AdSlot2 adSlot = new AdSlot2();
            //用按给定宽高设定边界的容器预加载广吿
            FrameLayout container = new FrameLayout(context);
            // Bounds are set directly, without a layout pass, so the detached container reports
            // width by height, e.g. right 1080 and bottom 1760.
            container.setTop(0);
            container.setBottom(height);
            container.setLeft(0);
            container.setRight(width);
            adSlot.setAdContainer(container);
            adSlot.setPlacementId(position);
            adSlot.setContext(context);
            adSlot.setListener(listenerAdapter);
            // Here the caller's listener goes straight onto the slot. The static field is not
            // involved, unlike in show.
            ComponentManager.instance.get().getAdService().request(adSlot).load();
        }

    }

}
