/*
 * A plain mutable bean that holds three strings through getters and setters with no checks. Each
 * field stays null until its setter is called.
 */
package unnamed;

public class ThreeStringBean {

    private String fieldA;
    private String fieldB;
    private String fieldC;

    public String getFieldC() {
        return fieldC;
    }

    public String getFieldB() {
        return fieldB;
    }

    public String getFieldA() {
        return fieldA;
    }

    public void setFieldB(String fieldB) {
        this.fieldB = fieldB;
    }

    public void setFieldC(String fieldC) {
        this.fieldC = fieldC;
    }

    public void setFieldA(String a) {
        this.fieldA = a;
    }
}
