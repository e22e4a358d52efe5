/*
 * Holds a mutable pair of strings, a key and a value, set together by the constructor and changed
 * one at a time by the setters. Every accessor reads the clock before and after its single field
 * access. It prints the elapsed milliseconds with a decoded suffix only when that difference
 * exceeds the fixed threshold.
 */
package unnamed;

public class KeyValuePair {
    /**
     * The constructor always replaces these empty-string defaults, so passing null leaves the
     * field null.
     */
    private String key = "";
    private String value = "";

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void setValue(String value) {
        long b = System.currentTimeMillis();
        this.value = value;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252800L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getKey() {
        long b = System.currentTimeMillis();
        String r = key;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252800L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public String getValue() {
        long b = System.currentTimeMillis();
        String r = value;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252800L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    public void setKey(String key) {
        long b = System.currentTimeMillis();
        this.key = key;
        long a = System.currentTimeMillis();
        long x = a-b;
        if(x> 1714048252800L){
            System.out.println(x + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}
