/*
 * Produces identifiers for the SDK.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    /**
     * Digests the Android ID, a random UUID, wall-clock millis and elapsed-realtime nanos
     * together. A failed Android ID lookup leaves that part empty, and the digest still gets made.
     */
    public static String generateUniqueId() {
        long currentTimeMillis = System.currentTimeMillis();
        String androidId = "";
        try {
            androidId = DeviceInfo2.getAndroidId(ComponentRegistry.get(SdkConfig2.class).getApplication());
        } catch (Exception e) {
        }
        String digest = DigestUtil.digestString(
                androidId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1714048253173L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return digest;
    }

    /**
     * nextInt(899999999) gives 0 to 899999998, and adding 100000000 yields 100000000 to 999999998,
     * so the result always has nine digits. A new Random is seeded from nanoTime on each call.
     */
    public static int randomId() {
        long currentTimeMillis = System.currentTimeMillis();
        Random random = new Random(System.nanoTime());
        int nextInt = random.nextInt(899999999) + 100000000;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1714048253173L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return nextInt;
    }
}
