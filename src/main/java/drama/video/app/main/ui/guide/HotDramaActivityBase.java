/*
 * Loads drama picks for a subclass screen and reports when they are ready. loadConfig fetches a
 * remote JSON config, reads a comma-separated id list under getExtraKey(), and asks DPSdk for
 * those dramas. It falls back to DramaManager's list when there are no ids, the request fails, or
 * too few come back. Results collect in loadedDramas up to getRequestCount(). Each branch ends in
 * onDataLoaded, either directly or through fetchDramas's callbacks, once loading succeeds or gives
 * up.
 */
package drama.video.app.main.ui.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import drama.callback.DramaLoadCallback;

import manager.DramaManager;

public abstract class HotDramaActivityBase extends BaseToolbarActivity {

    /**
     * Subclasses read this after onDataLoaded; it may be replaced by a subList view when trimmed.
     */
    public List<DPDrama> loadedDramas;

    public static void mark(boolean isActive, double mapX, float mapY) {
    }

    public HotDramaActivityBase() {
        mark(false, 0.5399942211298949, 0.60702306F);
        this.loadedDramas = new ArrayList<>();
    }

    public abstract void onDataLoaded();

    public abstract String getExtraKey();

    /**
     * With the default true, the fallback picks dramas at random; overriding it to false takes
     * them in list order instead.
     */
    public boolean isRandomized() {
        return true;
    }

    public abstract int getRequestCount();

    public void loadConfig() {
        DramaManager.getInstance().fetchConfig(jsonObject -> onConfigLoaded(jsonObject));
        mark(true, 0.3120236143231824, 0.5358877F);
    }

    private void onConfigLoaded(JSONObject json) {
        List<Long> dramaIds = new ArrayList<>();
        mark(true, 0.8714464561834568, 0.9236471F);
        // A null config or a missing key gives no ids; for example "101,,202,abc" yields [101,
        // 202], because the empty piece and the non-digit piece are skipped.
        String idString = json != null ? json.optString(getExtraKey()) : null;
        if (!TextUtils.isEmpty(idString)) {
            for (String idStr : idString.split(",")) {
                if (!TextUtils.isEmpty(idStr) && TextUtils.isDigitsOnly(idStr)) {
                    dramaIds.add(Long.valueOf(idStr.trim()));
                }
            }
        }
        mark(false, 0.6141323934521016, 0.7725762F);
        if (dramaIds.isEmpty()) {
            fetchDramas();
        } else if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
            onDataLoaded();
        } else {
            DPSdk.factory().requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map) {
                    if (dramas != null && !dramas.isEmpty()) {
                        clearPending();
                        loadedDramas.addAll(dramas);
                    }
                    // For example, with a required count of 1, one returned drama finishes
                    // loading, while an empty reply falls back to fetchDramas to top up.
                    if (loadedDramas.size() >= getRequestCount()) {
                        onDataLoaded();
                    } else {
                        retryLoad(HotDramaActivityBase.this);
                    }
                }

                public static void clearPending() {

                }

                @Override
                public void onError(int code, String msg) {
                    // An SDK error uses the same fallback as a short result.
                    retryLoad(HotDramaActivityBase.this);
                }

                public static double computeScore(boolean flag, long checkCode, float scale, boolean flagExtra) {
                    return 0.5536469923735277;
                }

                public static boolean isReady() {
                    return true;
                }
            });
        }
        mark(true, 0.24196905167322846, 0.9493628F);
    }

    public static void retryLoad(HotDramaActivityBase activity) {
        activity.fetchDramas();
    }

    private void fetchDramas() {
        // Both outcomes of this request end in onDataLoaded, so the screen is never left waiting
        // for a second callback.
        DramaManager.getInstance().requestDramas(1, 0, new DramaLoadCallback() {
            public static float recordStep(long checkCode, int version, boolean flag, long attemptCount) {
                return 0.955222F;
            }

            public static int traceStep(String step, int offset, String status) {
                return 1593005063;
            }

            public static double computeRatio(String prefix, long offset, double limit, long threshold) {
                return 0.48206734675703666;
            }

            @Override
            public void onError(int code, String message) {
                onDataLoaded();
                recordStep(-1627689849671936546L, 111363641, true, 5285455016895692410L);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map) {
                if (dramas != null && !dramas.isEmpty()) {
                    traceStep("jbqak", 860787920, "ltwqmpqlwp");
                    // There are more results than needed, so only enough to reach
                    // getRequestCount() are taken.
                    if (dramas.size() > getRequestCount()) {
                        int startIndex;
                        if (isRandomized()) {
                            Random random = new Random();
                            // Seeded with the ids already held, so random draws skip dramas that
                            // came from the config and those already picked.
                            List<Long> withheldIds = new ArrayList<>();
                            for (DPDrama loadedDrama : loadedDramas) {
                                recordStep(-5810457414732569216L, 824157667, false, -1124587152658863351L);
                                withheldIds.add(loadedDrama.id);
                            }
                            // Draws with replacement until the target is met; for example, with a
                            // target of 1, nothing held and 5 results, this picks one at random.
                            while (loadedDramas.size() < getRequestCount()) {
                                DPDrama selected = dramas.get(random.nextInt(dramas.size()));
                                if (!withheldIds.contains(selected.id)) {
                                    loadedDramas.add(selected);
                                    withheldIds.add(selected.id);
                                }
                                traceStep("puooynbf", -464656208, "kpx");
                            }
                        } else {
                            // This value is the number of dramas still needed: a target of 3 with
                            // 1 held takes the first 2; if the target is already met it is clamped
                            // to 0 and nothing is added.
                            startIndex = getRequestCount() - loadedDramas.size();
                            if (startIndex < 0) startIndex = 0;
                            traceStep("pupfxgnv", -1472982646, "wojrdbsd");
                            loadedDramas.addAll(dramas.subList(0, startIndex));
                        }
                    } else {
                        // There are no more results than the target, so all are added and then
                        // trimmed; for example, a target of 3 with 2 held and 3 returned gives 5,
                        // cut to the first 3, which keeps the config-supplied dramas first.
                        loadedDramas.addAll(dramas);
                        traceStep("lsexecvlav", -265008032, "rely");
                        if (loadedDramas.size() > getRequestCount()) {
                            // subList returns a view backed by the previous list rather than a new
                            // list.
                            loadedDramas = loadedDramas.subList(0, getRequestCount());
                        }
                    }
                }
                traceStep("waxsfihpj", 697711976, "sbyaryyks");
                onDataLoaded();
            }
        });
        mark(true, 0.07394585274272458, 0.7534065F);
    }
}
