package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A shown ad whose item is show-count limited counts under the item's record key, its ad id (what the dispatcher's
 * show limit reads), and the show counts are kept apart from the cached global config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatsTest {

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void aLimitedAdsShowCountsUnderItsRecordKey() {
        AdConfig5 plan = new AdConfig5();
        plan.projectId = "quiz";
        plan.positionAdTypeConfigs = Collections.singletonList(AdConfig5.PositionAdTypeConfig.create());
        AdPositionCache.savePlan(plan);

        CsjFills.setFill("4001", 800);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4001");
        item.setAdType(17);
        AdLoader loader = new FullScreenVideoAdapter(RuntimeEnvironment.getApplication(), new TTAdAdapter(), item,
                new RecordingAdListener(), new ImageLoadState(), "reward");
        loader.setShowCountLimited(true);
        int before = AdStats.getInstance().getNameCount("4001");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, AdStats.getInstance().getNameCount("4001"));
        assertEquals("quiz", AdPositionCache.loadAdPlan().projectId);
    }
}
