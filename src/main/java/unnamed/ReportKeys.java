package unnamed;

/** Property names of the H5 container's reports. */
public final class ReportKeys {
    public static final String ACTION = "action";
    public static final String PAGE_TITLE = "page_title";
    public static final String PATH_ID = "path_id";

    private ReportKeys() {
    }
}
