package unnamed;

/** One extra the SDK is told about (SdkConfig2.updateExtras), reported to its server as it is. */
public class EventRecord {

    public String type;
    public String key;
    public String value;
}
