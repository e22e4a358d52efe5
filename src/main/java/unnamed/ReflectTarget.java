/*
 * Holds the parts of a reflective lookup: member names, return type, index and owner.
 */
package unnamed;

/**
 * 反射目标
 */
public class ReflectTarget {
    public String methodName;
    public String fieldName;
    public Class<?> returnClass;
    public int index;
    public Class<?> ownerClass;
}
