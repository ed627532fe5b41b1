/*
 * Maps Account objects to rows of the ACCOUNT table for greenDAO. Properties fixes each column's
 * position, and createTable and dropTable build or remove the table. bindValues writes an entity
 * into an insert or update statement, and the two readEntity methods rebuild entities from a
 * cursor. All of these share the same column positions, so adding or moving a column means
 * changing every one of them together. The id is an auto-increment key, and greenDAO hands the new
 * row id back through updateKeyAfterInsert.
 */
package core.app.feature.account.data.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.Account;
import app.data.db.DaoSession;

/**
 * greenDAO access object that maps Account to the table "ACCOUNT" (the old CDP records that
 * CdpCsjMigrator copies into the shared tables).
 */
public class AccountDao extends AbstractDao<Account, Long> {

    public static final String TABLENAME = "ACCOUNT";

    /**
     * Each ordinal is the column index in the row. It is one less than the statement bind
     * position, so ordinal 0 binds at 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        /**
         * Int properties map to NOT NULL columns. The Long and String ones may hold NULL.
         */
        public final static Property Rank = new Property(4, int.class, "rank", false, "RANK");
        public final static Property LoginCount = new Property(5, int.class, "loginCount", false, "LOGIN_COUNT");
        public final static Property Region = new Property(6, String.class, "region", false, "REGION");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
    }

    public AccountDao(DaoConfig config) {
        super(config);
    }

    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is inserted, so creating a table that already
        // exists is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NICKNAME\" TEXT ," +
                "\"AVATAR\" TEXT ," +
                "\"PHONE\" TEXT ," +
                "\"RANK\" INTEGER NOT NULL ," +
                "\"LOGIN_COUNT\" INTEGER NOT NULL ," +
                "\"REGION\" TEXT ," +
                "\"EMAIL\" TEXT ," +
                "\"TOKEN\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that does not exist is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // Clearing first resets every position to SQL NULL, so each null field skipped below is
        // stored as NULL rather than keeping an earlier binding.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, and SQLite then assigns the next AUTOINCREMENT key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
        // Rank and login count are primitives, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getRank());
        stmt.bindLong(6, entity.getLoginCount());
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(7, region);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
        // Wraps the platform statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity, found at offset in the cursor row.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. The columns are passed in
        // the order 0, 1, 2, 5, 7, 4, 3, 6, 8, not table order, so each argument position must
        // line up with the Account constructor parameter in the same place.
        return new Account(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Refills an existing entity in table order. NULL text columns become null, and the int
        // columns are read directly because they are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRank(cursor.getInt(offset + 4));
        entity.setLoginCount(cursor.getInt(offset + 5));
        entity.setRegion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Account entity, long rowId) {
        // Copies the new row id into the entity so that later updates and deletes can find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Account entity) {
        // A null entity yields a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Account entity) {
        // True once an id is present, for example after updateKeyAfterInsert has set it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to run update statements for this entity type.
        return true;
    }
}
