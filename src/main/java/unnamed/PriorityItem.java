/*
 * Mutable pair of an integer priority and a string label, built empty or with both values.
 */
package unnamed;

public class PriorityItem {

    private String label;
    private int priority;

    public void setPriority(int group) {
        this.priority = group;
    }

    public PriorityItem() {
    }

    public PriorityItem(int priority, String label) {
        this.priority = priority;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getPriority() {
        return priority;
    }

    public void setLabel(String platform) {
        this.label = platform;
    }

    @Override
    public String toString() {
        // Builds text from two StringUtils.decode pieces around the priority, then appends the
        // label, a quote and a closing brace.
        return StringUtils.decode(new byte[]{}, new byte[]{}) + priority + StringUtils.decode(new byte[]{}, new byte[]{}) + label + '\'' + '}';
    }
}
