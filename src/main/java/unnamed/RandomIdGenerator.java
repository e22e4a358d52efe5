/*
 * Derives an int identifier from the hash of a random UUID.
 */
package unnamed;

import java.util.UUID;

public class RandomIdGenerator {

    public static int randomId() {
        UUID uuid = UUID.randomUUID();
        return Math.abs(uuid.hashCode());
    }
}
