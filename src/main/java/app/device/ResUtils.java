package app.device;

import android.content.Context;

/** Looks resources up by name in the app's package. 0 means not found. */
public class ResUtils {
    private static final String[] TYPES = {"string", "drawable", "mipmap", "color", "layout", "id"};

    /** The first resource of that name among the usual types. */
    public static int getResourceId(Context context, String name) {
        for (String type : TYPES) {
            int id = getId(context, name, type);
            if (id != 0) return id;
        }
        return 0;
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
