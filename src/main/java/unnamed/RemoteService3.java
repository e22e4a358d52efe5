/*
 * Defines a Binder IPC contract with six calls: four string lookups that take a key, a yes/no
 * availability flag, and a session string that takes no argument. Stub is the serving side, where
 * onTransact maps transaction codes 1 to 6 onto the abstract methods and writes each result into
 * the reply parcel. Proxy2 is the calling side: it writes an interface token and the argument,
 * calls transact with the matching code, then reads the result back. asInterface returns the
 * same-process object when there is one and otherwise wraps the binder in a Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService3 extends IInterface {

    String fetchSignature(String key) throws RemoteException;

    String fetchExtra(String key) throws RemoteException;

    String fetchPayload(String key) throws RemoteException;

    String fetchMeta(String key) throws RemoteException;

    /**
     * Crosses the binder as an int, 1 for true and 0 for false, written in onTransact case 5 and
     * read back in Proxy2.isAvailable.
     */
    boolean isAvailable() throws RemoteException;

    String fetchSession() throws RemoteException;

    /**
     * Each subclass supplies the six methods, and onTransact dispatches incoming calls to them on
     * the binder thread that received the transaction.
     */
    abstract class Stub extends Binder implements RemoteService3 {
        // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
        private static String decodeString(String encoded, int key) {
            try {
                // Two hex characters make one byte, so a trailing odd character is dropped.
                final int length = encoded.length() / 2;
                final char[] hexChars = encoded.toCharArray();
                final byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    final int j = i << 1;
                    // A character's index in the lookup string is its nibble value; the first
                    // character becomes the high four bits and the second is ORed in as the low
                    // four.
                    final int high = "".indexOf(hexChars[j]) << 4;
                    bytes[i] = (byte) ("".indexOf(hexChars[j + 1]) | high);
                }

                // For key 108 the mask is 0x6C ^ 0x32 = 0x5E.
                final byte mask = (byte) (key ^ 0x32);
                // The first byte is unmasked with a fixed constant only and takes no part from the
                // key.
                bytes[0] ^= 0x71;
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    // Each byte depends on the already decoded previous byte, so the loop must run
                    // left to right; for example, input bytes {0x71, 0x10} with key 108 give 0x00,
                    // then 0x00 ^ 0x10 ^ 0x5E = 0x4E.
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }

                return new String(bytes, "");
            } catch (Exception e) {
                // Any failure, such as a character index out of range or an unsupported charset
                // name, is printed and turned into an empty result instead of thrown.
                e.printStackTrace();
                return "";
            }
        }

        static {
            // Runs once when Stub is first loaded and discards the result.
            decodeString("", 108);
        }

        /**
         * Returning null here means every Proxy2 method reads its result from the reply parcel
         * even when transact returns false.
         */
        public static RemoteService3 getDefaultImpl() {
            return null;
        }

        public static RemoteService3 asInterface(IBinder binder) {
            // A null binder gives a null interface rather than a proxy.
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface finds the object only when the binder lives in this process,
                // which lets calls skip parceling.
                IInterface iin = binder.queryLocalInterface(decodeString("", 76));
                return (RemoteService3) (iin != null && iin instanceof RemoteService3 ? (RemoteService3) iin : new Proxy2(binder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on every transaction, and it must match the token Proxy2 writes or
            // enforceInterface rejects the call.
            String descriptor = decodeString("", 82);
            String result;
            switch (code) {
                case 1:
                    // enforceInterface reads the caller's interface token and throws a
                    // SecurityException on a mismatch.
                    data.enforceInterface(descriptor);
                    // Codes do not follow declaration order: 1 is fetchPayload, 2 fetchExtra, 3
                    // fetchMeta, 4 fetchSignature, 5 isAvailable, 6 fetchSession; Proxy2 must use
                    // the same numbers.
                    result = this.fetchPayload(data.readString());
                    // The no-exception header goes first because Proxy2 calls readException before
                    // readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    result = this.fetchExtra(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    result = this.fetchMeta(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    result = this.fetchSignature(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    boolean available = this.isAvailable();
                    reply.writeNoException();
                    reply.writeInt(available ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    result = this.fetchSession();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                // INTERFACE_TRANSACTION
                case 1598968902:
                    // Answers the descriptor query without enforcing a token, since the caller is
                    // asking which interface this is.
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which reports them as not
                    // handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy2 implements RemoteService3 {
            /**
             * The only state of the proxy; every call goes through this binder.
             */
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
            private static String decodeString(String encoded, int key) {
                try {
                    final int length = encoded.length() / 2;
                    final char[] hexChars = encoded.toCharArray();
                    final byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        final int j = i << 1;
                        final int high = "".indexOf(hexChars[j]) << 4;
                        bytes[i] = (byte) ("".indexOf(hexChars[j + 1]) | high);
                    }

                    // Uses a different mask and first-byte constant than Stub's copy, so the same
                    // input and key decode differently here; key 69 gives 0x45 ^ 0x42 = 0x07.
                    final byte mask = (byte) (key ^ 0x42);
                    bytes[0] ^= 0x53;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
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
            public final String fetchPayload(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The token must come before the argument, matching the order onTransact reads
                    // them.
                    data.writeInterfaceToken(decodeString("", 69));
                    data.writeString(key);
                    // When transact returns false and a default implementation exists, the call is
                    // served locally instead of from the reply.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().fetchPayload(key);
                        return result;
                    }

                    // Rethrows an exception that the serving side wrote into the reply.
                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String fetchExtra(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeString("", 84));
                    data.writeString(key);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().fetchExtra(key);
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String fetchMeta(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeString("", 22));
                    data.writeString(key);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().fetchMeta(key);
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String fetchSignature(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeString("", 21));
                    data.writeString(key);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().fetchSignature(key);
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decodeString("", 5));
                    IBinder remote = this.remote;
                    boolean result = false;
                    if (!remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isAvailable();
                    }

                    reply.readException();
                    // Any nonzero int counts as true and zero yields false.
                    return reply.readInt() != 0 ? true : result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String fetchSession() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeString("", 45));
                    // The condition is inverted compared with the other methods, yet the outcome
                    // is the same: the reply is read unless transact fails and a default
                    // implementation exists.
                    if (this.remote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readString();
                        return result;
                    }

                    result = Stub.getDefaultImpl().fetchSession();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
