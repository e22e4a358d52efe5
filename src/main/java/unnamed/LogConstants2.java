/*
 * Exposes a nested Tags constant holding a tag decoded from byte arrays.
 */
package unnamed;

public interface LogConstants2 {

    interface Tags {
        String tag = StringUtils.decode(new byte[]{},
                                    new byte[]{});
    }
}
