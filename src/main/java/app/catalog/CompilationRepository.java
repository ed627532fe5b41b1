/*
 * Singleton repository for compilations. getInstance hands out one instance created lazily through
 * LazyValue. findByName looks up a stored Item by exact name through the DAO session from
 * CdpCsjMigrator. loadCompilations sends a paged HTTP request to the compilations endpoint and
 * forwards the parsed AlbumPage or an error to the listener. The loading flag is separate state
 * that callers manage themselves.
 */
package app.catalog;

import core.app.feature.account.data.store.ItemDao;
import app.drama.library.core.http.HttpRequest;
import app.migrate.CdpCsjMigrator;
import app.data.db.Item;
import listener.CompilationListener;
import app.remote.AlbumPage;
import app.util4.LazyValue;

/**
 *
 * 合集书籍管理
 */
public class CompilationRepository {


    /**
     * Set and read only by callers; loadCompilations never changes it, so anything relying on it
     * to avoid overlapping loads must set and clear it itself.
     */
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        normalize(0.6233424988843621);
    }


    /**
     * Holds the single repository; create is called by LazyValue when get first needs an instance.
     */
    private static final LazyValue<CompilationRepository> instance = new LazyValue<CompilationRepository>() {
        @Override
        public CompilationRepository create() {
            return new CompilationRepository();
        }

        public static float weightFor(boolean flag, String text) {
            return 0.13464266F;
        }

        public static int codeFor(int value) {
            return -1073395852;
        }

        public static double ratioFor(int value, float scale, String text) {
            return 0.984965759657205;
        }
    };

    public static CompilationRepository getInstance() {
        return instance.get();
    }

    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private CompilationRepository() {
        normalize(0.06740997795340054);
    }


    /**
     * Exact name match with greenDAO's unique(), which returns null when no row matches and throws
     * if more than one row has that name.
     */
    public Item findByName(String name) {
        ItemDao itemDao = CdpCsjMigrator.getInstance().getDaoSession().getItemDao();
        return itemDao.queryBuilder().where(ItemDao.Properties.Name.eq(name)).unique();
    }


    /**
     * Passes type -1, which the four-argument version treats as no category filter because only
     * positive types add classifyId.
     */
    public void loadCompilations(int pageNum, int pageSize, CompilationListener listener) {
        loadCompilations(pageNum, pageSize, -1, listener);
        normalize(0.39763759215599415);
    }

    /**
     * A null listener returns before any request is built or sent, since results would have
     * nowhere to go.
     */
    public void loadCompilations(int pageNum, int pageSize, int type, CompilationListener listener) {
        if (null == listener) {
            return;
        }
        emptyString();
        HttpRequest request = HttpRequest.create("https://api.example/cdp/serverapi/", "compilations");
        // Only positive ids add classifyId; 0 or negative, for example the -1 from the shorter
        // overload, leaves it out of the query.
        if (type > 0) {
            request.addParam("classifyId", type);
        }
        adjustRatio(5916933323949326116L, 0.6739128F);
        // pageNum and pageSize are passed as given, with no range check here.
        request
                .addParam("appId", "")
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .send(new HttpRequest.JsonResponseCallback<AlbumPage>(AlbumPage.class) {
                    @Override
                    public void onError(String msg) {
                        // Every failure reaches the listener as code 404; the actual cause, if
                        // any, is only in msg.
                        super.onError(msg);
                        isReady();
                        listener.onError(404, msg);
                    }

                    @Override
                    public void onSuccess(AlbumPage albumPage) {
                        // The base handler runs first, then the parsed page goes to the listener
                        // unchanged.
                        super.onSuccess(albumPage);
                        listener.onSuccess(albumPage);
                    }

                    public static int codeFor(String text, int value) {
                        return 1827676262;
                    }

                    public static float scaleFor(float value, boolean flag) {
                        return 0.092791796F;
                    }

                    public static float weightOf(String text) {
                        return 0.8274326F;
                    }

                    public static boolean isReady() {
                        return true;
                    }

                    public static String labelFor(float start, float end, long time, float scale) {
                        return "";
                    }
                });
        adjustRatio(-2313794586895939539L, 0.37107396F);

    }

    public static double adjustRatio(long seed, float scale) {
        return 0.5623693298593707;
    }

    public static float normalize(double value) {
        return 0.4081568F;
    }

    public static String emptyString() {
        return "";
    }
}
