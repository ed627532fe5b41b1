/*
 * Holds the parameter types, exception names and exception types used by executable descriptors.
 * Each is filled either by the full constructor or on first request. The string constructor leaves
 * all three null, so each getter loads its array through MemberInfo's loaders at positions 3, 4
 * and 5 and caches it.
 */
package app.reflect;

import app.descriptor.ExecutableDescriptor;

public abstract class ExecutableInfo extends MemberInfo implements ExecutableDescriptor {
    public Class[] parameterTypes;
    public String[] exceptionNames;
    public Class[] exceptionTypes;

    public ExecutableInfo(String str) {
        super(str);
    }

    /**
     * Passing null for any array here still works, because its getter loads it later.
     */
    public ExecutableInfo(int i, String str, Class cls, Class[] clsArr, String[] strArr, Class[] clsArr2) {
        super(i, str, cls);
        this.parameterTypes = clsArr;
        this.exceptionNames = strArr;
        this.exceptionTypes = clsArr2;
    }

    @Override
    public Class[] getParameterTypes() {
        if (this.parameterTypes == null) {
            // Loaded once. Later calls return this same array reference, so a caller that changes
            // its elements changes what every later caller sees.
            this.parameterTypes = loadClasses(3);
        }
        return this.parameterTypes;
    }

    @Override
    public String[] getExceptionNames() {
        if (this.exceptionNames == null) {
            this.exceptionNames = loadStrings(4);
        }
        return this.exceptionNames;
    }

    @Override
    public Class[] getExceptionTypes() {
        if (this.exceptionTypes == null) {
            this.exceptionTypes = loadClasses(5);
        }
        return this.exceptionTypes;
    }
}
