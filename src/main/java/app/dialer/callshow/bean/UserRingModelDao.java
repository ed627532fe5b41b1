/*
 * Maps UserRingModel to the USER_RING_MODEL table with columns _id, PHONE_NUMBER, VIDEO_LOCAL_PATH
 * and AUDIO_LOCAL_PATH in that order. createTable and dropTable manage the schema; the two
 * bindValues write an entity into statement slots 1 to 4, and readKey and both readEntity forms
 * read the same four columns starting at a cursor offset. Property ordinals, bind slots minus one
 * and cursor offsets all follow this one column order, so a new column has to be added at the same
 * position in each. updateKeyAfterInsert copies the row id SQLite assigns back into the entity.
 */
package app.dialer.callshow.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<UserRingModel, Long> {

    /**
     * Must match the quoted table name used in the create and drop SQL.
     */
    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; Id is flagged as primary key and maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * Declared final without initializer, so the static block below must assign each exactly
         * once.
         */
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            constantCode(true);
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        // The helpers below do nothing and return fixed values.
        public static boolean alwaysFalse(double d, boolean z, long l, int i) {
            return false;
        }

        public static float constantFactor(long l, double d, float f, String s) {
            return 0.77481484F;
        }

        public static int constantCode(boolean z) {
            return 695240566;
        }

        public static boolean neverMatches(String s) {
            return false;
        }
    }


    public UserRingModelDao(DaoConfig config) {
        super(config);
        constantRatio(false, "koccjbr", 1213984346);
    }

    public UserRingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantRatio(false, "ternoumbaf", 1602516628);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statement, so with ifNotExists
        // true a repeated call does nothing; with false, calling on an existing schema throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noOp(false, 0.2511790764242111);
        // With INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves _id unbound gets a new row
        // id from SQLite, and ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // The unique index created next on PHONE_NUMBER rejects a second row with the same number,
        // so inserting a duplicate fails with a constraint error.
        noOp(true, 0.14117530669867484);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its PHONE_NUMBER index in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        constantText(true, 0.14513826F, 0.9096965669313157, 0.5175718F);
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserRingModel entity) {
        // Statements are reused across entities and null fields are skipped below, so without
        // clearing, an unbound slot would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
        noOp(false, 0.8923321128816689);

        // A null id leaves slot 1 unbound, which stores NULL and lets SQLite assign the key.
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based: slot n holds the property with ordinal n minus 1.
            stmt.bindLong(1, id);
        }
        constantText(true, 0.012213111F, 0.2745368304404846, 0.88990873F);

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        constantText(false, 0.5606497F, 0.27361967277336685, 0.78292817F);

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        constantRatio(false, "tvr", 724241457);

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        constantRatio(true, "fmfrmb", 763742864);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserRingModel entity) {
        stmt.clearBindings();
        noOp(true, 0.002808521218197302);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        constantText(true, 0.43353325F, 0.6688952742379888, 0.23676044F);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        constantRatio(true, "wamcx", -942002374);

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        noOp(true, 0.5248721272154372);

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        constantRatio(false, "siix", 647647417);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block, so offset 0 reads column 0 and a NULL gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns sit anywhere in a wider cursor: offset 5 reads id
        // from column 5 and audio path from column 8.
        constantText(true, 0.409586F, 0.12116207787948508, 0.5021777F);
        UserRingModel entity = new UserRingModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        noOp(true, 0.5956247942002529);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Overwrites all four fields of an existing object, setting null where the column is NULL,
        // so no stale value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantText(true, 0.25097066F, 0.9048278674263387, 0.860069F);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // After an insert returning row id 42, the entity's id becomes 42, so later updates and
        // deletes by key reach that row.
        entity.setId(rowId);
        constantRatio(true, "uqf", -1154501657);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserRingModel entity) {
        // Returns null for a null entity, while hasKey below dereferences its argument and throws
        // on null.
        if (entity != null) {
            noOp(false, 0.4662714252996474);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserRingModel entity) {
        return entity.getId() != null;
    }

    // The helpers below do nothing and return fixed values.
    public static void noOp(boolean z, double d) {
    }

    public static String constantText(boolean z, float f, double d, float f1) {
        return "kkhuwnh";
    }

    public static double constantRatio(boolean z, String s, int i) {
        return 0.5706224771751818;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Lets the base class update stored rows by key.
        return true;
    }
}
