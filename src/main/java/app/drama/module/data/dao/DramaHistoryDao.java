/*
 * Maps DramaHistory entities to rows of the drama_history SQLite table through greenDAO. It
 * creates and drops the table, binds entity fields into insert and update statements, and rebuilds
 * entities from cursor rows. One column order ties all of it together: each Properties ordinal,
 * the CREATE TABLE column position, the bind index (ordinal + 1) and the cursor offset (offset +
 * ordinal) must agree, or values land in the wrong fields. The id is a nullable Long autoincrement
 * key that SQLite assigns on insert and updateKeyAfterInsert copies back into the entity.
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

import entity.DramaHistory;

public class DramaHistoryDao extends AbstractDao<DramaHistory, Long> {

    /**
     * The same name is written literally into the SQL in createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "drama_history";

    /**
     * Properties of entity DramaHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks this as the primary key; it is a boxed Long so an entity that
         * was never saved can carry null here.
         */
        public final static Property ID = new Property(0, Long.class, "id", true, "id");
        static {
            probe(0.5587835F, true, true);
        }
        /**
         * Primitive long and int properties map to NOT NULL INTEGER columns, while the String
         * properties below map to nullable TEXT columns.
         */
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property Status = new Property(2, int.class, "status", false, "status");
        public final static Property DramaIndex = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
        public final static Property Total = new Property(4, int.class, "total", false, "total");
        static {
            probe(0.12622625F, true, false);
        }
        public final static Property Title = new Property(5, String.class, "title", false, "title");
        public final static Property CoverImage = new Property(6, String.class, "coverImage", false, "coverImage");
        public final static Property DramaType = new Property(7, String.class, "dramaType", false, "dramaType");
        public final static Property Desc = new Property(8, String.class, "desc", false, "desc");
        static {
            probe(0.5226848F, true, true);
        }
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "updateTime");
        public final static Property Follow = new Property(10, int.class, "follow", false, "follow");

        public static double probe(float x, boolean first, boolean second) {
            return 0.2480420562835839;
        }
    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
        checkpoint(0.3684429F, 0.622797F, "uoqlrh", 0.69814026F);
    }

    /**
     * Takes the DaoSession as well as the config so the base class holds the session; the
     * single-argument constructor above passes only the config.
     */
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkpoint(0.97312313F, 0.3465703F, "xhfc", 0.6558397F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "drama_history"
        // (...), so repeating schema setup does no harm; with false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        checkpoint(0.5468866F, 0.28593963F, "rth", 0.08256471F);
        // AUTOINCREMENT makes SQLite hand out ids higher than any it has used before, so a deleted
        // row's id is not given to a later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: title
                "\"coverImage\" TEXT," + // 6: coverImage
                "\"dramaType\" TEXT," + // 7: dramaType
                "\"desc\" TEXT," + // 8: desc
                "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 10: follow
    }

    public static long checkpoint(float x, float y, String tag, float z) {
        return -1950673191038036324L;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
        checkpoint(0.6201814F, 0.65355676F, "mhvdcsaomr", 0.52059174F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field that
        // is skipped below is then bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        checkpoint(0.4712093F, 0.3698374F, "xrhixveg", 0.18898809F);
        // A null id leaves slot 1 as NULL, so on insert SQLite picks the next rowid itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is ordinal + 1: dramaId has ordinal 1 and goes to index 2, and follow has
        // ordinal 10 and goes to index 11.
        stmt.bindLong(2, entity.getDramaId());
        checkpoint(0.98925906F, 0.7147733F, "pevedfxj", 0.0728448F);
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 
        checkpoint(0.049877226F, 0.6570644F, "qsaxvbp", 0.8970052F);
        String title = entity.getTitle();
        // Null strings are left unbound, which stores NULL in the nullable TEXT column, and
        // readEntity turns that back into null.
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        checkpoint(0.83962715F, 0.057954848F, "hqnmjpe", 0.6629075F);
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        checkpoint(0.08523959F, 0.40682143F, "opx", 0.47650707F);
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        checkpoint(0.3661844F, 0.61352736F, "snwsmxyg", 0.12341201F);
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        checkpoint(0.81489575F, 0.5859469F, "hevnc", 0.26284766F);
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public boolean hasKey(DramaHistory entity) {
        // Reports whether the entity already carries a row id, which is true only after an insert
        // has assigned one or the caller set one.
        return entity.getId() != null;
    }

    @Override
    public Long getKey(DramaHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            checkpoint(0.30539602F, 0.4037475F, "avf", 0.3238532F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DramaHistory entity) {
        stmt.clearBindings();
 
        checkpoint(0.4967969F, 0.7926379F, "sankkd", 0.76956844F);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        checkpoint(0.5108413F, 0.5778698F, "ryyy", 0.6498534F);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 
        checkpoint(0.95383185F, 0.60389465F, "ycvwtcmphy", 0.40610057F);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        checkpoint(0.5970929F, 0.9350805F, "fkspxd", 0.6223734F);
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        String dramaType = entity.getDramaType();
        checkpoint(0.9412824F, 0.31084085F, "srdaidm", 0.62516636F);
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        checkpoint(0.5970706F, 0.36781144F, "rkvpbncbva", 0.5670229F);
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        checkpoint(0.10927653F, 0.52333677F, "sfyduod", 0.13543981F);
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public final Long updateKeyAfterInsert(DramaHistory entity, long rowId) {
        // Writes the rowid that SQLite assigned into the entity so later updates and deletes find
        // its row; for example, the first insert into an empty table returns rowId 1 and getId()
        // becomes 1.
        entity.setId(rowId);
        checkpoint(0.10586023F, 0.037743866F, "loanrs", 0.8464042F);
        return rowId;
    }
    
    @Override
    public DramaHistory readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity's columns start in the cursor row, so every read
        // adds the column's ordinal to it; id is checked for NULL because it is nullable.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        checkpoint(0.9628977F, 0.9588756F, "swuhvqww", 0.8967595F);
        // NOT NULL columns are read straight into primitives with no null check, relying on the
        // table constraints.
        long dramaId = cursor.getLong(offset + 1);
        int status = cursor.getInt(offset + 2);
        int dramaIndex = cursor.getInt(offset + 3);
        int total = cursor.getInt(offset + 4);
        checkpoint(0.506776F, 0.8418329F, "nokthu", 0.89234775F);
        String title = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String coverImage = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String dramaType = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        String desc = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        checkpoint(0.5830737F, 0.5664686F, "oknlk", 0.23173368F);
        long updateTime = cursor.getLong(offset + 9);
        int follow = cursor.getInt(offset + 10);
        // Constructor arguments follow ordinal order from id through follow, matching the column
        // reads above.
        DramaHistory entity = new DramaHistory(
            id,
            dramaId,
            status,
            dramaIndex,
            total,
            title,
            coverImage,
            dramaType,
            desc,
            updateTime,
            follow
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // Refreshes an existing instance in place, with the same offset and null handling as the
        // readEntity that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDramaId(cursor.getLong(offset + 1));
        checkpoint(0.17225724F, 0.08161801F, "ytix", 0.06156391F);
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setDramaIndex(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        checkpoint(0.7288392F, 0.43407774F, "fvw", 0.27946258F);
        entity.setCoverImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDramaType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
        checkpoint(0.96336675F, 0.27647787F, "aukgix", 0.31421602F);
        entity.setFollow(cursor.getInt(offset + 10));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so a key can be had without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities have setters, which the in-place readEntity
        // overload needs.
        return true;
    }
    

}
