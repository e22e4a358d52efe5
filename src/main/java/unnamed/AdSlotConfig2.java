package unnamed;

import java.util.Objects;

/** An ad request's position: requests for the same position are the same request. */
public class AdSlotConfig2 {

    private final String positionId;

    public AdSlotConfig2(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSlotConfig2)) return false;
        return Objects.equals(positionId, ((AdSlotConfig2) o).positionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(positionId);
    }
}
