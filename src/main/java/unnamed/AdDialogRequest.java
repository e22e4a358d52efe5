package unnamed;

/** What an H5 page asks the ad dialog to show (parsed from the page's JSON): a page to show, and an ad position under it. */
public class AdDialogRequest {
    /** The page the dialog shows; empty keeps the page preloaded before. */
    public String url;
    /** The ad position whose ad shows under the page; empty shows no ad. */
    public String adPosition;
}
