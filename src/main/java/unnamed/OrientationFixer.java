/*
 * Clears the requested screen orientation of translucent activities on API 26 only. fixOrientation
 * checks the SDK level first. isTranslucent then resolves a styleable attribute array and an
 * ActivityInfo method by reflection, using decoded names. Only if that reports true does
 * resetActivityOrientation set the ActivityInfo held in a private Activity field to unspecified.
 * Any reflection failure is printed and treated as false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {
    @SuppressWarnings("unchecked")
    private static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> styleableClass = Class.forName(StringUtils.decode(new byte[]{}, new byte[]{}));
            Field field = styleableClass.getField(StringUtils.decode(new byte[]{}, new byte[]{}));
            // The field is read as a static (null receiver) and must hold an int[] of attribute
            // ids, which obtainStyledAttributes resolves against the activity's theme.
            int[] values = (int[]) field.get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(values);
            Method method = ActivityInfo.class.getMethod(StringUtils.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // Called as a static method taking the TypedArray; the result is unboxed, so a null
            // return would throw, be caught and leave false.
            isTranslucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    public static void fixOrientation(Activity activity) {
        // SDK_INT is compared with equality, so only API 26 is affected, and the short-circuit
        // skips all reflection on every other version.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent(activity)) {
            resetActivityOrientation(activity);
        }
    }

    private static boolean resetActivityOrientation(Activity activity) {
        try {
            Field declaredField = Activity.class.getDeclaredField(StringUtils.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) declaredField.get(activity);
            // The field value is a reference, so this changes the ActivityInfo the activity itself
            // holds; fixOrientation ignores the returned boolean.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
