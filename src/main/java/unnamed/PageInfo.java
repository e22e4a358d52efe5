package unnamed;

/** A page of the web container, as the H5 names it. */
public class PageInfo {
    public final String pageId;

    private PageInfo(Builder builder) {
        this.pageId = builder.pageId;
    }

    public static PageInfo create(Builder builder) {
        return new PageInfo(builder);
    }

    public static class Builder {
        public String pageId;
    }
}
