// Stand-in for Firebase Realtime Database's object mapper (not served): a Map onto a class's public fields.
package v7;

import java.lang.reflect.Field;
import java.util.Map;

public final class b_2 {

    /** The value as type: itself when it already is one, else a new no-argument instance filled from the Map. */
    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (fieldValue instanceof Number && (field.getType() == int.class || field.getType() == Integer.class)) {
                    fieldValue = ((Number) fieldValue).intValue();
                }
                if (fieldValue != null) {
                    field.set(object, fieldValue);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + type.getName() + ": " + e, e);
        }
    }
}
