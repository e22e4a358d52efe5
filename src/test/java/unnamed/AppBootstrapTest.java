package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.AccountProvider;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application starts the ad SDK's facade with the config AdSdkConfig builds, as the SDK's code reads it. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    @Test
    public void applicationStartsTheSdkWithTheAppConfig() {
        assertSame(RuntimeEnvironment.getApplication(), AppBootstrap.getApplication());
        AdConfig4 config = AppBootstrap.getAppConfig();
        assertSame(AdSdkConfig.getInstance().createAd(new ActivityConfig()), config);
        assertSame(LaunchActivity.class, config.getActivityClass());

        AccountProvider account = ComponentManager.Companion.getInstance().getAccountProvider();
        account.setAccessToken("token-1");
        try {
            assertEquals("token-1", config.getAccessToken());
        } finally {
            account.setAccessToken(null);
        }
    }
}
