/*
 * Empty abstract base for subclasses to extend; it holds no state or behavior.
 */
package unnamed;

public abstract class BaseEntity {

    public BaseEntity() {
    }

}
