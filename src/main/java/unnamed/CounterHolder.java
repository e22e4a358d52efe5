/*
 * Holder subclass carrying a mutable public int counter that starts at zero.
 */
package unnamed;

public class CounterHolder extends Holder {
    public int count;
}
