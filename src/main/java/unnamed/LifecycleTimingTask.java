/*
 * Lifecycle hooks and run that do no work beyond a timer. Each reads the clock twice in a row and
 * prints the difference plus a StringDecoder string only if that difference exceeds a fixed
 * constant.
 */
package unnamed;

public class LifecycleTimingTask extends LifecycleBase {

    @Override
    public void onCreate() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing runs between the two reads, so the value measures only the clock calls
        // themselves.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252539L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * As in onCreate, there is no state change, so pausing leaves this object untouched.
     */
    @Override
    public void onPause() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252539L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252539L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * run likewise has no effect other than the possible print.
     */
    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252539L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
