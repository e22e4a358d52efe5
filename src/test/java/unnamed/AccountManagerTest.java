package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.AccountService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/** The signed-in account: AccountManager's profile from the stand-in account server, and the app's account service. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private final SdkStandInServer server = HostApplication.server();

    private final AccountService accountService = ComponentManager.Companion.getInstance().getAccountService();

    @Before
    public void startServer() throws Exception {
        server.serveAccountProfile(AuthRepository.PROFILE_PATH);
        accountService.clearState();
    }

    @Test
    public void loginStoresTheProfileWhichIsReadBackAndClearedBySignOut() throws Exception {
        AtomicReference<UserInfo2> answered = new AtomicReference<>();
        accountService.login(new LoginListener() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                answered.set(userInfo);
            }

            @Override
            public void onFailure(String error) {
                throw new AssertionError(error);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (answered.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(answered.get());
        assertNotNull(answered.get().token);
        assertEquals(answered.get().userId, accountService.getUserInfo().userId);
        AccountManager.clearInstance();
        assertEquals(answered.get().userId, ComponentManager.Companion.getInstance().getUserService().getUserId());

        accountService.clearState();
        assertNull(accountService.getUserInfo());
    }

    @Test
    public void weChatAndAlipaySignInAnswerThatTheirAppIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> weChat = new AtomicReference<>();
        AtomicReference<String> alipay = new AtomicReference<>();

        accountService.authorizeWeixin(activity, new SimpleWechatAuthCallback() {
            @Override
            public void onError(String errorMsg) {
                weChat.set(errorMsg);
            }
        });
        accountService.authorizeAlipay(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                throw new AssertionError("signed in without Alipay");
            }

            @Override
            public void onCancel() {
                throw new AssertionError("cancelled instead of missing");
            }

            @Override
            public void onError(String msg) {
                alipay.set(msg);
            }
        });

        assertNotNull(weChat.get());
        assertNotNull(alipay.get());
    }
}
