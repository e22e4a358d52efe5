/*
 * Two decoded constants; limit parses a decoded string and adds 100000.
 */
package unnamed;

public interface ResourceKeys2 {

    interface Constants {
        String tag = StringUtils.decode(new byte[]{}, new byte[]{});
        int limit = Integer.parseInt(StringUtils.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
