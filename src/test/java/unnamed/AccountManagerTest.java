package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.syvetor.basis.componentprovider.AccountService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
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
        // kept under the MD5 (hex) of the storage root
        assertTrue(Arrays.stream(MmkvFactory.getMmkv("account").allKeys()).anyMatch(k -> k.matches("user_info_[0-9a-f]{32}")));
        AccountManager.clearInstance();
        assertEquals(answered.get().userId, ComponentManager.Companion.getInstance().getUserService().getUserId());

        accountService.clearState();
        assertNull(accountService.getUserInfo());
    }

    @Test
    public void aProfileWithoutItsUserFailsTheSignInAndTheNextSignInAsksAgain() throws Exception {
        server.holdJson(AuthRepository.PROFILE_PATH, "{}");
        AtomicReference<String> answered = new AtomicReference<>();
        LoginListener listener = new LoginListener() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                answered.set("signed in");
            }

            @Override
            public void onFailure(String error) {
                answered.set("failed");
            }
        };
        for (String expected : new String[]{"failed", "signed in"}) {
            answered.set(null);
            accountService.login(listener);
            long end = System.currentTimeMillis() + 10_000;
            while (answered.get() == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(expected, answered.get());
            server.serveAccountProfile(AuthRepository.PROFILE_PATH);
        }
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

        assertEquals("请先安装微信", weChat.get());
        assertEquals("请先安装支付宝", alipay.get());
    }

    @Test
    public void withTheAppsOnTheDeviceWeChatSignInReachesItsSdkAndAlipaySignInItsAuthTask() throws Exception {
        server.serveAlipayAuthInfo(AuthRepository.ALIPAY_AUTH_INFO_PATH);
        for (String app : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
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
                alipay.set("signed in");
            }

            @Override
            public void onCancel() {
                alipay.set("cancelled");
            }

            @Override
            public void onError(String msg) {
                alipay.set("error " + msg);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (alipay.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // WeChat's SDK took the request (its API was made), but the package is not WeChat as the SDK checks it
        assertFalse(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
        assertEquals("请先安装微信", weChat.get());
        // the stand-in Alipay app: the user cancels
        assertEquals("cancelled", alipay.get());
    }
}
