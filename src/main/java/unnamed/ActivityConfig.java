/*
 * Mutable holder pairing an Activity class with a FlagSet and three boolean flags.
 */
package unnamed;

import android.app.Activity;

public class ActivityConfig {
    public boolean enabled;
    public FlagSet options;
    public Class<? extends Activity> targetActivity;
    public boolean visible;
    public boolean active;

}
