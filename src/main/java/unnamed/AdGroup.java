/*
 * Holds an integer group type and a list of ad items, and reports whether any item is ready; a
 * type of 1 counts as single-type.
 */
package unnamed;

import java.util.List;

public class AdGroup {
    private int type;
    private List<AdItem> adGroups;

    /**
     * Returns true at the first ready item in list order; an empty list gives false, and an unset
     * list throws NullPointerException.
     */
    public boolean hasReadyItem() {
        for (AdItem ctx : adGroups) {
            if (ctx.isReady()) {
                return true;
            }
        }
        return false;
    }


    public int getType() {
        return type;
    }

    public List<AdItem> getAdGroups() {
        return adGroups;
    }

    public void setAdGroups(List<AdItem> adGroups) {
        this.adGroups = adGroups;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSingleType() {
        return type == 1;
    }
}
