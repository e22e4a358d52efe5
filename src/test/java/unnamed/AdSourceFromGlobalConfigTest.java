package unnamed;

import static org.junit.Assert.assertNull;
import static unnamed.AdSdkAgainstServer.waitFor;

import android.util.Base64;

import androidx.startup.InitializationProvider;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.convert.ConvertR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import server.SdkStandInServer;
import sun.misc.Unsafe;

/**
 * The ad networks the server's global config names (its RSA-sealed app_source_config) are registered by the SDK
 * itself: the global config fetch keeps them, AdSourceRegistry reads them back and the source manager registers them,
 * so an ad of a position on such a network loads. The app's RSA private key is wiped in this tree: the test seals the
 * list with a key pair of its own and puts its private key where the wiped one stands.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceFromGlobalConfigTest {

    private final SdkStandInServer server = new SdkStandInServer();
    private String configuredHost;
    private boolean loaded;
    private String failure;

    @After
    public void stopServer() {
        AppBootstrap.getAppConfig().setUrl(configuredHost);
        server.stop();
        CsjFills.clearFills();
    }

    private static String sealWithATestKey(String plain) throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        Field key = ConfigUtils.class.getDeclaredField("secretKey");
        unsafe.ensureClassInitialized(ConfigUtils.class);
        unsafe.putObject(unsafe.staticFieldBase(key), unsafe.staticFieldOffset(key),
                Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
        return ConvertR.encryptByPublic(plain, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
    }

    @Test
    public void aNetworkTheGlobalConfigNamesIsRegisteredAndItsAdLoads() throws Exception {
        server.start();
        server.servePositionConfigs("/ad_config");
        configuredHost = AppBootstrap.getAppConfig().getUrl();
        AppBootstrap.getAppConfig().setUrl(server.host());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.syvetor.answer.androidx-startup");
        server.holdEnveloped("/global_config", GlobalConfigBeanPb.Resp.newBuilder()
                .setAppSourceConfig(sealWithATestKey("[{\"platform\":\"CSJ\",\"appId\":\"csj-app\"}]")).build());
        server.holdPositionConfig("pos_video", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("video")
                .setBidShowTargetEcpm(1000).addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("csj-full").setAdPlatform("CSJ").setAdType(17).setOutSort(1).setInSort(1).setEcpm(100))
                .build());
        CsjFills.setFill("csj-full", 300);

        // the global config fetch the device's session makes as the SDK starts
        AdConfigManager2.getInstance().fetchRemoteConfig();
        long fetched = System.currentTimeMillis() + 2_000;
        waitFor("the global config", () -> System.currentTimeMillis() > fetched);
        new AdLoader2(RuntimeEnvironment.getApplication(), "pos_video", new StreakCallbacks() {
            @Override
            public void onClick() {
                loaded = true;
            }

            @Override
            public void onMessage(String message) {
                failure = message;
            }
        }).load();
        waitFor("loaded", () -> loaded || failure != null);
        assertNull(failure);
    }
}
