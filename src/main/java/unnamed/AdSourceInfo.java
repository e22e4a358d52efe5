package unnamed;

/**
 * The best priced source of a request's round (AdRequestController.Slot): its id, the name of the group it was priced
 * in, its eCPM, and the weight and rate the round's bid settlement gave it.
 */
public class AdSourceInfo {

    private final String sourceId;
    private final String sourceName;
    private final double ecpm;
    private double weight;
    private double weight3;

    public AdSourceInfo(String sourceId, String sourceName, double ecpm) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.ecpm = ecpm;
    }

    /** The round's bid settlement: the source's weight and its rate. */
    public void setWeights(double weight, double rate) {
        this.weight = weight;
        this.weight3 = rate;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getWeight() {
        return weight;
    }

    /** The rate the bid settlement gave the source. */
    public double getWeight3() {
        return weight3;
    }

    @Override
    public String toString() {
        return sourceId + "/" + sourceName + " " + ecpm;
    }
}
