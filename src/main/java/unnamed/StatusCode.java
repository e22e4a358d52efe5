/*
 * Subclass of Holder whose three constructors pass their arguments straight to Holder's matching
 * constructors, and which declares the integers one to seven as TYPE constants.
 */
package unnamed;

public class StatusCode extends Holder {

    public StatusCode() {
        super();
    }

    public StatusCode(int hash) {
        super(hash);
    }

    public StatusCode(int hash, Object methodName) {
        super(hash, methodName);
    }

    public final static int TYPE_ONE = 1;
    public final static int TYPE_FIVE = 5;
    public final static int TYPE_THREE = 3;
    public final static int TYPE_FOUR = 4;
    public final static int TYPE_SEVEN = 7;
    public final static int TYPE_SIX = 6;
    public final static int TYPE_TWO = 2;
}
