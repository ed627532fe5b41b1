/*
 * Resolves a member's modifiers, name and declaring type lazily, either from the constructor
 * values or from the encoded string, which is split once on first access. Subclasses read their
 * type lists through loadStrings and loadClasses.
 */
package app.reflect;

/**
 * A class member described either by values or by an encoded string whose '-' separated slots
 * are: 0 modifiers (hex), 1 name, 2 declaring type, 3 and following type lists (':' separated).
 */
public abstract class MemberInfo {
    private final String encoded;
    private int modifiers = -1;
    private String name;
    private Class declaringType;
    private String declaringTypeName;
    private String[] slots;

    public MemberInfo(String encoded) {
        this.encoded = encoded;
    }

    public MemberInfo(int modifiers, String name, Class declaringType) {
        this.encoded = null;
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public abstract String format(ParamUtils paramUtils);

    public int getModifiers() {
        // Slot 0 is hex, so "19" gives 25 (public static final); a missing slot reads as "", which
        // parseInt rejects.
        if (modifiers == -1) modifiers = Integer.parseInt(slot(0), 16);
        return modifiers;
    }

    public String getName() {
        if (name == null) name = slot(1);
        return name;
    }

    public Class getDeclaringType() {
        if (declaringType == null) declaringType = loadType(2);
        return declaringType;
    }

    public String getDeclaringTypeName() {
        if (declaringTypeName == null) {
            // Prefers the loaded type's name, so the value-built form needs no encoded string;
            // otherwise the raw slot text is used and no class is loaded.
            declaringTypeName = declaringType != null ? declaringType.getName() : slot(2);
        }
        return declaringTypeName;
    }

    private String slot(int index) {
        // Limit -1 keeps trailing empty slots, so "1-foo-" gives three slots; an index past the
        // end reads as "".
        if (slots == null) slots = encoded == null ? new String[0] : encoded.split("-", -1);
        return index < slots.length ? slots[index] : "";
    }

    Class loadType(int index) {
        return classFor(slot(index));
    }

    String[] loadStrings(int index) {
        String value = slot(index);
        // An empty slot gives an empty array instead of the [""] that split would return.
        return value.isEmpty() ? new String[0] : value.split(":");
    }

    Class[] loadClasses(int index) {
        String[] names = loadStrings(index);
        Class[] classes = new Class[names.length];
        for (int i = 0; i < names.length; i++) classes[i] = classFor(names[i]);
        return classes;
    }

    private static Class classFor(String typeName) {
        try {
            // Passing false loads the class without running its static initializers; any failure
            // yields null, which ParamUtils prints as ANONYMOUS.
            return Class.forName(typeName, false, MemberInfo.class.getClassLoader());
        } catch (Exception e) {
            return null;
        }
    }
}
