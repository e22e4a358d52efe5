/*
 * Groups fifteen string constants. Interface fields are implicitly public, static and final, so
 * each is computed once, through StringDecoder.decode, when the interface is first initialized,
 * and every reader then shares that same String.
 */
package unnamed;

public interface ConfigKeys4 {
    /**
     * Each key comes from the decoder at initialization rather than from a literal in the source.
     */
    String stringKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
