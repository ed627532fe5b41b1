package app.upgrade;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the rows of the given DAO tables over a schema change: each existing table is renamed to a
 * temporary one, the listener drops and recreates all tables, and the columns the old and the new
 * table share are copied back.
 */
public class MigrationHelper {

    public interface Listener {
        void createAllTables(Database database, boolean ifNotExists);

        void dropAllTables(Database database, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, Listener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
            String table = new DaoConfig(db, cls).tablename;
            if (!columns(db, table).isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                kept.add(table);
            }
        }
        listener.dropAllTables(db, true);
        listener.createAllTables(db, false);
        for (String table : kept) {
            List<String> shared = columns(db, table);
            shared.retainAll(columns(db, table + "_TEMP"));
            if (!shared.isEmpty()) {
                String cols = "\"" + String.join("\",\"", shared) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
