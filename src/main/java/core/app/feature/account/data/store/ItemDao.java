/*
 * Maps Item objects to rows of the ITEM table for greenDAO. Properties, the SQL in createTable and
 * the bind and read positions all share one column order. bindValues fills an insert or update
 * statement from an entity, and readEntity turns a cursor row back into an Item. Unlike the
 * account mapping, the constructor call here takes the columns in table order. The id is an
 * auto-increment key that comes back through updateKeyAfterInsert.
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

import app.data.db.Item;
import app.data.db.DaoSession;

/**
 * greenDAO access object that maps Item to the table "ITEM" (the old CDP records that
 * CdpCsjMigrator copies into the shared tables).
 */
public class ItemDao extends AbstractDao<Item, Long> {

    public static final String TABLENAME = "ITEM";

    /**
     * Each ordinal is the column index in the row. The statement bind position is the ordinal plus
     * one, so Flags at 9 binds at 10.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * Status, count, level, timestamp and flags are primitives stored in NOT NULL columns.
         */
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Count = new Property(6, int.class, "count", false, "COUNT");
        public final static Property Level = new Property(7, int.class, "level", false, "LEVEL");
        /**
         * Timestamp is a long, so it is read with getLong; getInt would cut off values above the
         * int range.
         */
        public final static Property Timestamp = new Property(8, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Flags = new Property(9, int.class, "flags", false, "FLAGS");
    }

    public ItemDao(DaoConfig config) {
        super(config);
    }

    public ItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is added, so calling createTable on an
        // existing table does no harm.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT ," +
                "\"LABEL\" TEXT ," +
                "\"PATH\" TEXT ," +
                "\"CONTENT\" TEXT ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"COUNT\" INTEGER NOT NULL ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"TIMESTAMP\" INTEGER NOT NULL ," +
                "\"FLAGS\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a missing table is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Item entity) {
        // Resets every position to SQL NULL first, so a null string field skipped below is stored
        // as NULL rather than keeping a stale value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left as NULL, which makes SQLite pick the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        // The five primitive fields are always bound, at positions 6 to 10.
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getLevel());
        // The timestamp is bound as a full long; the int fields are widened to long by bindLong.
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getFlags());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Item entity) {
        // Wraps the platform statement so that both overloads go through one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Item readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. The arguments follow the
        // table order 0 to 9, so they must line up with the Item constructor's parameters in that
        // order.
        return new Item(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getInt(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, Item entity, int offset) {
        // Refills an existing entity column by column. Text columns map NULL to null, and the NOT
        // NULL numeric columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCount(cursor.getInt(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setFlags(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Item entity, long rowId) {
        // Stores the new row id in the entity so that later updates and deletes can address the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Item entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Item entity) {
        // True once an id is set, as it is after insert through updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to run update statements for items.
        return true;
    }
}
