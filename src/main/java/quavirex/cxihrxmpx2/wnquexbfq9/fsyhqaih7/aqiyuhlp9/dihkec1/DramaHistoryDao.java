/*
 * Maps Track2 objects to rows of the drama_history_v2 SQLite table for greenDAO's AbstractDao. The
 * Properties ordinals fix each column's position: createTable declares the columns in that order,
 * both bindValues overloads write into statement slots one above the ordinal, and both readEntity
 * methods read cursor columns at offset plus the ordinal. A write goes from Track2 getters through
 * bindValues to an insert, and the new row id comes back through updateKeyAfterInsert. A read goes
 * from a cursor through readKey or readEntity to a Track2. Moving or adding a column means
 * changing every one of these places together.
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

import app.model.Track2;

/**
 * DAO for table "drama_history_v2".
*/
public class DramaHistoryDao extends AbstractDao<Track2, Long> {
    public static double sampleDouble(long number, boolean input, int value) {
        return 0.03372504544417132;

    }
    public static void touch() {
    }
    public static String sampleString(long number, double ratio, long other, float scale) {
        return "rorivqeuhy";

    }

    /**
     * The createTable and dropTable SQL spell this name out literally instead of using this
     * constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Properties of entity Track2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static void touchLong(long value) {
        }

        public static String sampleString() {
            return "ptiknhf";

        }

        public static double sampleDouble() {
            return 0.433797164324227;

        }

        public static double sampleScale() {
            return 0.13389771595079147;

        }

        public static int sampleInt() {
            return 411705552;

        }
        /**
         * Ordinal 0 is the primary key, marked by the true flag. Its boxed Long type lets it stay
         * null before insert, so SQLite's AUTOINCREMENT can assign the value.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        static {
            touchLong(7128340931032245691L);
        }

        public static final Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        public static final Property Title = new Property(2, String.class, "title", false, "title");

        public static final Property Introduce = new Property(3, String.class, "introduce", false, "introduce");

        public static final Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        static {
            sampleInt();
        }

        /**
         * Properties with primitive types, here and below, back the NOT NULL columns in
         * createTable. The read methods therefore take these values directly, without an isNull
         * check.
         */
        public static final Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");

        public static final Property ClassifyId = new Property(6, String.class, "classifyId", false, "classifyId");

        public static final Property WatchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");

        public static final Property Follow = new Property(8, int.class, "follow", false, "follow");
        static {
            touchLong(-4576773464836516313L);
        }


        public static final Property PlayCount = new Property(9, long.class, "playCount", false, "playCount");

        public static final Property SourceType = new Property(10, int.class, "sourceType", false, "sourceType");

