/*
 * Holds one set of settings: a name, description, label, enabled flag, size, priority, a nullable
 * weight, a map of String-keyed Double scores and a PositionConfigCallback parent. Instances are
 * assembled through Builder, whose build step copies each collected value in through the static
 * setters. The static setters take the target Config as their first argument and return the value
 * they stored. Every getter, setter and check measures its own run time in milliseconds and prints
 * a decoded message when that time exceeds a fixed constant. The score checks only look at the
 * scores map when size is exactly 1.
 */
package unnamed;

import java.util.Map;

public class Config
{
    /**
     * Within this class these constants are compared only in describeMode and isModeOne; no field
     * holds a mode.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    private String name;
    private String description;
    private boolean enabled;
    private int size;
    private int priority;
    /**
     * Boxed Double, so it stays null unless a weight is set.
     */
    private Double weight;
    /**
     * May be null; hasNoScores treats a null map the same as an empty one.
     */
    private Map<String, Double> scores;
    private String label;
    private PositionConfigCallback parent;

    public String getDescription()
    {
        // The clock is read before and after the field access, and the difference is compared with
        // the constant below; the print happens only when that difference is larger, and the value
        // read is returned either way.
        long start = System.currentTimeMillis();
        String result = this.description;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The static setters write into the Config passed as param and return the value that was
     * stored, not the Config, so their calls cannot be chained; a null param throws
     * NullPointerException at the assignment.
     */
    public static String setDescription(Config param, String value)
    {
        long start = System.currentTimeMillis();
        param.description = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public PositionConfigCallback getParent()
    {
        long start = System.currentTimeMillis();
        PositionConfigCallback result = this.parent;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Same pattern as setDescription; the value stored is also the value returned.
     */
    public static boolean setEnabled(Config param, boolean value)
    {
        long start = System.currentTimeMillis();
        param.enabled = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Any int is accepted, including 0 and negatives, though isSingleSize only answers true for
     * exactly 1.
     */
    public static int setSize(Config param, int value)
    {
        long start = System.currentTimeMillis();
        param.size = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Priority is stored as given, with no range check.
     */
    public static int setPriority(Config param, int value)
    {
        long start = System.currentTimeMillis();
        param.priority = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public int getSize()
    {
        long start = System.currentTimeMillis();
        int value = size;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Checks param against the four mode constants in turn and returns the decoded text for the
     * first match.
     */
    public static String describeMode(int param)
    {
        long start = System.currentTimeMillis();
        // Stays the empty string for any param outside 0 to 3, so describeMode(5) returns "".
        String result = "";
        if (param == MODE_ZERO) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (param == MODE_ONE) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (param == MODE_TWO) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (param == MODE_THREE) {
            result = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The raw Map parameter accepts a map of any key and value types without a compile-time check;
     * entries of the wrong type only fail once they are read through the Map<String, Double>
     * field.
     */
    public static Map setScores(Config param, Map value)
    {
        long start = System.currentTimeMillis();
        param.scores = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public boolean isEnabled()
    {
        long start = System.currentTimeMillis();
        boolean result = enabled;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Code outside Config must obtain a Builder here because the Builder constructor is private.
     */
    public static Builder newBuilder()
    {
        long start = System.currentTimeMillis();
        Builder result = new Builder();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getPriority()
    {
        long start = System.currentTimeMillis();
        int value = priority;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Null is stored as given.
     */
    public static String setName(Config param, String value)
    {
        long start = System.currentTimeMillis();
        param.name = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Stores the callback reference as passed; the setter does not call into it.
     */
    public static PositionConfigCallback setParent(Config param, PositionConfigCallback value)
    {
        long start = System.currentTimeMillis();
        param.parent = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public String getName()
    {
        long start = System.currentTimeMillis();
        String result = this.name;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String setLabel(Config param, String value)
    {
        long start = System.currentTimeMillis();
        param.label = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * True only when size is 1 and scores is null or empty; for size 1 with a null map this
     * returns true, and for size 2 it returns false whatever the map holds.
     */
    public boolean hasNoScores()
    {
        long start = System.currentTimeMillis();
        // The && short-circuits, so the scores map is never read when size is not 1, and the null
        // test comes before size() so a null map cannot throw.
        boolean result = isSingleSize() && (getScores() == null || getScores().size() == 0);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * This is not the negation of hasNoScores: with size 2, both methods return false.
     */
    public boolean hasScores()
    {
        long start = System.currentTimeMillis();
        // Both != tests must pass, so size 1 with a map of three entries gives true, while size 1
        // with an empty map gives false.
        boolean result = isSingleSize() && getScores() != null && getScores().size() != 0;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * A null weight is allowed and is stored as null.
     */
    public static Double setWeight(Config param, Double value)
    {
        long start = System.currentTimeMillis();
        param.weight = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public Double getWeight()
    {
        long start = System.currentTimeMillis();
        Double result = weight;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Collects values through chained with-methods, then build copies them into a new Config; one
     * Builder can call build several times, and every result shares the same scores map and parent
     * references.
     */
    public static final class Builder
    {
        /**
         * The explicit false matches the field default; priority and size start at 0 and the
         * reference fields start at null.
         */
        private boolean enabled = false;
        private String name;
        private Double weight;
        private PositionConfigCallback parent;
        private String description;
        private int priority;
        private Map<String, Double> scores;
        private int size;
        private String label;

        private Builder()
        {
        }

        /**
         * Each with-method overwrites any earlier value for its field and returns this, so calls
         * can be chained in any order.
         */
        public Builder withName(String param)
        {
            long start = System.currentTimeMillis();
            this.name = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withPriority(int param)
        {
            long start = System.currentTimeMillis();
            this.priority = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * The map reference itself is kept, so later changes to that map also show up in every
         * Config built from this Builder.
         */
        public Builder withScores(Map<String, Double> param)
        {
            long start = System.currentTimeMillis();
            this.scores = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withDescription(String param)
        {
            long start = System.currentTimeMillis();
            this.description = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withLabel(String param)
        {
            long start = System.currentTimeMillis();
            this.label = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withWeight(Double param)
        {
            long start = System.currentTimeMillis();
            this.weight = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withEnabled(boolean param)
        {
            long start = System.currentTimeMillis();
            this.enabled = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * A size of 1 is what lets hasScores and hasNoScores look at the scores map.
         */
        public Builder withSize(int param)
        {
            long start = System.currentTimeMillis();
            this.size = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withParent(PositionConfigCallback param)
        {
            long start = System.currentTimeMillis();
            this.parent = param;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Each field is written through the outer static setters, and their return values are
         * ignored; each setter writes a different field, so their order does not affect the
         * result.
         */
        public Config build()
        {
            long start = System.currentTimeMillis();
            // A fresh Config is created on every call, so calling build twice gives two separate
            // instances that share any map and callback references.
            Config result = new Config();
            setParent(result, this.parent);
            setWeight(result, this.weight);
            setScores(result, this.scores);
            setPriority(result, this.priority);
            setName(result, this.name);
            setLabel(result, this.label);
            setDescription(result, this.description);
            setSize(result, this.size);
            // Built with no with-calls, the result has enabled false, size and priority 0 and
            // every reference field null.
            setEnabled(result, this.enabled);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252584L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    public String getLabel()
    {
        long start = System.currentTimeMillis();
        String result = this.label;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Uses exact equality, so sizes of 0, 2 or any negative number all give false.
     */
    public boolean isSingleSize()
    {
        long start = System.currentTimeMillis();
        boolean result = size == 1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the stored reference, so a caller that changes this map also changes what hasScores
     * and hasNoScores report.
     */
    public Map<String, Double> getScores()
    {
        long start = System.currentTimeMillis();
        Map<String, Double> result = scores;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Static check on a mode value passed in; it reads no instance state.
     */
    public static boolean isModeOne(int param)
    {
        long start = System.currentTimeMillis();
        boolean result = param == MODE_ONE;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252584L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
