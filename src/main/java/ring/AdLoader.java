/*
 * Reads and writes UserRingModel rows through one DaoSession, opened on the first call on the
 * application context for call_show.db and shared by every later call. dao is synchronized so that
 * concurrent first calls open only one session.
 */
package ring;

import android.content.Context;

import java.util.List;

import app.dialer.callshow.bean.DaoSession;
import app.dialer.callshow.bean.ShowDaoMaster;
import app.dialer.callshow.bean.UserRingModel;
import app.dialer.callshow.bean.UserRingModelDao;

/**
 * The per-contact call shows: USER_RING_MODEL rows of the call-show database.
 */
public class AdLoader {
    private static DaoSession session;

    private static synchronized UserRingModelDao dao(Context context) {
        if (session == null) {
            session = ShowDaoMaster.newDevSession(context.getApplicationContext(), "call_show.db");
        }
        return session.getUserRingModelDao();
    }

    public static void insert(Context context, UserRingModel model) {
        dao(context).insert(model);
    }

    /** The rings set for this number, newest first. */
    public static List<UserRingModel> findUserRings(Context context, String number) {
        // Matches the phone number exactly; the highest Id comes first.
        return dao(context).queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.eq(number))
                .orderDesc(UserRingModelDao.Properties.Id)
                .list();
    }
}
