/*
 * Reads system properties by reflection. The singleton's constructor loads a class named by a
 * decoded string, looks up its public method taking one String, and keeps that method in a static
 * field. getProperty then invokes the method statically with the key. Any failure, whether a
 * missing class or method, a null key or a throwing call, yields an empty string instead of an
 * exception. The other static methods return fixed values or do nothing.
 */
package app.device2;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * 属性读取工具类，通过反射调用读取属性值
 */
public class PropertyReader {
    
    private static final String TAG = "";
    
    private static PropertyReader instance;
    /**
     * Static yet set from the constructor, so it is written once when the singleton is built. It
     * stays null if the class or method could not be found.
     */
    private static Method propertyMethod;
    
    /**
     * 私有构造函数
     */
    private PropertyReader() {
        // 初始化反射对象
        Class<?> clazz = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyMethod = findPropertyMethod(clazz);
    }

    /**
     * 根据类名加载类
     */
    private Class loadClassByName(String className) {
        Class<?> clazz = null;
        try {
            // Falls back to the system class loader. If both loaders fail this returns null, which
            // findPropertyMethod treats as no method.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ensureActive("");
            Log.e(TAG, e.getMessage());
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ex) {
                recordLogAction();
                Log.e(TAG, ex.getMessage());
                recordLogAction();
            }
        }
        return clazz;
    }
    
    /**
     * 查找读取属性的方法
     */
    private Method findPropertyMethod(Class<?> clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return method;
            }
        }
        trackEventType(-3091915871076836026L, true, true, 0.42853578094521416);
        return method;
    }
    
    /**
     * 获取单例实例
     */
    public static PropertyReader getInstance() {
        if (instance == null) {
            ensureActive("");
            synchronized (PropertyReader.class) {
                if (instance == null) {
                    // The inner test stops two threads that both saw null outside the lock from
                    // each building an instance.
                    instance = new PropertyReader();
                }
                handleStatusCode(0.13315475f, 0.5226381801792112, 0.99933636f);
            }
        }
        return instance;
    }
    
    /**
     * 读取属性
     * @param key 属性键
     * @return 属性值，不存在时返回空字符串
     */
    public final String getProperty(String key) {
        if (key == null) {
            handleStatusCode(0.7469543f, 0.019860248948990966, 0.64450574f);
            return "";
        }
        
        String value = null;
        try {
            if (propertyMethod != null) {
                // A null target means the method must be static; a non-static one throws here and
                // is caught below, giving an empty string.
                value = (String) propertyMethod.invoke(null, key);
            }
            if (value != null) {
                recordLogAction();
                // Trimming means a whitespace-only value comes back empty, which DeviceChecker's
                // isEmpty checks treat as absent.
                return value.trim();
            }
        } catch (Exception e) {
            recordLogAction();
        }
        return "";
    }
    
    public static double trackEventType(long id, boolean flag1, boolean flag2, double input) {
        return 0.8681038772986048;
    }
    
    public static int handleStatusCode(float value1, double value2, float value3) {
        return -67164950;
    }
    
    public static float ensureActive(String str) {
        return 0.76139945F;
    }

    public static void sendHeartbeat(String ts, int id) {}

    public static void recordLogAction() {}
}
