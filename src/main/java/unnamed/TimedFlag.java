/*
 * Plain holder pairing a boolean flag with a long timestamp, with no behavior of its own.
 */
package unnamed;

public class TimedFlag
{
    public long timestamp;
    public boolean enabled;
}
