/*
 * Holds one strategy's type, name and value as public fields, plus the related StatusCodes
 * constants.
 */
package unnamed;

public class StrategyInfo extends Holder {
    public int strategyType;
    public String strategyName;
    public String strategyValue;

    public interface StatusCodes {
        int STATUS_NONE = 0;
        int STATUS_NORMAL = 1;
        int STATUS_FORCED = 2;
        int STATUS_IGNORED = 3;
    }
}
