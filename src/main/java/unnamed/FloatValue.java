/*
 * Abstract MotionListener that stores the latest reported float in the public value field, with
 * the same elapsed-time printout as the other classes.
 */
package unnamed;

public abstract class FloatValue implements MotionListener
{
    public static final float DEFAULT_VALUE = 1.7777778f;
    /**
     * Overwritten on every onMotion call; it starts at 0, not DEFAULT_VALUE.
     */
    public float value;
    
    @Override
    public void onMotion(final float value) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.value = value;
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252851L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}
