package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The stack of H5 pages the user went through: the current page on top, back returns to the one below. */
public class PageNavigator {
    private static final PageNavigator INSTANCE = new PageNavigator();
    private final List<PageInfo> pages = new ArrayList<>();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    public void setCurrentPage(PageInfo page) {
        removePage(page);
        PageInfo last = getCurrentPage();
        if (last != null) {
            RouteStats.getInstance().record(last.pageId, last.pageId);
        }
        pages.add(page);
    }

    public void removePage(PageInfo page) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).pageId.equals(page.pageId)) {
                pages.remove(i);
            }
        }
    }

    public PageInfo getCurrentPage() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** Leaves the current page; the one below becomes current. */
    public void goBack() {
        if (!pages.isEmpty()) {
            PageInfo left = pages.remove(pages.size() - 1);
            RouteStats.getInstance().record(left.pageId, left.pageId);
        }
    }
}
