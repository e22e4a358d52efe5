/*
 * Pairs a name with a string map. The map is stored as passed, not copied, so the caller's later
 * changes to it show through getParams.
 */
package unnamed;

import java.util.Map;

public class NamedParams {
    private final String name;
    private final Map<String, String> params;

    public NamedParams(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getName() {
        return name;
    }
}
