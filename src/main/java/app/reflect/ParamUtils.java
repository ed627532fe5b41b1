/*
 * Turns modifiers and types into source-like text, and shortTypeNames chooses between simple and
 * fully qualified names; format implementations of MemberInfo receive it.
 */
package app.reflect;

import java.lang.reflect.Modifier;

/** How a member is written out: with or without its type, type names short or full. */
public class ParamUtils {
    public boolean includeType = true;
    public boolean shortTypeNames = true;

    public String formatModifiers(int modifiers) {
        String s = Modifier.toString(modifiers);
        // Adds the trailing space only when there are modifiers, so 0 gives "" and no leading gap.
        return s.isEmpty() ? "" : s + " ";
    }

    public String formatType(Class type) {
        if (type == null) return "ANONYMOUS";
        // Recursing on the component type gives "java.lang.String[]" in full-name mode instead of
        // getName's "[Ljava.lang.String;".
        if (type.isArray()) return formatType(type.getComponentType()) + "[]";
        return shortTypeNames ? type.getSimpleName() : type.getName();
    }

    public String formatDeclaringType(Class type, String typeName) {
        if (type != null) return formatType(type);
        // Falls back to the encoded name, so "a.b.Outer" gives "Outer"; a name with no dot stays
        // whole, because lastIndexOf returns -1.
        return shortTypeNames ? typeName.substring(typeName.lastIndexOf('.') + 1) : typeName;
    }

    public void appendParameterTypes(StringBuffer buf, Class[] types) {
        buf.append('(').append(join(types)).append(')');
    }

    public void appendExceptionTypes(StringBuffer buf, Class[] types) {
        if (types != null && types.length > 0) buf.append(" throws ").append(join(types));
    }

    private String join(Class[] types) {
        StringBuilder sb = new StringBuilder();
        if (types != null) {
            for (int i = 0; i < types.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(formatType(types[i]));
            }
        }
        return sb.toString();
    }
}
