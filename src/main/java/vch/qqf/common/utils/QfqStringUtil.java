/*
 * Wraps one shared Gson instance to turn objects into JSON and back, and adds an empty-string
 * check and String.format. Parsing maps empty or malformed input to null instead of throwing.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON (Gson) and string helpers.
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for empty or malformed input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // The cast to Type sends the call to the overload below, so the class form and the Type
        // form behave the same.
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        // Null and "" both return null before Gson is called.
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String prettyFormatJson(Object object) {
        // Each call builds a new pretty-printing Gson, which leaves the shared GSON printing
        // compact output.
        return new GsonBuilder().setPrettyPrinting().create().toJson(object);
    }
}
