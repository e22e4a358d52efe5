package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Alipay pay through the SDK's AdApi (PayAuthenticator, as ClassAliasRegistry registers it) and the Alipay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayAuthenticatorTest {

    @Test
    public void anAlipayPurchaseAnswersUnpaid() throws Exception {
        ComponentRegistry.register(AdApi.class.getCanonicalName(), PayAuthenticator.class);
        ComponentRegistry.initAll(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger code = new AtomicInteger();
        AtomicBoolean paid = new AtomicBoolean();

        ComponentRegistry.get(AdApi.class).loadInterstitial(activity, "app_id=1&biz_content=order-1", "pay-1", new AdListener2() {
            @Override
            public void onReady() {
                paid.set(true);
            }

            @Override
            public void onError(int errorCode, String msg) {
                code.set(errorCode);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (code.get() == 0 && !paid.get() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(paid.get());
        // 6001: the Alipay stand-in's "user cancelled" (501 would mean the Alipay SDK was not found)
        assertEquals(6001, code.get());
    }
}
