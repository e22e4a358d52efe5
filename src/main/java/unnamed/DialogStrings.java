/*
 * Each constant is set once, when the interface is first initialized, by passing two byte arrays
 * to StringUtils.decode; every one is built the same way and the file holds no other code.
 */
package unnamed;

/**
 * String constant holder interface
 */
public interface DialogStrings {

    String stringValue1 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue2 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue3 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue4 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue5 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue6 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue7 = StringUtils.decode(new byte[]{}, new byte[]{});
    String stringValue8 = StringUtils.decode(new byte[]{}, new byte[]{});
}
