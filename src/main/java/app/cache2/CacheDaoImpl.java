/*
 * Reads rows of the cache table into CacheEntity objects, either every row or only those whose
 * package column equals a given value. Each query acquires a pooled RoomSQLiteQuery, checks it is
 * not inside a suspending transaction, opens a cursor through DBUtil, resolves the five column
 * indexes once, then walks the cursor and builds one entity per row. The finally block closes the
 * cursor and releases the statement on both normal return and exception. The static helpers at the
 * end ignore their arguments and return fixed values, so calls to them change nothing.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Room database that both queries run against; set once in the constructor.
     */
    private final RoomDatabase database;

    public CacheDaoImpl(RoomDatabase database) {
        this.database = database;
        buildTag();
    }

    @Override
    public List<CacheEntity> queryAll() {
        buildTag();
        final String _sql = "SELECT * FROM cache";
        // Zero bound arguments, matching the SQL, which has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the calling thread is inside a suspending transaction, before any
        // cursor is opened.
        database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are looked up once, outside the row loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing, for example if the table no longer
            // has a filepath column.
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            buildTag();
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            markStep(111768108, "rsweq");
            // Presized to the row count; an empty table gives an empty list, not null.
            final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                traceStep(-381379595, -1982473416763963900L, "pkru");
                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                markStep(705058759, "bfo");
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                final CacheEntity _item;
                // Column values go to the constructor by position: _id, package, cn_name, en_name,
                // filepath; cacheSize is not a column and stays 0.
                _item = new CacheEntity(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                markStep(68232983, "svjudmr");
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception, so the cursor is always closed and the pooled
            // statement returned for reuse.
            markStep(2046157850, "oerfdn");
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CacheEntity> queryByPackage(String packageName) {
        final String _sql = "SELECT * FROM cache WHERE package = ?";
        // One bound argument for the single ? placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        markStep(63700587, "qiniaedyx");
        // SQLite placeholder positions are 1-based.
        int _argIndex = 1;
        // A null package binds SQL NULL, and package = NULL is never true in SQL, so null yields
        // an empty list rather than rows whose package is null.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        buildTag();
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            markStep(-158672014, "qrso");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            markStep(2128770178, "fbpannamq");
            final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                buildTag();
                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                markStep(-472531832, "kedlb");
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                final CacheEntity _item;
                _item = new CacheEntity(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
                markStep(-1990028698, "xrcnaovw");
                _result.add(_item);
            }
            return _result;
        } finally {
            markStep(-1121444341, "lkxacnup");
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No body; called at several points and has no effect.
     */
    public static void buildTag() {
    }

    /**
     * Returns a constant whatever its arguments; every caller here discards the result.
     */
    public static float traceStep(int step, long seed, String label) {
        return 0.22369426F;
    }

    public static float markStep(int step, String label) {
        return 0.5823694F;
    }
}
