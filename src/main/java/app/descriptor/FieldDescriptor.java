package app.descriptor;

import java.lang.reflect.Field;

/** Type and reflective handle of a field. */
public interface FieldDescriptor {
    Class getFieldType();

    Field getField();
}
