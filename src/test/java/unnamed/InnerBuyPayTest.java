package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/** A purchase through the SDK's in-app purchase service: the order is made on the stand-in server, the Alipay stand-in never pays, so the purchase answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class InnerBuyPayTest {

    private final SdkStandInServer server = HostApplication.server();

    @Before
    public void startServer() throws Exception {
        server.holdJson(BuyApiRepository.CREATE_ORDER_PATH, "{\"orderId\":\"order-1\",\"payInfo\":\"pay-info\"}");
    }

    @Test
    public void alipayPurchaseAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<FunctionInnerBuy.PayResult> paid = new AtomicReference<>();
        AtomicReference<ServerErrorInfo> failed = new AtomicReference<>();
        AppBootstrap.getInnerBuy().pay(activity, 1, new FunctionInnerBuy.OrderParams("vip", "VIP", ""), paid::set, failed::set);
        long end = System.currentTimeMillis() + 10_000;
        while (failed.get() == null && paid.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(paid.get());
        assertNotNull(failed.get());
        assertEquals(6001, failed.get().getErrorCode());
    }
}
