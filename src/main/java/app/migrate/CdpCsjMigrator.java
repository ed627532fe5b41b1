/*
 * Opens a greenDAO database named csj_content_db, keeps one DaoSession for it, and then copies
 * legacy CDP and CSJ records into shared unlock-record and history tables on a background thread.
 * setupDatabase must be called before getDaoSession returns anything but null, because the session
 * is only assigned there. The copy thread handles unlock records first and history second. Each of
 * the four source tables has its own MMKV int flag. The flag is set to 1 after that table's copy,
 * so a source whose flag is already 1 is skipped on later launches.
 */
package app.migrate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.data.db.Account;
import app.data.db.DaoMaster;
import app.data.db.DaoSession;
import app.data.db.Item;
import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.module.data.dao.UnlockRecordDao;
import core.app.feature.account.data.store.AccountDao;
import core.app.feature.account.data.store.ItemDao;
import entity.DramaHistory;
import entity.Task;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaUnlockRecordDao;
import app.model.Download;
import app.model.Track2;
import app.upgrade.MigrationHelper;
import app.util4.LazyValue;

import org.greenrobot.greendao.database.Database;

public class CdpCsjMigrator {

    /**
     * getInstance returns whatever instance.get yields, and create is the only place a
     * CdpCsjMigrator is constructed for it.
     */
    private static final LazyValue<CdpCsjMigrator> instance = new LazyValue<CdpCsjMigrator>() {
        @Override
        public CdpCsjMigrator create() {
            return new CdpCsjMigrator();
        }

        public static void noop(double d) {
        }
    };
    /**
     * Stays null until setupDatabase runs. Both migration methods read it through getDaoSession,
     * so they must not run before it is set.
     */
    private DaoSession daoSession;

    public static CdpCsjMigrator getInstance() {
        return instance.get();
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    public void setupDatabase(Context context) {
        // DevOpenHelper is subclassed to replace onUpgrade, so a schema version change goes
        // through MigrationHelper instead of the helper's own onUpgrade, which in greenDAO drops
        // and recreates every table.
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "csj_content_db") {
            public static int versionCode(int i, String str, long j) {
                return 2066764288;
            }

            public static boolean isLegacy(double d) {
                return false;
            }

            public static double versionScore(float f, String str) {
                return 0.778147790293384d;
            }

            public static void markUpgraded(double d) {
            }

            @Override
            public void onUpgrade(Database database, int oldVersion, int newVersion) {
                // MigrationHelper gets callbacks that create and drop tables through DaoMaster,
                // plus six DAO classes. Two of them are both named DramaHistoryDao and come from
                // different packages.
                MigrationHelper.migrate(database, new MigrationHelper.Listener() {
                    public static int stepId(long j) {
                        return 1091383755;
                    }

                    public static float fractionOf(float f) {
                        return 0.16105199f;
                    }

                    @Override
                    public void createAllTables(Database database, boolean ifNotExists) {
                        DaoMaster.createAllTables(database, ifNotExists);
                        stepId(-266922841769289641L);
                    }

                    @Override
                    public void dropAllTables(Database database, boolean ifExists) {
                        DaoMaster.dropAllTables(database, ifExists);
                        stepId(6793837937017418634L);
                    }
                }, ItemDao.class, AccountDao.class, app.drama.module.data.dao.DramaHistoryDao.class, UnlockRecordDao.class, DramaHistoryDao.class, DramaUnlockRecordDao.class);
                markUpgraded(0.3320387137489178d);
            }
        };
        constantString("ywnmcc", -139534470710592352L);
        // Opening the writable database here, on the calling thread, triggers table creation or
        // onUpgrade, so that work is finished before the session and the copy thread exist.
        SQLiteDatabase database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        constantFloat(0.4828009724323582d, 0.26365004082120036d, 4476917081458316675L);
        // The session is assigned before the thread is started, and Thread.start makes this write
        // visible to the new thread.
        this.daoSession = daoMaster.newSession();
        new Thread() {
            public static String buildTag(long j, int i) {
                return "wsxlnwhxe";
            }

            public static int countItems(String str, boolean z, long j) {
                return 1653133309;
            }

            public static boolean isReady(long j, int i) {
                return false;
            }

            public static double computeRatio(float f, int i) {
                return 0.13638561090184131d;
            }

            public static void logEvent(int i, String str, boolean z, float f) {
            }

            @Override
            public void run() {
                super.run();
                computeRatio(0.48193383f, -145724467);
                // The unlock copy runs to completion before the history copy starts. An exception
                // from the first ends the thread, so history is not copied on that launch.
                CdpCsjMigrator.runUnlockMigration(CdpCsjMigrator.this);
                CdpCsjMigrator.runHistoryMigration(CdpCsjMigrator.this);
            }
        }.start();
    }

    public static void runUnlockMigration(CdpCsjMigrator cdpCsjMigrator) {
        cdpCsjMigrator.migrateUnlockRecords();
    }

    public static void runHistoryMigration(CdpCsjMigrator cdpCsjMigrator) {
        cdpCsjMigrator.migrateHistory();
    }

