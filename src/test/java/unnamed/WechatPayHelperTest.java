package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** WeChat Pay through the served WeChat SDK, on a device without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WechatPayHelperTest {

    @Test
    public void aPurchaseWithoutWeChatAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInfo2 order = new AdInfo2();
        order.description = "wx-app-id";
        order.placementId = "partner-1";
        order.appId = "prepay-1";
        AtomicReference<Pair<Integer, String>> result = new AtomicReference<>();

        WechatPayHelper.pay(activity, order, result::set);

        assertNotNull(result.get());
        // 3: not paid (0 would be paid)
        assertEquals(Integer.valueOf(3), result.get().first);
    }
}
