/*
 * Client side of a binder interface to a remote service that returns a string from three string
 * arguments. asInterface returns the local object when the binder belongs to this process and
 * implements the interface, and otherwise wraps it in OpenIdProxy. The proxy marshals each call
 * into Parcels and sends it over the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdInterface {
        /**
         * A null binder gives null, so callers must check the result before using it.
         */
        public static OpenIdInterface asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            // The descriptor must match the one the remote service registers, or no local
            // interface is found.
            IInterface queryLocalInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface != null && (queryLocalInterface instanceof OpenIdInterface)) {
                return (OpenIdInterface) queryLocalInterface;
            }
            return new OpenIdProxy(service);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;
            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the interface token, then the three strings in argument order, which is the
             * order the service must read them; reply.readException rethrows any error reported by
             * the service.
             */
            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Transaction code 1 selects the remote method; flag 0 makes the call wait
                    // until the reply arrives.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both Parcels go back to the pool whether the call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
