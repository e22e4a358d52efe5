/*
 * Holds a numeric level fixed at construction. It starts at 100, and loadLevel replaces it with a
 * value from 7 down to 2 when a decoded channel string equals one of several decoded strings.
 * debug and active are constants.
 */
package unnamed;

public class LevelChecker {

    private final int maxLevel = 100;

    /**
     * Stays at maxLevel when no channel string matches.
     */
    private int level = maxLevel;

    private final boolean debug = false;

    private final boolean active = true;

    public LevelChecker() {
        loadLevel();
    }

    private synchronized void loadLevel() {
        String channel = StringUtils.decode(new byte[]{}, new byte[]{});
        if (channel != null) {
            if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (channel.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * True when the argument is greater than or equal to the stored level; with level 5, passing 6
     * gives true and passing 4 gives false.
     */
    public final boolean isAtLeastLevel(int minLevel) {
        return minLevel >= level;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isDebugMode() {
        return debug;
    }
}
