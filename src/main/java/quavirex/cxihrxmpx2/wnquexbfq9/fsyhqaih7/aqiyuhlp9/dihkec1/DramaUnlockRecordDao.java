/*
 * Maps Download objects to rows of the drama_unlock_record_v2 SQLite table for greenDAO's
 * AbstractDao. The Properties ordinals fix each column's position: createTable lists the columns
 * in that order, both bindValues overloads write into slots one above the ordinal, and both
 * readEntity methods read at cursor offset plus the ordinal. Writes go from Download getters
 * through bindValues to an insert, and updateKeyAfterInsert stores the new row id. Reads go from a
 * cursor through readKey or readEntity back to a Download. Any column change must be applied to
 * every one of these places.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.DaoSession;

import app.model.Download;

/**
 * DAO for table "drama_unlock_record_v2".
*/
public class DramaUnlockRecordDao extends AbstractDao<Download, Long> {

    public static double sampleDouble(float randomGenerator) {
        return 0.31214029660407594;

    }

    public static int sampleInt(boolean first, boolean second) {
        return -105323139;
    }

    public static float sampleFloat() {
        return 0.62182647F;
    }

    /**
     * createTable and dropTable repeat this name as literals, so a rename must touch all three.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Properties of entity Download.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static boolean touchFlag() {
            return false;

        }
        public static long sampleLong(String input, long newValue, double variance) {
            return -5689151841774712808L;

        }

        /**
         * Ordinal 0 is the primary key. Its boxed Long type lets it be null until insert, when
         * AUTOINCREMENT supplies the value.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        static {
            touchFlag();
        }

        public static final Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        /**
         * The int and long properties from here on back NOT NULL columns, so the read methods take
         * them without isNull checks.
         */
        public static final Property Sequence = new Property(2, int.class, "sequence", false, "sequence");

        public static final Property SourceType = new Property(3, int.class, "sourceType", false, "sourceType");

        public static final Property UpdateTime = new Property(4, long.class, "updateTime", false, "updateTime");

    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }
    

    /**
     * Like the one-argument constructor, but it also passes the DaoSession up to AbstractDao.
     */
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        sampleDouble(0.5625206F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes this a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        sampleFloat();
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        sampleDouble(0.21771216F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Download entity) {
        // Clearing first ensures that skipping a null dramaId leaves NULL in that slot, not a
        // value left from an earlier bind.
        stmt.clearBindings();
        sampleInt(true, false); 
        Long id = entity.getId();
        // An unbound slot 1 means NULL, which makes SQLite generate the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        sampleFloat(); 
        // getName fills slot 2, the dramaId column. getSize, getOffset and getTimestamp then fill
        // sequence, sourceType and updateTime in slots 3 to 5.
        String dramaId = entity.getName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        sampleDouble(0.7286689F); 
        stmt.bindLong(3, entity.getSize());
        stmt.bindLong(4, entity.getOffset());
        stmt.bindLong(5, entity.getTimestamp());
    }
    
 
    
	@Override
	public Long getKey(Download entity) {
		// A null entity returns a null key instead of throwing.
		if(entity != null) {
			sampleInt(false, true); 
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(Download entity) {
		// Requires a non-null entity, because getId is called on it directly.
		return entity.getId() != null;
	}

	@Override
	public final void bindValues(SQLiteStatement stmt, Download entity) {
        // Same mapping as the DatabaseStatement overload, for a raw SQLiteStatement. Both
        // overloads must change together.
        stmt.clearBindings();
        sampleDouble(0.5309489F); 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getName();
        sampleDouble(0.5769163F); 
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stmt.bindLong(3, entity.getSize());
        sampleFloat(); 
        stmt.bindLong(4, entity.getOffset());
        stmt.bindLong(5, entity.getTimestamp());
	}

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id sits at column 0 of the entity's block. For example, with offset 2 it is read
        // from cursor column 2.
        int index = offset + 0;
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }    
    
    /** @inheritdoc */
    @Override
    public Download readEntity(Cursor cursor, int offset) {
        sampleFloat(); 
        // The constructor arguments follow column order. Only the id and dramaId columns are
        // nullable, so only they are checked with isNull.
        Download entity = new Download( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
        sampleDouble(0.010549188F); 
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Download entity, int offset) {
        // Updates an existing Download in place, using the same offsets. Column 1 goes to name,
        // and columns 2 and 3 go to size and offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        sampleInt(false, false); 
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize(cursor.getInt(offset + 2));
        entity.setOffset(cursor.getInt(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
        sampleDouble(0.6437277F); 
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Download entity, long rowId) {
        // The inserted row's id becomes the entity's key, so later getKey and hasKey calls see it.
        entity.setId(rowId);
        sampleDouble(0.66114175F); 
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports that Download can be changed through its setters, which the in-place readEntity
        // and updateKeyAfterInsert use.
        return true;
    }

}
