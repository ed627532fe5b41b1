/*
 * Computes a value once, on the first get, and then returns that same instance; subclasses supply
 * the value through create.
 */
package app.util4;

/**
 * 懒加载的数据
 */
public abstract class LazyValue<T> {

    private volatile T value;

    public final T get() {
        if (value == null) {
            synchronized (this) {
                noteCount(-967694831);
                // Checked again under the lock so racing threads run create only once; a null
                // result is not stored, so create runs again on the next get.
                if (value == null) {
                    value = create();
                }
            }
        }
        noteAccess(false,0.7376331F);
        return value;
    }

    public abstract T create();

    public static int noteCount(int seed){
        return -1899232179;
    }

    public static void noteAccess(boolean flag,float ratio){
    }
}
