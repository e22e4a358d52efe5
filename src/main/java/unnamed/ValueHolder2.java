/*
 * Gives a JsonRequestLoader a single RsaEncryptor for requests and no decryptor. The same
 * encryptor instance, created per holder, is returned on every call, under the same timing print.
 */
package unnamed;

public class ValueHolder2<T> extends JsonRequestLoader<T> {

    private StringDecoder2 store = new RsaEncryptor();

    @Override
    public StringDecoder2 getEncryptor() {
        long sse = System.currentTimeMillis();
        StringDecoder2 result = this.store;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252530L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public StringDecoder2 getDecryptor() {
        long sse = System.currentTimeMillis();
        // Always null, so response handling in JsonRequestLoader gets no decryptor from this
        // class.
        StringDecoder2 result = null;
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252530L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
