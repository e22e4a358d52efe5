package unnamed;

/** The page the user came from, as the web container reports it to the H5. */
public class RouteStats {
    private static final RouteStats INSTANCE = new RouteStats();
    private String lastPageId = "";
    private String lastPageName = "";

    public static RouteStats getInstance() {
        return INSTANCE;
    }

    public String getLastPageId() {
        return lastPageId;
    }

    public String getLastPageName() {
        return lastPageName;
    }

    /** Records the page being left. */
    public void record(String pageId, String pageName) {
        lastPageId = pageId;
        lastPageName = pageName;
    }
}
