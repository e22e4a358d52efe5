/*
 * Holds eight string constants, each produced by passing two byte arrays to StringUtils.decode; as
 * interface fields they are implicitly public, static and final, and are computed once when the
 * interface is initialized.
 */
package unnamed;

public interface EncodedStrings {
    String decodedStringOne = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringTwo = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringThree = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringFour = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringFive = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringSix = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringSeven = StringUtils.decode(new byte[]{}, new byte[]{});
    String decodedStringEight = StringUtils.decode(new byte[]{}, new byte[]{});
}
