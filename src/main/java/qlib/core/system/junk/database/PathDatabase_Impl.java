/*
 * Supplies PathDatabase's Room plumbing by hand. It builds an open helper whose version-1 callback
 * creates the single cache table if it is missing, and an invalidation tracker over that table.
 * clearAllTables empties the table, and pathDao builds one CacheDaoImpl per database instance the
 * first time it is asked for.
 */
package qlib.core.system.junk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache2.CacheDao;
import app.cache2.CacheDaoImpl;

/** What Room's compiler would generate for PathDatabase (the build runs no annotation processor). */
public final class PathDatabase_Impl extends PathDatabase {
    private volatile CacheDao cacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 with an empty onUpgrade: onCreate runs only for a database file that has no
        // version yet.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves a cache table that is already present, and its rows,
                // untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, "
                        + "`filepath` TEXT, `en_name` TEXT, PRIMARY KEY(`_id`))");
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "cache");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cache`");
    }

    @Override
    public CacheDao pathDao() {
        // Double-checked against the volatile field, so concurrent callers all get the same DAO.
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) cacheDao = new CacheDaoImpl(this);
            }
        }
        return cacheDao;
    }
}
