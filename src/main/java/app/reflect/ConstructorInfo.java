/*
 * Describes one constructor for reflection: its declaring class and its parameter and exception
 * types, with the name fixed to <init>. format builds a text signature through ParamUtils.
 * getConstructor looks up the matching java.lang.reflect.Constructor and keeps it once found.
 */
package app.reflect;

import java.lang.reflect.Constructor;

import app.descriptor.ConstructorDescriptor;

public class ConstructorInfo extends ExecutableInfo implements ConstructorDescriptor {

    private Constructor cachedConstructor;

    public ConstructorInfo(String str) {
        super(str);
    }

    public ConstructorInfo(int i, Class cls, Class[] clsArr, String[] strArr, Class[] clsArr2) {
        // The name passed up is always <init>, the same value getName returns.
        super(i, "<init>", cls, clsArr, strArr, clsArr2);
    }

    @Override
    public String format(ParamUtils paramUtils) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(paramUtils.formatModifiers(getModifiers()));
        stringBuffer.append(paramUtils.formatDeclaringType(getDeclaringType(), getDeclaringTypeName()));
        // No name is appended. The declaring type stands in for it, followed by the parameter and
        // exception lists.
        paramUtils.appendParameterTypes(stringBuffer, getParameterTypes());
        paramUtils.appendExceptionTypes(stringBuffer, getExceptionTypes());
        return stringBuffer.toString();
    }

    @Override
    public String getName() {
        return "<init>";
    }

    @Override
    public Constructor getConstructor() {
        if (this.cachedConstructor == null) {
            try {
                // Any lookup failure leaves the cache null and returns null, so the next call
                // tries again.
                this.cachedConstructor = getDeclaringType().getDeclaredConstructor(getParameterTypes());
            } catch (Exception unused) {
            }
        }
        return this.cachedConstructor;
    }
}
