/*
 * Holds one row of the cache table, mapped through Room annotations to the columns _id, package,
 * cn_name, en_name and filepath. It also carries a cacheSize that is kept out of the table and set
 * only at run time. Rows read by the DAO come through the five-argument constructor, while the
 * one-argument constructor builds a new entry from a package name with a default cache path. The
 * static helpers return fixed values, and the setters and constructors that call them ignore the
 * results.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntity {
    @ColumnInfo(name = "package")
    private String packageName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    /**
     * 默认为 /Android/data/应用包名/cache
     */
    @ColumnInfo(name = "filepath")
    private String filePath;
    @ColumnInfo(name = "en_name")
    private String enName;

    @Ignore
    private long cacheSize;

    /**
     * Primary key stored in the _id column; nothing here generates it, so callers supply the
     * value.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int cacheId;

    @Ignore
    public CacheEntity(String packageName) {
        this.packageName = packageName;
        buildTag();
        filePath = new StringBuilder("/Android/data/")
                .append(packageName).append("/cache").toString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEnName() {
        return enName;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeRatio(0.6935807774794795);
    }

    public void setEnName(String enName) {
        this.enName = enName;
        checkFlag(0.1153099811532522);
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
        scaleFactor(-904148872611804143L);
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        computeRatio(0.7928482746835402);
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
    }

    /**
     * Constructor the DAO uses for each row, one argument per stored column.
     */
    public CacheEntity(@NonNull int cacheId,
                       String packageName,
                       String cnName,
                       String enName,
                       String filePath) {
        checkFlag(0.11118275393240407);
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        scaleFactor(-1576381539044106419L);
        this.filePath = filePath;
    }

    /**
     * Each static helper below ignores its arguments and returns a constant.
     */
    public static float scaleFactor(long value) {
        return 0.97890687F;
    }

    public static boolean isValid(int value, double ratio) {
        return true;
    }

    public static String buildTag() {
        return "cujisj";
    }

    public static boolean checkFlag(double value) {
        return true;
    }

    public static double computeRatio(double value) {
        return 0.43194789165198577;
    }
}
