/*
 * Reads one declared field by reflection. It returns null when the class is null or when lookup or
 * access fails, and it times each of its three return paths against a fixed print threshold.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils2 {

    public static Object getFieldValue(Object target, Class<?> clazz, String fieldName) {
        long startTime = System.currentTimeMillis();
        if (clazz == null) {
            long timeCost = System.currentTimeMillis()
                    - startTime;
            if (timeCost > 1714048253014L) {
                System.out.println(timeCost
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                );
            }
            // A null return is ambiguous: it can mean a null class, a failed lookup, or a field
            // whose value is null.
            return null;
        }
        Object value;
        try {
            // getDeclaredField searches only clazz itself, not its superclasses, so an inherited
            // field ends in the catch and returns null.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null target works only for a static field. For an instance field, field.get
            // throws, and the catch returns null.
            value = field.get(target);
        } catch (Throwable th) {
            long timeCost = System.currentTimeMillis()
                    - startTime;
            if (timeCost > 1714048253014L) {
                System.out.println(timeCost
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                );
            }
            return null;
        }
        long timeCost = System.currentTimeMillis()
                - startTime;
        if (timeCost > 1714048253014L) {
            System.out.println(timeCost
                    + StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }
        return value;
    }
}