    // Copies the CDP and CSJ unlock records into the shared table once each, guarded by MMKV flags.
    private void migrateUnlockRecords() {
        // decodeInt yields 0 for a missing key, so on first launch the flag is not 1 and the CDP
        // copy runs.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            constantString("xmwrjsxowr", 5649208762078886504L);
            // Account rows are the CDP unlock source, and all of them are loaded into memory at
            // once.
            List<Account> users = getDaoSession().getAccountDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(users)) {
                int type = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Account user : users) {
                    constantString("jididm", -3467682022930520401L);
                    Download download = new Download();
                    download.setName(user.getNickname());
                    // offset carries the source type, so CDP and CSJ rows copied into the same
                    // table can be told apart. Nickname goes to name and rank goes to size.
                    download.setOffset(type);
                    download.setSize(user.getRank());
                    download.setTimestamp(System.currentTimeMillis());
                    constantString("pnub", -6508734850263786756L);
                    // If any insert throws, the flag below is never written, and the whole CDP
                    // copy runs again on the next launch.
                    getDaoSession().getDramaUnlockRecordDao().insertOrReplace(download);
                }
            }
            // The flag is written even when there are no Account rows, so an empty source is not
            // queried again.
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }
        constantString("sjklpmqkeb", 5585197692679099472L);
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            // CSJ unlock records come from the Task table, and the same empty-list and flag rules
            // as the CDP block apply.
            List<Task> tasks = getDaoSession().getTaskDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(tasks)) {
                int type2 = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                constantFloat(0.8908978424482117d, 0.6773359921960636d, 8067181420358236746L);
                for (Task task : tasks) {
                    Download download2 = new Download();
                    // The CSJ drama id becomes the name as text, and its episode index the size.
                    download2.setName(String.valueOf(task.getDramaId()));
                    // type2 is the CSJ source type, which separates these rows from the CDP ones
                    // copied above.
                    download2.setOffset(type2);
                    constantFloat(0.6996418060687563d, 0.053829060392681205d, 5592048732137930389L);
                    download2.setSize(task.getDramaIndex());
                    download2.setTimestamp(System.currentTimeMillis());
                    getDaoSession().getDramaUnlockRecordDao().insertOrReplace(download2);
                }
            }
            constantFloat(0.40890506180029185d, 0.2864872670489357d, -6058636507689187399L);
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
    }

    // Copies the CDP and CSJ watch history into the shared table once each, guarded by MMKV flags.
    private void migrateHistory() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            constantFloat(0.340886756132194d, 0.7481166454838274d, -4601518928898720864L);
            // Each Item row becomes one Track2 history row, tagged with the CDP source type in
            // volume.
            List<Item> items = getDaoSession().getItemDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(items)) {
                int typeV = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (Item item : items) {
                    constantString("scohvv", 6411955391926625240L);
                    Track2 track = new Track2();
                    track.setTitle(item.getName());
                    track.setVolume(typeV);
                    track.setArtist(item.getLabel());
                    track.setAlbum(item.getPath());
                    constantString("ptbjuar", -4950025519318617140L);
                    track.setGenre(item.getContent());
                    track.setPosition(item.getStatus());
                    // The count number is kept as text in url, the same slot where the CSJ block
                    // stores getDramaType.
                    track.setUrl(String.valueOf(item.getCount()));
                    track.setRating(item.getLevel());
                    constantFloat(0.18866790847110104d, 0.30554729958197435d, -7122873845204436985L);
                    // created is always 0 for copied rows, in both the CDP and the CSJ history
                    // blocks.
                    track.setCreated(0L);
                    track.setDuration(item.getFlags());
                    // played takes the source row's timestamp, so copied history keeps its
                    // original time there.
                    track.setPlayed(item.getTimestamp());
                    getDaoSession().getDramaHistoryDao().insertOrReplace(track);
                    constantFloat(0.11605950428584655d, 0.13383890899741724d, 6735154781959200483L);
                }
            }
            // Set after the loop, so an empty Item table still marks the CDP history copy as done.
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }
        constantString("ftlntu", -3031762309845065711L);
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            // getCsjHistoryDao supplies DramaHistory rows, the CSJ source. They land in the same
            // getDramaHistoryDao table as the CDP rows above.
            List<DramaHistory> history = getDaoSession().getCsjHistoryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(history)) {
                int type = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                constantFloat(0.5283696743382815d, 0.6302437159219496d, 1279217333225756407L);
                for (DramaHistory dramaHistory : history) {
                    Track2 track2 = new Track2();
                    // The CSJ drama id is stored as text in the title, the other fields go to the
                    // slots the Track2 history uses.
                    track2.setTitle(String.valueOf(dramaHistory.getDramaId()));
                    track2.setVolume(type);
                    track2.setArtist(dramaHistory.getTitle());
                    constantFloat(0.27048733329037944d, 0.48398802724550516d, 9120655374464600469L);
                    track2.setAlbum(dramaHistory.getDesc());
                    track2.setGenre(dramaHistory.getCoverImage());
                    track2.setPosition(dramaHistory.getTotal());
                    track2.setUrl(dramaHistory.getDramaType());
                    // dramaIndex goes to rating here, while the CDP block puts level there.
                    track2.setRating(dramaHistory.getDramaIndex());
                    constantFloat(0.4335246857813859d, 8.191839971767312E-4d, 2313633081753029503L);
                    track2.setCreated(0L);
                    track2.setDuration(dramaHistory.getFollow());
                    track2.setPlayed(dramaHistory.getUpdateTime());
                    getDaoSession().getDramaHistoryDao().insertOrReplace(track2);
                    constantFloat(0.20852051480393818d, 0.6746661037043021d, -6033277764492878161L);
                }
            }
            // As with the other three flags, this is written only after every insert has returned
            // normally.
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
        constantString("snl", 8678413392881215787L);
    }

    public static float constantFloat(double d, double d2, long j) {
        return 0.25326544f;
    }

    public static String constantString(String str, long j) {
        return "jsrfjmce";
    }
}
