/*
 * Holds sixty-two public static strings, each produced by calling StringDecoder.decode with a pair
 * of byte arrays when the class initializes, plus two more in a nested interface that initializes
 * separately. The first fifty-one are final and the last eleven can be reassigned by any caller.
 * Every value comes from a method call rather than a literal, so none is a compile-time constant.
 * Code in other classes therefore reads each field at run time instead of inlining a copy.
 */
package unnamed;

/**
 * String constants decoded when the class is loaded.
 */
public class StringConstants4 {
    /**
     * Static initializers run in declaration order, so decode is called once per field, from
     * textConstant01 down through textVariable11, the first time the class is initialized. Any
     * code reached during that sequence that reads a field not yet assigned sees null.
     */
    public static final String textConstant01 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    /**
     * If decode throws for any field, class initialization fails with ExceptionInInitializerError.
     * Every later use of the class in the same class loader then fails with NoClassDefFoundError,
     * so one failing pair of arrays makes all of these fields unreachable.
     */
    public static final String textConstant02 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    /**
     * Each initializer builds two new arrays only to pass them to decode; this class keeps no
     * reference to them afterwards.
     */
    public static final String textConstant03 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant04 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant05 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant06 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant07 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant08 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant09 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant10 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant11 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant12 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant13 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant14 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant15 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant16 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant17 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant18 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant19 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant20 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant21 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant22 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant23 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant24 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant25 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant26 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant27 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant28 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant29 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant30 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant31 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant32 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant33 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant34 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant35 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant36 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant37 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant38 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant39 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant40 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant41 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant42 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant43 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant44 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant45 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant46 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant47 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant48 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant49 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static final String textConstant50 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    /**
     * Being final fixes the reference once initialization finishes. Because the value comes from a
     * call, the compiler still will not fold it into other classes as it would a string literal.
     */
    public static final String textConstant51 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    /**
     * Unlike the fields above, these are not final. Any code can assign a new string after
     * initialization, so the decoded value is only the starting value. Other threads see a
     * reassignment only under the usual visibility rules for unsynchronized static fields.
     */
    public static String textVariable01 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable02 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable03 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable04 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable05 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable06 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable07 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable08 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable09 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable10 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });
    public static String textVariable11 = StringDecoder.decode(new byte[]
        {  }, new byte[] { });

    /**
     * Fields declared in an interface are implicitly public, static and final, so these two cannot
     * be reassigned. The interface is initialized on its own, on first access to one of its
     * fields, and not when the outer class initializes. Its two decode calls therefore run apart
     * from the sixty-two above.
     */
    public interface NestedStrings {
        /**
         * Reading either nested field runs both decode calls, in declaration order, before the
         * value is returned.
         */
        public String nestedText1 = StringDecoder.decode(new byte[]
            {  }, new byte[] { });
        /**
         * A failure here leaves only the nested interface unusable; the outer class's fields stay
         * readable if they already initialized.
         */
        public String nestedText2 = StringDecoder.decode(new byte[]
            {  }, new byte[] { });
    }
}