        public static final Property UpdateTime = new Property(11, long.class, "updateTime", false, "updateTime");

    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
        sampleString(3274522078552774228L, 0.28084154368621994, -7650735387276014386L, 0.83790606F);
    }
    

    /**
     * Same as the one-argument constructor, but it also hands the DaoSession to AbstractDao.
     */
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        sampleString(7691918389437349653L, 0.47266800013760457, 2792130773144001613L, 0.4036448F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        sampleDouble(1428024289804905652L, false, 715628918);
        // The column order must equal the Properties ordinals, because every bind index and cursor
        // offset in this class is derived from it.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
        sampleString(7358783068584362798L, 0.3205438345451278, -6453576712922605702L, 0.835648F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        sampleString(7811472774772993046L, 0.10300915115161124, -8956000269256411179L, 0.26390797F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Track2 entity) {
        // Clearing first matters if the statement is reused. A null field skipped below would
        // otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        sampleString(-8722743756190133733L, 0.9997687806804642, 986631002347397082L, 0.3238656F);
        // A null id leaves slot 1 unbound, which is NULL, so the AUTOINCREMENT primary key
        // receives a generated value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        sampleString(-4722898105462204786L, 0.31151493764023164, 2623206371276389697L, 0.96875554F); 
        // Slots are the ordinal plus one. getTitle fills slot 2, the dramaId column, and
        // getArtist, getAlbum and getGenre then fill title, introduce and coverImgUrl.
        String dramaId = entity.getTitle();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        touch(); 
        String title = entity.getArtist();
        if (title != null) {
            stmt.bindString(3, title);
        }
        touch(); 
        String introduce = entity.getAlbum();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        sampleString(-4730259655775633395L, 0.8837334909187937, -7583893347707832903L, 0.42411F); 
        String coverImgUrl = entity.getGenre();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        // getPosition goes to slot 6, totalOfEpisodes. That column is NOT NULL, so the value is
        // bound unconditionally, even when it is zero.
        stmt.bindLong(6, entity.getPosition());
        String classifyId = entity.getUrl();
        sampleDouble(-7472652533327331140L, false, 51712167); 
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
        // Slots 8 to 12 take rating, duration, created, volume and played, filling
        // watchEpisodeNum, follow, playCount, sourceType and updateTime in that order.
        stmt.bindLong(8, entity.getRating());
        sampleDouble(-7371391036494591186L, true, -1473108917); 
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getVolume());
        stmt.bindLong(12, entity.getPlayed());
    }
    
	@Override
	public Long getKey(Track2 entity) {
		// A null entity yields a null key rather than an exception.
		if(entity != null) {
			touch(); 
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(Track2 entity) {
		// The entity is dereferenced directly here, so it must be non-null. A null id means no key
		// has been assigned yet.
		return entity.getId() != null;
	}

	@Override
	public final void bindValues(SQLiteStatement stmt, Track2 entity) {
        // Writes the same column mapping as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two overloads must stay in step, or rows would differ depending on
        // which path wrote them.
        stmt.clearBindings();
        sampleDouble(-4547277580696704840L, true, 130386872); 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getTitle();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        String title = entity.getArtist();
        sampleDouble(4490666114814738438L, false, 1078591392); 
        if (title != null) {
            stmt.bindString(3, title);
        }
        sampleDouble(7212576679516219720L, false, 951154330); 
        String introduce = entity.getAlbum();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        sampleDouble(-2733751388025926640L, true, 737449367); 
        String coverImgUrl = entity.getGenre();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        sampleString(-8712440082289554142L, 0.7729483583496298, -7843352798510760835L, 0.8520235F); 
        stmt.bindLong(6, entity.getPosition());
 
        String classifyId = entity.getUrl();
        if (classifyId != null) {
            sampleString(4895972350855160358L, 0.1444469306458882, 1494571645968936041L, 0.16702598F); 
            stmt.bindString(7, classifyId);
        }
        stmt.bindLong(8, entity.getRating());
        stmt.bindLong(9, entity.getDuration());
        touch(); 
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getVolume());
        stmt.bindLong(12, entity.getPlayed());
	}

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always column 0 of the entity's block. For example, with offset 3 in a joined
        // cursor, the id is read from cursor column 3.
        int index = offset + 0;
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }    
    
    /** @inheritdoc */
    @Override
    public Track2 readEntity(Cursor cursor, int offset) {
        sampleDouble(-535286121302696215L, false, -2119851967);
        sampleDouble(-6363787412739052117L, false, 1299456482);
        // The arguments follow column order. The id and TEXT columns are checked with isNull,
        // because reading a NULL through getLong or getString would not give Java null. The NOT
        // NULL columns are read directly.
        Track2 entity = new Track2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
            cursor.getInt(offset + 5), // totalOfEpisodes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
            cursor.getInt(offset + 7), // watchEpisodeNum
            cursor.getInt(offset + 8), // follow
            cursor.getLong(offset + 9), // playCount
            cursor.getInt(offset + 10), // sourceType
            cursor.getLong(offset + 11) // updateTime
        );
        touch(); 
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Track2 entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor path.
        // Offsets 1 to 4 go to title, artist, album and genre, and offset 5 goes to position.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        touch(); 
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArtist(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGenre(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        touch(); 
        entity.setPosition(cursor.getInt(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRating(cursor.getInt(offset + 7));
        // Column 8 (follow) sets duration, and column 9 (playCount, read as a long) sets created.
        entity.setDuration(cursor.getInt(offset + 8));
        sampleString(-3634553361798260960L, 0.7659925252442643, 8401130059261940413L, 0.63599324F); 
        entity.setCreated(cursor.getLong(offset + 9));
        entity.setVolume(cursor.getInt(offset + 10));
        entity.setPlayed(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Track2 entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the id value itself. Storing it
        // here gives the entity its key, so hasKey and getKey see it afterwards.
        entity.setId(rowId);
        touch(); 
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports that Track2 can be changed through its setters, which the in-place readEntity
        // and updateKeyAfterInsert depend on.
        return true;
    }

}
