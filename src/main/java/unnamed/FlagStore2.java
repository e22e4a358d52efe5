package unnamed;

import java.util.Set;

public interface FlagStore2 {
    void addKeys(Set<String> keys);

    int countNewKeys(Set<String> keys);

    void setFlag(boolean analysis);

    boolean containsKey(String key);

    boolean isFlagEnabled();

    String getLastUpdateTime();

    void saveCurrentTime();

    void addKey(String key);
}
