package com.syvetor.syhsdk.content.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.BaiduFills;
import com.syvetor.basis.R;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.BaiduFeedItem;
import unnamed.InfoLoaderManager;
import unnamed.StringPair;

/**
 * The Baidu feed fragment, on the loader the content SDK made for its content position, fills its list with the
 * channel's first page, refreshes it with the next page, adds a page when the list is scrolled to its end, and shows
 * its empty view when a refresh brings nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentBaiduInfoItemFragmentTest {

    @After
    public void clearFills() {
        BaiduFills.clearContentFills();
    }

    @Test
    public void loadsRefreshesLoadsMoreAndShowsTheEmptyView() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<List<String>> channels = new ArrayList<>();
        InfoLoaderManager.getInstance().loadInfo(activity, StringPair.of("n7", "content_pos"), list -> {
            channels.add(list);
            return null;
        });
        waitFor(() -> !channels.isEmpty());
        BaiduFills.setContentFill("7", 20);

        ContentBaiduInfoItemFragment fragment = ContentBaiduInfoItemFragment.newInstance("content_pos", channels.get(0).get(0), true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        VipgiftRefreshRecyclerView list = fragment.requireView().findViewById(com.syvetor.syhsdk.R.id.refresh_layout);
        RecyclerView recyclerView = list.getRecyclerView();
        ContentBaiduAdapter adapter = (ContentBaiduAdapter) recyclerView.getAdapter();

        waitFor(() -> adapter.getData().size() == 20);
        assertEquals("channel 7 page 1 item 0", title(adapter, 0));

        fragment.refresh();
        waitFor(() -> title(adapter, 0).contains("page 2"));
        assertEquals(20, adapter.getData().size());

        recyclerView.scrollToPosition(19);
        waitFor(() -> adapter.getData().size() == 40);
        assertEquals("channel 7 page 3 item 0", title(adapter, 20));

        BaiduFills.clearContentFills();
        fragment.refresh();
        waitFor(() -> adapter.getData().isEmpty() && recyclerView.findViewById(R.id.error_view) != null);
        assertEquals(View.VISIBLE, recyclerView.findViewById(R.id.error_view).getVisibility());
    }

    private static String title(ContentBaiduAdapter adapter, int position) {
        List<BaiduFeedItem> data = adapter.getData();
        return data.size() > position ? data.get(position).getTitle() : "";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
