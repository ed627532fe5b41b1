package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache2.CacheDao;

/**
 * The known cache paths of other apps: "filepath.db", which CacheScanner copies from the assets
 * into the databases folder before opening it.
 */
public abstract class PathDatabase extends RoomDatabase {
    private static volatile PathDatabase instance;

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }

    public abstract CacheDao pathDao();
}
