package app.descriptor;

/** Parameter and exception types of a method or constructor. */
public interface ExecutableDescriptor {
    Class[] getParameterTypes();

    String[] getExceptionNames();

    Class[] getExceptionTypes();
}
