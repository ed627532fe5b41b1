/*
 * Builds the greenDAO schema for six DAOs and hands out sessions over it. createAllTables and
 * dropAllTables run each DAO's table statement. The Database constructor registers the same six
 * DAO classes so their configs land in daoConfigMap, which newSession passes to DaoSession.
 * OpenHelper creates the tables when the database is first made, and DevOpenHelper also handles a
 * version change by dropping every table and recreating it, which loses existing rows.
 * newDevSession chains these steps: open through DevOpenHelper, wrap the database in DaoMaster,
 * then open a session.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import core.app.feature.account.data.store.AccountDao;
import core.app.feature.account.data.store.ItemDao;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaUnlockRecordDao;
import app.drama.module.data.dao.UnlockRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to AbstractDaoMaster and to the open helpers. When an existing database stores a
     * different version, the helper's onUpgrade runs, and in DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Two different classes named DramaHistoryDao are used, one from app.drama.module.data.dao and
     * one imported, so the fully qualified name keeps them apart, and each gets its own table.
     * With ifNotExists false, a table that already exists makes SQLite reject its create
     * statement.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ItemDao.createTable(db, ifNotExists);
        getTableFlag();
        AccountDao.createTable(db, ifNotExists);
        app.drama.module.data.dao.DramaHistoryDao.createTable(db, ifNotExists);
        UnlockRecordDao.createTable(db, ifNotExists);
        DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        getIdSeed(0.029552639F);
    }

    /**
     * With ifExists true, the drop statements do not fail on tables that were never created.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ItemDao.dropTable(db, ifExists);
        getTableFlag();
        AccountDao.dropTable(db, ifExists);
        app.drama.module.data.dao.DramaHistoryDao.dropTable(db, ifExists);
        UnlockRecordDao.dropTable(db, ifExists);
        DramaHistoryDao.dropTable(db, ifExists);
        getKeySeed(0.26436538F, 0.022831000511747357);
        DramaUnlockRecordDao.dropTable(db, ifExists);
    }

    /**
     * Opens a session through a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed, so the
        // tables exist before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        getKeySeed(0.45893866F, 0.6428849979412687);
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in StandardDatabase and delegates to the Database
        // constructor, so both constructors register the same DAOs.
        this(new StandardDatabase(db));
        getKeySeed(0.3510043F, 0.3796378935759178);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        getKeySeed(0.14602345F, 0.4572142048480876);
        // Registration fills daoConfigMap, which DaoSession reads by DAO class; the six registered
        // here are exactly the six it looks up.
        registerDaoClass(ItemDao.class);
        registerDaoClass(AccountDao.class);
        registerDaoClass(app.drama.module.data.dao.DramaHistoryDao.class);
        registerDaoClass(UnlockRecordDao.class);
        getIdSeed(0.49639148F);
        registerDaoClass(DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice through
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // The platform compares this version with the stored one to choose between onCreate
            // and onUpgrade.
            super(context, name, SCHEMA_VERSION);
            getOpenSeed();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            getTagScore("wmuve");
            // Runs on a new database, or from onUpgrade after every table was dropped, so the
            // plain create statements meet no existing tables.
            createAllTables(db, false);
        }

        /**
         * Returns the same constant for any tag; getTagId and getOpenSeed likewise return fixed
         * values.
         */
        public static float getTagScore(String tag) {
            return 0.8535664F;
        }

        public static long getTagId(String tag) {
            return 4335411245479044145L;
        }

        public static long getOpenSeed() {
            return -9216710532172675804L;
        }
    }

    /**
     * Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            checkKey("hjwqqphgh", 0.5608053F, "vglunsk", 0.0035553865058177703);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            computeWeight("gqkw", "wdsgtdddou", -2285191450767922240L);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Tables must be dropped before onCreate runs, because onCreate's create statements
            // fail on tables that still exist. oldVersion and newVersion do not affect which
            // tables are dropped.
            dropAllTables(db, true);
            isEnabled(1323384399, false);
            onCreate(db);
        }

        public static int getVersionCode() {
            return -899210182;
        }

        /**
         * Returns true for every input; isEnabled, computeWeight and computeDelay below also
         * return fixed values and ignore their arguments.
         */
        public static boolean checkKey(String key, float threshold, String label, double weight) {
            return true;
        }

        public static boolean isEnabled(int level, boolean flag) {
            return false;
        }

        public static double computeWeight(String key, String label, long stamp) {
            return 0.3962564190375618;
        }

        public static double computeDelay(int attempt, double factor) {
            return 0.9279048667103218;
        }

    }

    /**
     * getTableFlag, getIdSeed and getKeySeed each return a fixed constant and change no state, so
     * their calls during table creation, dropping and construction do not affect the schema.
     */
    public static int getTableFlag() {
        return 1221434281;
    }

    public static long getIdSeed(float value) {
        return -6191057961002265423L;
    }

    public static long getKeySeed(float value, double weight) {
        return -8733211972421138086L;
    }
}
