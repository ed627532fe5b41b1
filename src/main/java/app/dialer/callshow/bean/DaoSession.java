/*
 * Sets up a greenDAO session for the one UserRingModel entity: the constructor copies the DAO
 * config from the given map, gives it an identity scope of the requested type, builds a
 * UserRingModelDao bound to this session and registers it. clear() empties that scope.
 */
package app.dialer.callshow.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        noOp(0.4558273F, -1339751420);
        // Cloned so that scope changes touch only this session's copy; a map with no
        // UserRingModelDao entry makes this line throw NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);
        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        noOpTagged(-555428824, "pkhnbysa", "bpqvev", 0.75627744F);
        // Registration lets the inherited generic entity methods find this DAO for UserRingModel.
        registerDao(UserRingModel.class, userRingModelDao);
    }
    
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        constantRatio("mffm", -629559805);
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    // The helpers below do nothing and return fixed values.
    public static void noOp(float f, int i) {
    }

    public static double constantRatio(String s, int i) {
        return 0.31394410244237203;
    }

    public static void noOpTagged(int i, String s, String s1, float f) {
    }

    public static void noOpFlag(int i, boolean z) {
    }

}
