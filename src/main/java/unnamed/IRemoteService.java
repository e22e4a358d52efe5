/*
 * Declares a five-call Binder interface and both sides of its wire protocol. A client turns an
 * IBinder into an IRemoteService with Stub.asInterface. That returns the in-process object when
 * one is registered under the descriptor, and otherwise a Proxy2 that writes each call into a
 * Parcel and sends it with transact. The service side extends Stub, whose onTransact reads the
 * same Parcel in the same order, calls the abstract method and writes the result back. Both sides
 * must agree on the TRANSACTION_ codes and on the descriptor, which each side rebuilds at run time
 * with its own decodeString.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends android.os.IInterface {
    public boolean isAvailable() throws RemoteException;

    public String getStatus() throws RemoteException;

    public String fetchValue(String key) throws RemoteException;

    public String queryConfig(String key) throws RemoteException;

    public String getVersion() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteService {
        static {
            decodeString("3f313f7e712a267d7f3836715e032f1510101a272c2a293a3f3b", 88);
        }

        /**
         * Cast an IBinder object into an IRemoteService interface,
         * generating a proxy if needed.
         */
        public static IRemoteService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the interface that a binder in this same process
            // registered under the descriptor. Using that object directly skips all Parcel
            // marshalling.
            IInterface iIn = obj.queryLocalInterface(decodeString("3f666829267d712a286f61260954784247474d707b7d7e6d686c",
                    15));
            if (((iIn != null) && (iIn instanceof IRemoteService))) {
                return ((IRemoteService) iIn);
            }
            // A binder from another process gets wrapped in a Proxy2, so each method call becomes
            // a blocking transact.
            return new Proxy2(obj);
        }

        public static IRemoteService getDefaultImpl() {
            // Returns null, so each proxy goes on to read its reply even when transact returns
            // false.
            return null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is rebuilt on every call. It must equal the token the proxy writes,
            // because enforceInterface compares the two and throws SecurityException on a
            // mismatch.
            java.lang.String descriptor = decodeString("3f3e30717e2529727037397e510c201a1f1f1528232526353034", 87);
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's query for the interface name, and
                // answering with the descriptor tells callers which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isAvailable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isAvailable();
                    // writeNoException goes before the result so that the proxy's readException
                    // finds a clean header. A boolean travels as the int 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getStatus();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_fetchValue: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // The argument is read after enforceInterface, matching the proxy, which
                    // writes the token first and the key second. Reading in any other order would
                    // misread the Parcel.
                    _arg0 = data.readString();
                    java.lang.String _result = this.fetchValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_queryConfig: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.queryConfig(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static final class Proxy2 implements IRemoteService {
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                // Both Parcels come from the shared pool and are recycled in finally. This happens
                // on the early return and on exceptions too, so no Parcel is used after recycle or
                // left unreturned.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(decodeString("1d0a04454a111d4644030d4a6538142e2b2b211c171112010400",
                            69));
                    // Flag 0 makes this a synchronous call: the calling thread blocks until the
                    // service's onTransact returns.
                    boolean _status = remote.transact(Stub.TRANSACTION_isAvailable, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isAvailable();
                    }
                    // readException rethrows any exception the service wrote in place of
                    // writeNoException. Otherwise the int is read back, and any nonzero value
                    // means true.
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public final String getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(decodeString("1d141a5b540f03585a1d13547b260a3035353f02090f0c1f1a1e",
                            91));
                    boolean _status = remote.transact(Stub.TRANSACTION_getStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStatus();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public final String fetchValue(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(decodeString("1d151b5a550e02595b1c12557a270b3134343e03080e0d1e1b1f",
                            90));
                    // The key is written after the token, the order in which the stub reads them.
                    // A null key is carried as null and arrives as null.
                    data.writeString(key);
                    boolean _status = remote.transact(Stub.TRANSACTION_fetchValue, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().fetchValue(key);
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public final String queryConfig(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(decodeString("1d4f41000f5458030146480f207d516b6e6e6459525457444145",
                            0));
                    data.writeString(key);
                    boolean _status = remote.transact(Stub.TRANSACTION_queryConfig, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryConfig(key);
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public final String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(decodeString("1d3f31707f2428737136387f500d211b1e1e1429222427343135",
                            112));
                    boolean _status = remote.transact(Stub.TRANSACTION_getVersion, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getVersion();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            // 十六进制串转字节后逐字节链式异或还原
            private static String decodeString(String input, int key) {
                try {
                    int totalLength = input.length();
                    // Two characters make one byte, and an odd last character is ignored. Only
                    // lowercase hex digits are found: indexOf returns -1 for anything else, which
                    // gives a wrong byte without throwing. For example, "a5" gives (10 << 4) | 5 =
                    // 0xa5.
                    int binaryLength = totalLength / 2;
                    char[] hexChars = input.toCharArray();
                    byte[] data = new byte[binaryLength];
                    for (int i = 0; i < binaryLength; i++) {
                        int highNibbleIndex = i << 1;
                        int lowNibbleIndex = highNibbleIndex + 1;
                        int highNibble = "0123456789abcdef".indexOf(hexChars[highNibbleIndex]) << 4;
                        int lowNibble = "0123456789abcdef".indexOf(hexChars[lowNibbleIndex]);
                        data[i] = (byte) (highNibble | lowNibble);
                    }

                    // The first byte is XORed with 0x7e alone. Each later byte is XORed with the
                    // byte decoded just before it and with key ^ 0x43, so bytes must be restored
                    // in order from the start. These constants differ from those in
                    // Stub.decodeString, so an input built for one decoder yields other bytes in
                    // the other.
                    byte localKey = (byte) (key ^ 0x43);
                    data[0] ^= 0x7e;
                    byte previous = data[0];

                    for (int i = 1; i < binaryLength; i++) {
                        data[i] = (byte) (previous ^ data[i] ^ localKey);
                        previous = data[i];
                    }
                    return new String(data, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }

        /**
         * Each method is paired with an offset from FIRST_CALL_TRANSACTION: isAvailable 0,
         * fetchValue 1, getStatus 2, getVersion 3, queryConfig 4. Client and service must be built
         * with the same values, since a mismatch routes a call to a different method.
         */
        public static final int TRANSACTION_isAvailable = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final int TRANSACTION_getStatus = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public static final int TRANSACTION_fetchValue = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_queryConfig = (IBinder.FIRST_CALL_TRANSACTION + 4);

        public static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 3);

        // 十六进制串转字节后逐字节链式异或还原
        private static String decodeString(String input, int key) {
            try {
                int totalLength = input.length();
                int binaryLength = totalLength / 2;
                char[] hexChars = input.toCharArray();
                byte[] data = new byte[binaryLength];
                for (int i = 0; i < binaryLength; i++) {
                    int highNibbleIndex = i << 1;
                    int lowNibbleIndex = highNibbleIndex + 1;
                    int highNibble = "0123456789abcdef".indexOf(hexChars[highNibbleIndex]) << 4;
                    int lowNibble = "0123456789abcdef".indexOf(hexChars[lowNibbleIndex]);
                    data[i] = (byte) (highNibble | lowNibble);
                }

                // Uses the same scheme as the copy in Proxy2 but with 0x65 and 0x5c. The key
                // numbers passed by callers in Stub are paired with this version.
                byte localKey = (byte) (key ^ 0x65);
                data[0] ^= 0x5c;
                byte previous = data[0];

                for (int i = 1; i < binaryLength; i++) {
                    data[i] = (byte) (previous ^ data[i] ^ localKey);
                    previous = data[i];
                }
                return new String(data, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
