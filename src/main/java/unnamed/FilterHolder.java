package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 日志标签过滤：被过滤的标签不输出日志。
 */
public class FilterHolder {

    private static final FilterHolder INSTANCE = new FilterHolder();

    private final Set<String> filteredTags = new CopyOnWriteArraySet<>();

    private FilterHolder() {
    }

    public static FilterHolder getInstance() {
        return INSTANCE;
    }

    public boolean isFiltered(String tag) {
        return tag != null && filteredTags.contains(tag);
    }
}
