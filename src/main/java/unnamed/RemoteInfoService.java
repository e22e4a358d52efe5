/*
 * Binder IPC contract with five calls: a readiness flag and four string getters. RemoteInfoStub
 * serves requests: onTransact maps each transaction code to the matching abstract method, then
 * writes a no-exception header followed by the result. RemoteInfoProxy calls from the other side:
 * it writes an interface token, sends the same code, and reads the header and result in that
 * order. asInterface returns the local object when one is found and otherwise wraps the binder in
 * a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 此接口定义暴露给远程的接口（aidl）
 */
public interface RemoteInfoService extends IInterface {

    /** Binder 端基类，由子类实现各接口方法 */
    public abstract class RemoteInfoStub extends Binder implements RemoteInfoService {

        /**
         * Codes must pair identically in the stub and the proxy. They do not follow declaration
         * order (token is 2, version is 3, source is 4), so adding a call means choosing an unused
         * code on both sides.
         */
        static final int TRANSACTION_IS_READY = 1;
        static final int TRANSACTION_GET_SOURCE = 4;
        static final int TRANSACTION_GET_VERSION = 3;
        static final int TRANSACTION_GET_TOKEN = 2;
        static final int TRANSACTION_GET_REGION = 5;

        static {
            // The static initializer runs the decoder once and discards its result.
            decodeString("", 39);
        }

        public static RemoteInfoService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) return null;
            // queryLocalInterface returns an object only when the binder holds a local
            // implementation for that descriptor. Otherwise the binder is wrapped in a
            // RemoteInfoProxy.
            IInterface iInterface = binder.queryLocalInterface(decodeString("", 100));
            if (iInterface != null && iInterface instanceof RemoteInfoService) return (RemoteInfoService) iInterface;
            return new RemoteInfoProxy(binder);
        }

        public static RemoteInfoService getDefaultImpl() {
            // Always null, so the proxies below never have a default implementation to fall back
            // on.
            return null;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // The descriptor both answers INTERFACE_TRANSACTION and checks the token of each
            // incoming request.
            String descriptor = decodeString("", 62);
            boolean isReady;
            switch (code) {
                // INTERFACE_TRANSACTION is answered without a token check by writing the
                // descriptor back.
                case INTERFACE_TRANSACTION:
                    parcel2.writeString(descriptor);
                    return true;
                case TRANSACTION_IS_READY:
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from the descriptor, so the method is never run for a mismatched interface.
                    parcel.enforceInterface(descriptor);
                    isReady = isReady();
                    parcel2.writeNoException();
                    // The boolean crosses as an int: 1 for true, 0 for false.
                    parcel2.writeInt(isReady ? 1 : 0);
                    return true;
                case TRANSACTION_GET_TOKEN:
                    parcel.enforceInterface(descriptor);
                    String token = getToken();
                    parcel2.writeNoException();
                    parcel2.writeString(token);
                    return true;
                case TRANSACTION_GET_VERSION:
                    parcel.enforceInterface(descriptor);
                    String version = getVersion();
                    parcel2.writeNoException();
                    parcel2.writeString(version);
                    return true;
                case TRANSACTION_GET_SOURCE:
                    parcel.enforceInterface(descriptor);
                    String source = getSource();
                    parcel2.writeNoException();
                    parcel2.writeString(source);
                    return true;
                case TRANSACTION_GET_REGION:
                    parcel.enforceInterface(descriptor);
                    String region = getRegion();
                    parcel2.writeNoException();
                    parcel2.writeString(region);
                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, parcel, parcel2, flags);
            }
        }

        // 十六进制文本转字节后做链式异或还原
        private static String decodeString(String encoded, int key) {
            // Each pair of characters becomes one byte, high nibble first, using each character's
            // position in the lookup string. len is length / 2, so an odd trailing character is
            // dropped.
            try {
                int len = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i << 1;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // The mask depends on key: for key 39, mask = 0x27 ^ 0x3d = 0x1a. Every byte after
                // the first is XORed with the already restored previous byte and the mask, so each
                // byte depends on all earlier ones.
                byte mask = (byte) (key ^ 0x3d);
                // The first byte is restored with a fixed XOR only, without the mask.
                bytes[0] ^= 0xa;
                byte previous = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /** 远程代理 */
        public static final class RemoteInfoProxy implements RemoteInfoService {
            /**
             * Binder for the serving side. Every call goes through it, and asBinder returns it.
             */
            private IBinder remote;

            public RemoteInfoProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // 十六进制文本转字节后做链式异或还原
            private static String decodeProxyString(String encoded, int key) {
                try {
                    int len = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i << 1;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same scheme as the stub's decoder with different constants: key 24 gives
                    // mask 0x18 ^ 0x2c = 0x34.
                    byte mask = (byte) (key ^ 0x2c);
                    bytes[0] ^= 0x75;
                    byte previous = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean isReady() throws RemoteException {
                boolean success = true;
                // Both parcels come from the pool and are recycled in finally on every path,
                // including when an exception is thrown.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Each proxy method builds its token from a different key, while the stub
                    // checks against one descriptor. A call passes enforceInterface only if its
                    // token decodes to the same text as that descriptor.
                    obtain.writeInterfaceToken(decodeProxyString("", 24));
                    // The reply is read when transact returns true or when there is no default
                    // implementation. readException first rethrows any failure reported by the
                    // stub, then the result is read.
                    if (remote.transact(TRANSACTION_IS_READY, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        // Zero maps to false, and any other int maps to true.
                        if (obtain2.readInt() == 0) {
                            success = false;
                        }
                        return success;
                    }
                    return getDefaultImpl().isReady();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeProxyString("", 81));
                    if (remote.transact(TRANSACTION_GET_TOKEN, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        // Whatever string the stub wrote, including null, is returned as read.
                        return obtain2.readString();
                    }
                    return getDefaultImpl().getToken();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeProxyString("", 119));
                    if (remote.transact(TRANSACTION_GET_VERSION, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return getDefaultImpl().getVersion();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getSource() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeProxyString("", 64));
                    if (remote.transact(TRANSACTION_GET_SOURCE, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return getDefaultImpl().getSource();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getRegion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeProxyString("", 45));
                    if (remote.transact(TRANSACTION_GET_REGION, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    return getDefaultImpl().getRegion();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Implemented by a RemoteInfoStub subclass on the serving side and by RemoteInfoProxy for
     * callers. Any of these methods may throw RemoteException across the process boundary.
     */
    public abstract boolean isReady() throws RemoteException;

    public abstract String getToken() throws RemoteException;

    public abstract String getVersion() throws RemoteException;

    public abstract String getSource() throws RemoteException;

    public abstract String getRegion() throws RemoteException;
}
