package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** State kept across one launch; cleared when a new launch starts loading. */
public final class LaunchStateHolder {
    private static final LaunchStateHolder INSTANCE = new LaunchStateHolder();
    private final ConcurrentHashMap<String, Object> state = new ConcurrentHashMap<>();

    public static LaunchStateHolder getInstance() {
        return INSTANCE;
    }

    public void clear() {
        state.clear();
    }
}
