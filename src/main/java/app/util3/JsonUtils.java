package app.util3;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Map;

/** Blank checks and JSON conversion for request payloads. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The map as a JSON object string. */
    public static String toJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /** The object's fields as a JSON object (null when it cannot be converted). */
    public static JSONObject toJson(Object object) {
        try {
            return new JSONObject(GSON.toJson(object));
        } catch (Exception e) {
            return null;
        }
    }
}
