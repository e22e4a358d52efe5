package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/** Turns a {@link JsonModel} into JSON: each field marked {@link AutoSensorsField} under the name it gives. */
public class JsonUtils2 {
    public static JSONObject toJson(Object model, Class<?> cls) {
        JSONObject json = new JSONObject();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                AutoSensorsField name = field.getAnnotation(AutoSensorsField.class);
                if (name == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    json.put(name.value(), field.get(model));
                } catch (IllegalAccessException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
