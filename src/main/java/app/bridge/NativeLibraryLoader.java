package app.bridge;

import sdk.LibraryLoader;

/**
 * 原生库加载器。
 * <p>
 * 实现 {@code sdk.LibraryLoader} 接口，使用标准 {@link System#loadLibrary} 加载指定的库。
 * </p>
 */
public class NativeLibraryLoader implements LibraryLoader {
    /**
     * Takes the short library name; System.loadLibrary adds the platform prefix and suffix itself.
     */
    @Override
    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
