/*
 * Holds one record of five mutable fields (three strings, a double amount and a long timestamp),
 * with equality and hashing based on all five values. Each public method wraps its body in
 * try/finally. It reads System.currentTimeMillis before and after the body and prints the
 * difference when it is over a fixed threshold. equals, hashCode and toString read the fields
 * through the getters, so they also run each getter's own timing block. No setter validates its
 * input, so any field may be null or hold any value.
 */
package unnamed;

// Every method times itself and prints the elapsed milliseconds when they exceed 1714048252776.
public class DataRecord {
    /**
     * Title, name and description may be null; equals treats two nulls as equal, and hashCode maps
     * a null to 43.
     */
    private String title;
    private String name;
    /**
     * Compared with Double.compare and hashed from its raw bits, so for this class NaN equals NaN
     * and 0.0 differs from -0.0.
     */
    private double amount;
    private String description;
    /**
     * No unit or range is enforced and any long is stored as given; hashCode folds its upper and
     * lower 32 bits together.
     */
    private long timestamp;

    public String getTitle() {
        // The start time is taken before the body so the finally block can measure it. That block
        // runs whether the body returns or throws, and the return value is evaluated before it
        // runs.
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            return title;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            // This is a wall-clock difference, so if the system clock steps backwards it can be
            // negative and stays below the threshold.
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                // The print goes to standard output inside finally, so even a slow call still
                // hands back its result afterwards.
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setTitle(String title) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            // Setters store the argument with no checks. Changing any field of a record held in a
            // hash-based collection changes its hashCode, so remove the record before the change
            // and add it back after.
            this.title = title;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getName() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            return name;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setName(String name) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            this.name = name;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public double getAmount() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            return amount;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setAmount(double amount) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            this.amount = amount;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getDescription() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            return description;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sets this record's description.
     *
     * @param description new description.
     */
    public void setDescription(String description) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            this.description = description;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getTimestamp() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            return timestamp;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setTimestamp(long timestamp) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            this.timestamp = timestamp;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            // The identity check comes first. The instanceof test then also rejects null, because
            // null is never an instance of any type.
            if (o == this) return true;
            if (!(o instanceof DataRecord)) return false;
            DataRecord other = (DataRecord) o;
            // This asks the other object's canEqual, so a subclass that overrides canEqual can
            // refuse equality with a plain DataRecord and keep equals symmetric.
            if (!other.canEqual(this)) return false;
            // The primitive fields are compared first, so the string getters run only once amount
            // and timestamp already match.
            if (Double.compare(this.getAmount(), other.getAmount()) != 0)
                return false;
            if (this.getTimestamp() != other.getTimestamp()) return false;
            String this$title = this.getTitle();
            String other$title = other.getTitle();
            // This is a null-safe comparison: two nulls match, a null against a non-null fails,
            // and otherwise String.equals decides. The same pattern repeats for name and
            // description.
            if (this$title == null ? other$title != null : !this$title.equals(other$title))
                return false;
            String this$name = this.getName();
            String other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name))
                return false;
            String this$description = this.getDescription();
            String other$description = other.getDescription();
            if (this$description == null ? other$description != null : !this$description.equals(other$description))
                return false;
            return true;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean canEqual(Object other) {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            // Returns true for DataRecord and any subclass; equals calls it on the other object,
            // not on this one.
            return other instanceof DataRecord;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int hashCode() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            // Each field's hash is folded in by multiplying the running result by 59 and adding
            // the term, so the order of fields affects the value.
            final int PRIME = 59;
            int result = 1;
            final long $amount = Double.doubleToLongBits(this.getAmount());
            // doubleToLongBits agrees with the Double.compare test in equals, so equal records get
            // equal hashes. The shift-xor folds the 64 bits into one int.
            result = result * PRIME + (int) ($amount >>> 32 ^ $amount);
            final long $timestamp = this.getTimestamp();
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            final String $title = this.getTitle();
            // For example, a new record (amount 0.0, timestamp 0, three null strings) goes 59,
            // 3481, 205422, 12119941, and ends at 715076562. With larger terms, int overflow wraps
            // silently, as Java int arithmetic does.
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final String $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final String $description = this.getDescription();
            result = result * PRIME + ($description == null ? 43 : $description.hashCode());
            return result;
        } finally {
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String toString() {
        long _hugo1_startTime = System.currentTimeMillis();
        try {
            // Joins the getter results in the order title, name, amount, description, timestamp,
            // with StringUtils.decode results between them. Null strings appear as null through
            // string concatenation, and each getter call runs its own timing block.
            return (StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getAmount() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getDescription()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringUtils.decode(new byte[]{}, new byte[]{}));
        } finally {
            // The time measured here covers all five getter calls and every decode call, so it
            // includes their nested measurements.
            long _hugo1_endTime = System.currentTimeMillis();
            long _hugo1_estimatedTime = _hugo1_endTime - _hugo1_startTime;
            if (_hugo1_estimatedTime > 1714048252776L) {
                System.out.println(_hugo1_estimatedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
