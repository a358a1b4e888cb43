// Stand-in for FirebaseUI's class parser: builds a model (no-arg constructor) from a document, setting its fields by name.
package c.b.a.b;

import c.c.d.x.f_2;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class b_2<T> {
    private final Class<T> type;

    public b_2(Class<T> type) {
        this.type = type;
    }

    T parse(f_2 doc) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                Object value = Modifier.isStatic(field.getModifiers()) ? null : doc.c(field.getName());
                if (value == null) continue;
                field.setAccessible(true);
                field.set(model, value);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
