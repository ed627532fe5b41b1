/*
 * Describes one field for reflection by declaring class, name and type. format builds text from
 * the modifiers, then the field type when ParamUtils.includeType is set, then the declaring type,
 * a dot and the name. getField resolves the java.lang.reflect.Field and caches it.
 */
package app.reflect;

import java.lang.reflect.Field;

import app.descriptor.FieldDescriptor;

public class FieldInfo extends MemberInfo implements FieldDescriptor {
    public Class fieldType;
    private Field cachedField;

    public FieldInfo(String str) {
        super(str);
    }

    public FieldInfo(int i, String str, Class cls, Class cls2) {
        super(i, str, cls);
        this.fieldType = cls2;
    }

    @Override
    public Class getFieldType() {
        if (this.fieldType == null) {
            // When no constructor supplied the type, it is loaded from position 3 on the first
            // call and then kept.
            this.fieldType = loadType(3);
        }
        return this.fieldType;
    }

    @Override
    public String format(ParamUtils paramUtils) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(paramUtils.formatModifiers(getModifiers()));
        // The type and its trailing space share the includeType test, so with it off the output
        // runs straight from the modifiers to the declaring type.
        if (paramUtils.includeType) {
            stringBuffer.append(paramUtils.formatType(getFieldType()));
        }
        if (paramUtils.includeType) {
            stringBuffer.append(" ");
        }
        stringBuffer.append(paramUtils.formatDeclaringType(getDeclaringType(), getDeclaringTypeName())).append(".").append(getName());
        return stringBuffer.toString();
    }

    @Override
    public Field getField() {
        if (this.cachedField == null) {
            try {
                // A missing field or any other failure leaves cachedField null, so null is
                // returned and the lookup is retried on each call.
                this.cachedField = getDeclaringType().getDeclaredField(getName());
            } catch (Exception unused) {
            }
        }
        return this.cachedField;
    }
}
