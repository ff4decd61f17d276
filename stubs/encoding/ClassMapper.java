// Stand-in for the Firebase Realtime Database's mapper: strings, numbers, booleans and null stay,
// a Date becomes its milliseconds, and any other object a map of its public fields.
package encoding;

import database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ClassMapper {
    public static Object toPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        // Unlike Firebase's mapper, getters, maps and lists aren't converted here; only public
        // instance fields are read.
        Map<String, Object> fields = new HashMap<>();
        try {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.put(field.getName(), toPlainJavaTypes(field.get(value)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new DatabaseException("Can't read " + value.getClass() + ": " + e.getMessage());
        }
        return fields;
    }
}
