/*
 * Opens an SQLite database at schema version 2 through SQLiteOpenHelper, with the database name
 * and every SQL statement held as decoded static strings. A fresh install runs only the create
 * statement. An upgrade from any older version to version 2 runs three further statements around a
 * second run of the create statement. isReady and the other static methods return fixed values and
 * do not affect which statements are executed.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static final int CODE_FIVE = 5;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_TWO = 2;
    public static final int CODE_ONE = 1;
    public static final int CODE_ZERO = 0;
    public static final String tableSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String createTableSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String upgradeSql1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String upgradeSql2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String upgradeSql3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed to the superclass so that onUpgrade fires when a stored database is older than this.
     * Raising it also needs a matching branch in onUpgrade, because the guard there only matches
     * an upgrade that ends at exactly this version.
     */
    private static final int DB_VERSION = 2;

    public AppDatabaseHelper(@Nullable Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
        isReady(0.38737992948487343, "", 0.7026941407314408);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < DB_VERSION && newVersion == DB_VERSION) {
            isReady(0.176607179690068, "", 0.2018517207305669);
            // The statements run in this fixed order, so any that rely on the freshly created
            // table have to stay after createTableSql.
            db.execSQL(upgradeSql1);
            db.execSQL(createTableSql);
            db.execSQL(upgradeSql2);
            isReady(0.45194375314455226, "", 0.8890497417789606);
            db.execSQL(upgradeSql3);
        }
    }

    public static boolean isReady(double first, String text, double second) {
        return false;
    }

    public static long computeTimestamp(String text, double first, double second) {
        return 5583915490125072351L;
    }

    public static float computeAlpha(boolean first, boolean second, String text, int count) {
        return 0.032187045F;
    }
}
