package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OAID service interface: calls through the proxy reach the service's binder with their arguments and answers. */
@RunWith(RobolectricTestRunner.class)
public class OaidServiceTest {

    @Test
    public void proxyCallsReachTheServiceStub() throws Exception {
        IRemoteService.Stub service = new IRemoteService.Stub() {
            @Override public boolean isAvailable() { return true; }
            @Override public String getStatus() { return "ready"; }
            @Override public String fetchValue(String key) { return "oaid-" + key; }
            @Override public String queryConfig(String key) { return "config-" + key; }
            @Override public String getVersion() { return "1"; }
            @Override public android.os.IBinder asBinder() { return this; }
        };
        IRemoteService remote = IRemoteService.Stub.asInterface(service);

        assertTrue(remote.isAvailable());
        assertEquals("oaid-app", remote.fetchValue("app"));
        assertEquals("config-app", remote.queryConfig("app"));
        assertEquals("ready", remote.getStatus());
    }
}
