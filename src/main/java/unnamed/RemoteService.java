/*
 * Defines a two-call Binder interface with a stub and a proxy in the usual AIDL shape. Transaction
 * 1 returns a name string and transaction 2 returns a boolean status. On the service side,
 * Stub.onTransact checks the interface token, calls the local implementation, then writes the
 * no-exception header followed by the result. On the client side, asInterface returns the local
 * object for an in-process binder and otherwise wraps the binder in Proxy2, which writes the
 * token, transacts and reads the reply in the same order. Descriptor strings are produced at run
 * time by decodeString.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    public static abstract class Stub extends Binder implements RemoteService {
        static {
            decodeString("", 17);
        }

        /**
         * Always returns null, so Proxy2 goes on to read the reply even when transact returns
         * false.
         */
        public static RemoteService getDefaultImpl() {
            return null;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i2) throws RemoteException {
            String decrypted = decodeString(
                    "",
                    121
            );
            // Codes 1 and 2 must match the codes Proxy2 passes to transact for queryName and
            // checkStatus; changing one side alone breaks the call.
            if (i != 1) {
                if (i == 2) {
                    // enforceInterface rejects a caller whose token differs from this descriptor,
                    // so Stub and Proxy2 must decode the same descriptor.
                    parcel.enforceInterface(decrypted);
                    boolean status = checkStatus();
                    parcel1.writeNoException();
                    // The boolean travels as int 1 or 0, and the proxy reads any nonzero value as
                    // true.
                    parcel1.writeInt(status ? 1 : 0);
                    return true;
                }
                // Unknown codes fall through to Binder's default handling, and Binder's
                // interface-description transaction is answered with the descriptor alone, with no
                // no-exception header.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel1, i2);
                }
                parcel1.writeString(decrypted);
                return true;
            }
            parcel.enforceInterface(decrypted);
            String queryName = queryName();
            parcel1.writeNoException();
            parcel1.writeString(queryName);
            return true;
        }

        public static RemoteService asInterface(final IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            final String decrypted = decodeString(
                    "",
                    69
            );
            // A non-null local interface means the binder lives in this process, so calls go
            // directly to the object without parceling.
            final IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypted);
            if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteService)) {
                return (RemoteService) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        // Decodes a hex string whose bytes are chained with XOR.
        private static String decodeString(String encoded, int key) {
            try {
                // Each pair of characters forms one byte, high nibble first, so eight characters
                // give four bytes and an odd trailing character is ignored.
                int length = (encoded.length() / 2);
                char[] chars = encoded.toCharArray();
                byte[] bArr = new byte[length];
                for (int i = 0; i < length; i++) {
                    int byteIndex = i * 2;
                    byte value = (byte) "".indexOf(chars[byteIndex]);
                    value <<= 4;
                    bArr[i] = (byte) (value | (byte) "".indexOf(chars[byteIndex + 1]));
                }
                // The key is mixed with a fixed constant, for example key 17 gives 0x11 ^ 0x26 =
                // 0x37. The first byte is unmasked with a second constant, and each later byte is
                // XORed with the previous decoded byte and the key, so decoding must run left to
                // right.
                byte keyByte = (byte) ((byte) key ^ 0x26);
                bArr[0] = (byte) (bArr[0] ^ 0x7c);
                byte lastByte = bArr[0];
                for (int j = 1; j < length; j++) {
                    byte newByte = (byte) ((lastByte ^ bArr[j]) ^ keyByte);
                    bArr[j] = newByte;
                    lastByte = newByte;
                }
                return new String(bArr, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static final class Proxy2 implements RemoteService {
            // Decodes a hex string whose bytes are chained with XOR.
            private static String decodeString(String encoded, int key) {
                try {
                    int length = (encoded.length() / 2);
                    char[] chars = encoded.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int byteIndex = i * 2;
                        byte value = (byte) "".indexOf(chars[byteIndex]);
                        value <<= 4;
                        bArr[i] = (byte) (value | (byte) "".indexOf(chars[byteIndex + 1]));
                    }
                    // Uses the same scheme as Stub's decoder but different constants, so the two
                    // decoders give different results for the same input.
                    byte keyByte = (byte) ((byte) key ^ 0x38);
                    bArr[0] = (byte) (bArr[0] ^ 0x7a);
                    byte lastByte = bArr[0];
                    for (int j = 1; j < length; j++) {
                        byte newByte = (byte) ((lastByte ^ bArr[j]) ^ keyByte);
                        bArr[j] = newByte;
                        lastByte = newByte;
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            /**
             * Binder for the remote object; every call is parceled through it.
             */
            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String queryName() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString(
                            "",
                            124
                    ));
                    // A false return from transact means the remote did not handle the code. Only
                    // then is a default implementation consulted, and since getDefaultImpl returns
                    // null the reply is read anyway.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryName();
                    }
                    // readException rethrows any exception the service wrote before the result, so
                    // the string is read only on success.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean checkStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString(
                            "",
                            27
                    ));
                    boolean z = false;
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkStatus();
                    }
                    obtain2.readException();
                    // Any nonzero int from the service reads as true, matching the 1 or 0 that
                    // Stub writes.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Served by transaction 2, with the result sent across the binder as an int.
     */
    boolean checkStatus() throws RemoteException;

    /**
     * Served by transaction 1, with the result sent across the binder as a string.
     */
    String queryName() throws RemoteException;
}
