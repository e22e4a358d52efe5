package unnamed;

/** The base of the comparators that rank ads by price: the higher price comes first. */
public abstract class BaseAdComparator {

    public int compareValues(double value, double anotherValue) {
        return Double.compare(anotherValue, value);
    }
}
