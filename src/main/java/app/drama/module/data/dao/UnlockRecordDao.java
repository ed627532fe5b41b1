/*
 * Persists Task entities through greenDAO in the table drama_unlock_record, which has an
 * autoincrement id plus a dramaId and a dramaIndex column. createTable also builds a unique
 * descending index on (dramaId, dramaIndex), so each pair of drama and episode index can be stored
 * only once. The bindValues methods write an entity into statement positions 1 to 3, and the
 * readEntity methods read the same columns back from cursor offset, offset+1 and offset+2. After
 * an insert, greenDAO calls updateKeyAfterInsert, which copies the new row id into the entity.
 */
package app.drama.module.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.DaoSession;

import entity.Task;

public class UnlockRecordDao extends AbstractDao<Task, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    /**
     * Properties of entity Task.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must match both the cursor offset used in readEntity and the bind position
         * minus one used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property DramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
    }


    public UnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public UnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the CREATE TABLE and the CREATE UNIQUE INDEX
        // statements.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
        // A second row with an existing dramaId and dramaIndex pair violates this index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_" + TABLENAME + "_" + Properties.DramaId.columnName + "_DESC_" + Properties.DramaIndex.columnName + "_DESC ON \"" + TABLENAME + "\" (\"" + Properties.DramaId.columnName + "\" DESC,\"" + Properties.DramaIndex.columnName + "\" DESC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Task entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, position 1 stays NULL after clearBindings, and SQLite then assigns the
        // next autoincrement value for the INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Task entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Task readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: a nullable id, then the primitive dramaId and dramaIndex.
        Task entity = new Task(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Task entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setDramaIndex(cursor.getInt(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(Task entity, long rowId) {
        // Because id is an INTEGER PRIMARY KEY, it aliases the SQLite rowid, so the rowId returned
        // by the insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Task entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Task entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
