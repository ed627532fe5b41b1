package sdk;

/** Loads a native library by name (implemented by app.bridge.NativeLibraryLoader). */
public interface LibraryLoader {
    void loadLibrary(String name);
}
