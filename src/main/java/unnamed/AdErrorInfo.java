package unnamed;

/** An SDK error report (the ad position, what went wrong and its kind), sent by EventReporter4.reportObject. */
public class AdErrorInfo {

    public String adposId;

    public String resultInfo;

    public String errorType;
}
