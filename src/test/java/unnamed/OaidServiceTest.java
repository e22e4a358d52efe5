package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import com.syvetor.main.LaunchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The OAID service interface: the start reads the OAID from the device's id service through its binder with no decoder
 * failing, and calls through the proxy reach the service's binder under the interface's descriptor, with their
 * arguments and answers.
 */
@RunWith(RobolectricTestRunner.class)
public class OaidServiceTest {

    @Test
    public void theStartReadsTheOaidThroughTheBinderAndEveryCallDecodes() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            String oaid = "oaid-of-" + RuntimeEnvironment.getApplication().getPackageName();
            LaunchActivityTest.startAsAUser();
            AdSdkAgainstServer.waitFor("the oaid", () -> oaid.equals(AppBootstrap.getTracker().getOaid()));
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains(IRemoteService.class.getName()));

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
        assertEquals("1", remote.getVersion());
        Parcel descriptor = Parcel.obtain();
        service.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), descriptor, 0);
        assertEquals("com.bun.lib.MsaIdInterface", descriptor.readString());
    }
}
