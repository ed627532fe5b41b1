package app.descriptor;

import java.lang.reflect.Constructor;

/** Reflective handle of a constructor. */
public interface ConstructorDescriptor {
    Constructor getConstructor();
}
