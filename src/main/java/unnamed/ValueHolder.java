/*
 * Holds either a ProgressCallback or an AdResponse, depending on which constructor built it. The
 * other field stays null.
 */
package unnamed;

public class ValueHolder {
    public ProgressCallback primary;
    public AdResponse secondary;

    public ValueHolder(ProgressCallback primary) { this.primary = primary; }

    public ValueHolder(AdResponse secondary) { this.secondary = secondary; }
}
