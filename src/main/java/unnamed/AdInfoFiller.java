package unnamed;

/** Hears an H5 ad's progress (a JSON status) from the bridge's ad supports, and adds the ad's facts for the page. */
public interface AdInfoFiller {

    void handleMessage(String msg);
}
