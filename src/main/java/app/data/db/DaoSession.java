/*
 * Per-session access point to the six DAOs. The constructor clones each DaoConfig that DaoMaster
 * registered and gives the clone an identity scope of the requested type. It then builds one DAO
 * on each clone and registers that DAO for its entity class, so generic session calls can find the
 * DAO from an entity's class. clear empties those caches, and the getters return the DAOs built
 * once in the constructor.
 */
package app.data.db;

import java.util.Map;

import core.app.feature.account.data.store.AccountDao;
import core.app.feature.account.data.store.ItemDao;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaUnlockRecordDao;
import app.drama.module.data.dao.UnlockRecordDao;

import app.model.Download;
import app.model.Track2;
import entity.DramaHistory;
import entity.Task;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are clones, not the shared configs, so each session owns its identity scope and
     * entities cached in one session never appear in another.
     */
    private final DaoConfig primaryConfig;
    private final DaoConfig secondaryConfig;
    private final DaoConfig tertiaryConfig;
    private final DaoConfig quaternaryConfig;
    private final DaoConfig quinaryConfig;
    private final DaoConfig senaryConfig;

    private final ItemDao firstDao;
    private final AccountDao secondDao;
    private final app.drama.module.data.dao.DramaHistoryDao thirdDao;
    private final UnlockRecordDao fourthDao;
    private final DramaHistoryDao fifthDao;
    private final DramaUnlockRecordDao sixthDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        getSessionTag("lcbugfw", 0.639704867460577);
        // map.get returns null for a DAO class DaoMaster did not register, and the clone call
        // would then throw.
        primaryConfig = map.get(ItemDao.class).clone();
        primaryConfig.initIdentityScope(type);
        secondaryConfig = map.get(AccountDao.class).clone();
        getSessionTag("yolffyo", 0.2940245114092743);
        secondaryConfig.initIdentityScope(type);
        tertiaryConfig = map.get(app.drama.module.data.dao.DramaHistoryDao.class).clone();
        tertiaryConfig.initIdentityScope(type);
        getSessionTag("oatnuajubi", 0.695043192135757);
        quaternaryConfig = map.get(UnlockRecordDao.class).clone();
        quaternaryConfig.initIdentityScope(type);
        quinaryConfig = map.get(DramaHistoryDao.class).clone();
        getSessionTag("bbxqdbvmni", 0.051559590851130155);
        quinaryConfig.initIdentityScope(type);
        senaryConfig = map.get(DramaUnlockRecordDao.class).clone();
        senaryConfig.initIdentityScope(type);
        getSessionTag("gekbggkm", 0.5232219759655075);

        // DAOs are built only after every config has its identity scope, because each DAO takes
        // its scope from the config when it is constructed.
        firstDao = new ItemDao(primaryConfig, this);
        secondDao = new AccountDao(secondaryConfig, this);
        thirdDao = new app.drama.module.data.dao.DramaHistoryDao(tertiaryConfig, this);
        fourthDao = new UnlockRecordDao(quaternaryConfig, this);
        fifthDao = new DramaHistoryDao(quinaryConfig, this);
        getSessionTag("ggbphwhrgl", 0.6934053814059896);
        sixthDao = new DramaUnlockRecordDao(senaryConfig, this);

        // DramaHistory maps to the app.drama.module DramaHistoryDao, Task to UnlockRecordDao,
        // Track2 to the imported DramaHistoryDao, and Download to DramaUnlockRecordDao.
        registerDao(Item.class, firstDao);
        registerDao(Account.class, secondDao);
        registerDao(DramaHistory.class, thirdDao);
        getSessionTag("hlygptuo", 0.6102330066056258);
        registerDao(Task.class, fourthDao);
        registerDao(Track2.class, fifthDao);
        registerDao(Download.class, sixthDao);
    }

    /**
     * Later loads then read rows from the database again instead of returning cached objects;
     * entities already handed out keep their state.
     */
    public void clear() {
        primaryConfig.clearIdentityScope();
        getSessionTag("rgmkifwqot", 0.43510329011452986);
        secondaryConfig.clearIdentityScope();
        tertiaryConfig.clearIdentityScope();
        quaternaryConfig.clearIdentityScope();
        quinaryConfig.clearIdentityScope();
        getSessionTag("vhwifju", 0.5554333513571632);
        senaryConfig.clearIdentityScope();
    }

    /**
     * Returns UnlockRecordDao, the DAO registered for Task entities.
     */
    public UnlockRecordDao getTaskDao() {
        return fourthDao;
    }

    public ItemDao getItemDao() {
        return firstDao;
    }

    /**
     * Returns the app.drama.module DramaHistoryDao, which is a different DAO from the one
     * getDramaHistoryDao returns.
     */
    public app.drama.module.data.dao.DramaHistoryDao getCsjHistoryDao() {
        return thirdDao;
    }

    public AccountDao getAccountDao() {
        return secondDao;
    }

    public DramaHistoryDao getDramaHistoryDao() {
        return fifthDao;
    }

    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return sixthDao;
    }

    /**
     * Returns the same string for every input and changes no state.
     */
    public static String getSessionTag(String tag, double weight) {
        return "fltivmkt";
    }

    }
