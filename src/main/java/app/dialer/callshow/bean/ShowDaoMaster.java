/*
 * greenDAO schema master for version 1, which registers UserRingModelDao as its only DAO and
 * creates or drops that DAO's table. OpenHelper ties the database to SCHEMA_VERSION and creates
 * the table on first open. DevOpenHelper handles any version change by dropping all tables and
 * recreating them, so stored rows are lost on upgrade. newDevSession opens a writable database
 * through DevOpenHelper, wraps it in a master and returns a session. Each newSession call shares
 * the same database and DAO config map.
 */
package app.dialer.callshow.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class ShowDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // ifExists true keeps the drop from failing when the table is missing; onCreate then
            // rebuilds the table with the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means a plain create, which fails if the table already exists; this is reached
            // only when the helper sees a new database.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        ShowDaoMaster daoMaster = new ShowDaoMaster(db);
        return daoMaster.newSession();
    }

    public ShowDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public ShowDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration must happen here, before any newSession call, because sessions build their
        // DAOs from daoConfigMap.
        registerDaoClass(UserRingModelDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope caches entities per session, so the same row loaded twice in
        // one session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
