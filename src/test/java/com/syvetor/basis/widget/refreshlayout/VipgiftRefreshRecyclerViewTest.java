package com.syvetor.basis.widget.refreshlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The feed's refresh list refreshes through its listener and, when the refresh brings nothing, shows its empty view. */
@RunWith(RobolectricTestRunner.class)
public class VipgiftRefreshRecyclerViewTest {

    @Test
    public void aRefreshThatBringsNothingShowsTheNoDataView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(com.syvetor.syhsdk.R.layout.syh_fragment_content_baidu_info_item);
        VipgiftRefreshRecyclerView list = activity.findViewById(com.syvetor.syhsdk.R.id.refresh_layout);
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        });
        AtomicInteger refreshes = new AtomicInteger();
        list.setOnVipgiftRefreshListener(layout -> {
            refreshes.incrementAndGet();
            layout.finishRefresh();
        });

        assertTrue(list.autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, refreshes.get());
        View noData = list.getRecyclerView().findViewById(R.id.no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, list.getRecyclerView().findViewById(R.id.load_ing).getVisibility());
    }
}
