/*
 * Decides when to show a newcomer reward feed or a check-in feed, using a CheckinConfig fetched
 * from the Home/GetCheckinSetting endpoint. loadSettingsFromServer fetches the config and caches
 * it in feedLiveData, writes MMKV flags saying whether each feed is still needed, and may start
 * the reward or auto-eject activity. checkAndShowFeed reuses the cached config or fetches it, and
 * showFeedIfNeeded reads only the MMKV flags. Every entry point needs the ad web view loaded, and
 * feedEnabled can turn later display off. lastShownTime limits the reward activity to one launch
 * per ten minutes.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.checkin.CheckinActivity;
import app.checkin.NewcomerRewardActivity;
import app.core.model.CheckinConfig;
import app.device.AdCacheUtil;
import app.module4.AdManager;
import app.module4.AdWebView;
import app.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerFeedController {
    /**
     * Activity started for the automatic check-in window; when null, CheckinActivity is used.
     */
    private Class<? extends Activity> ejectActivityClass;
    /**
     * Activity started for a first-status newcomer; when null, NewcomerRewardActivity is used.
     */
    private Class<? extends Activity> checkinActivityClass;
    /**
     * Last config received; while it is set, checkAndShowFeed makes no network request.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();
    /**
     * Only disableFeed writes this, and it sets false, so once disabled the feed stays off for
     * this instance.
     */
    private boolean feedEnabled = true;
    /**
     * Time in milliseconds when the reward activity was last started. It starts at 0, so the first
     * ten-minute check passes.
     */
    private long lastShownTime;
    /**
     * Tag passed to AdCacheUtil.loadFeed when the newcomer feed is shown.
     */
    private final String feedTag = "np_feed";

    public NewcomerFeedController() {
        computeOffset(0.18391160177293797, true, 8076982315017571820L, 0.8153078049793648);
    }

    public void setEjectActivityClass(Class<? extends Activity> ejectActivityClass) {
        this.ejectActivityClass = ejectActivityClass;
        computeBlendValue(0.04690993F);
    }

    /**
     * Does nothing unless the feed is enabled and the ad web view is loaded.
     */
    public void checkAndShowFeed(final Activity activity) {
        if (feedEnabled && AdManager.getAdWebView().isLoaded()) {
            computeBlendValue(0.78735584F);
            if (feedLiveData.getValue() != null) {
                handleFeedStatus(activity, feedLiveData.getValue());
            } else {
                // Only onSuccess is handled. A null item caches nothing, so the next call sends
                // the request again.
                HttpRequest.of(UrlConfig.getMemberFlagUrl(), "Home/GetCheckinSetting")
                        .execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig item) {
                                if (item != null) {
                                    pickScale();
                                    feedLiveData.setValue(item);
                                    handleFeedStatus(activity, item);
                                }
                            }

                            public static float blendScale(int seed, float scale, double ratio) {
                                return 0.9805525F;
                            }

                            public static float pickScale() {
                                return 0.9746984F;
                            }
                        });
            }
        }
        computeNoise(0.0819944382637181, 0.4541074F);
    }

    public void disableFeed() {
        feedEnabled = false;
        computeMod(-1848810040, -683806930, -3377819945489498614L, 0.25067323F);
    }

    /**
     * flag is passed on as the request code to every startActivityForResult call below.
     */
    public void loadSettingsFromServer(final Activity activity, final int flag) {

        // Without a loaded web view no request is sent, and loginLiveData is set to true at once.
        if (!AdManager.getAdWebView().isLoaded()) {
            computeNoise(0.15503599773113075, 0.34773892F);
            UserCenter.getInstance().loginLiveData.setValue(true);
            return;
        }

        AdManager.getAdWebView().
                getRequest(
                        UrlConfig.getMemberFlagUrl(),
                        "Home/GetCheckinSetting",
                        null,
                        new AdWebView.JsonResponseListener() {
                            @Override
                            public void onErrorResponse(String errorString) {
                                // On a failed request nothing is cached and no MMKV flag changes;
                                // only the login signal is sent.
                                Log.e("QfqHomeSetting", "error:" + errorString);
                                markResponse(4537707201775685568L, -512331976480947547L, "umgg");

                                UserCenter.getInstance().loginLiveData.setValue(true);
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                updateLoadingState(false);

                                JSONObject model = null;
                                if (response != null) {
                                    // Only status 0 gives a model. A missing status defaults to -1
                                    // and, like any other non-zero value, leaves model null, so
                                    // nothing is cached or shown and the login signal is sent.
                                    int status = response.optInt("status", -1);
                                    if (status == 0) {
                                        model = response.optJSONObject("model");
                                    }

                                }
                                if (response != null) {
                                    response.toString();
                                }

                                // Set only when the reward activity starts. It then blocks the
                                // check-in feed, the auto-eject activity and the login signal.
                                boolean feedShowLast = false;

                                if (model != null) {
                                    // Parses the model JSON into a CheckinConfig; a null result
                                    // skips all display.
                                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                                    markResponse(3675688858514985196L, 5618660450285468489L, "tufmpwu");
                                    if (checkinConfig != null) {
                                        feedLiveData.setValue(checkinConfig);
                                        // For a finishing or null activity, or a disabled feed,
                                        // the settings are still cached, but no MMKV flag is
                                        // written and nothing is shown.
                                        if (feedEnabled && activity != null && !activity.isFinishing()) {
                                            isEnabled();
                                            if (checkinConfig.getFirstStatus() == 1) {
                                                // decodeBool defaults to true, so the key is written
                                                // only when it was stored as false, and it ends up
                                                // true either way.
                                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true))
                                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                                markResponse(-5070416379410709286L, -3068541728480208437L, "uukjmrnsoj");
                                                showNewcomerFeed(activity);
                                                // 10 * 60 * 1000 = 600000 ms. If the last launch was
                                                // five minutes ago, the feed is loaded but no
                                                // activity starts and feedShowLast stays false.
                                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                                    Intent intent = new Intent(activity, checkinActivityClass == null ? NewcomerRewardActivity.class : checkinActivityClass);
                                                    feedShowLast = true;//标记新人页面已被拉起
                                                    isEnabled();
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                    activity.startActivityForResult(intent, flag);
                                                    // Recorded after the launch, so the next launch has
                                                    // to wait another ten minutes.
                                                    lastShownTime = System.currentTimeMillis();
                                                }
                                            } else {
                                                isEnabled();
                                                // Any first status other than 1 stores false, so
                                                // showFeedIfNeeded skips the newcomer feed from then
                                                // on.
                                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                            }
                                            // The check-in feed opens only while check-in is open
                                            // with a positive remaining count, and not when the
                                            // reward activity has just started. The MMKV flag is
                                            // written in both cases.
                                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                                updateLoadingState(true);
                                                if (!feedShowLast) CheckinActivity.openCheckinFeed(activity);
                                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                            } else {
                                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);

                                            }

                                            // All four conditions must hold: for example, both
                                            // switches on, countdown 0 and remain 1; a countdown
                                            // of 5 skips it. This can start in addition to the
                                            // check-in feed opened above.
                                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                                                if (!feedShowLast) {
                                                    updateLoadingState(true);
                                                    Intent intent = new Intent(activity, ejectActivityClass == null ? CheckinActivity.class : ejectActivityClass);
                                                    intent.putExtra("isLatestData", true);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                    activity.startActivityForResult(intent, flag);
                                                }
                                            }
                                        }

                                    }
                                }
                                // The login signal is held back only when the reward activity was
                                // launched.
                                if (!feedShowLast) {
                                    UserCenter.getInstance().loginLiveData.setValue(true);
                                }
                            }

                            public static boolean isEnabled() {
                                return false;
                            }

                            public static float markResponse(long first, long second, String label) {
                                return 0.22481543F;
                            }

                            public static long updateLoadingState(boolean isLoading) {
                                return -623550792128935845L;
                            }
                        });
        computeOffset(0.3472918789613608, true, -539515586162017756L, 0.2655765118475062);
    }

    /**
     * Reads stored MMKV flags only, with no network call. Both default to true, so before any
     * server response the newcomer feed is shown; the check-in feed opens only when the newcomer
     * flag is false.
     */
    public void showFeedIfNeeded(Activity activity) {
        if (feedEnabled && AdManager.getAdWebView().isLoaded()) {
            computeOffset(0.6718203917230258, true, 7380935393217252812L, 0.4364109541687702);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                showNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                computeMod(-788381630, 308236110, 7902135122681897630L, 0.1694178F);
                CheckinActivity.openCheckinFeed(activity);
            }
        }
    }

    /**
     * Loads the feed only; lastShownTime is not updated here.
     */
    private void showNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedTag);
        computeMod(405987065, -2120435892, -1993251110555409898L, 0.6609338F);
    }

    /**
     * Shows the newcomer feed without starting an activity or writing MMKV. If first status is 1
     * but the last launch was under ten minutes ago, control falls to the check-in test instead.
     */
    private void handleFeedStatus(Activity activity, CheckinConfig checkinConfig) {
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            showNewcomerFeed(activity);
        } else {
            computeOffset(0.8618445831616062, true, -3719117936139592523L, 0.17304788763585988);
            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                CheckinActivity.openCheckinFeed(activity);
            }
        }
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinRewardActivity) {
        this.checkinActivityClass = checkinRewardActivity;
        computeBlendValue(0.9612409F);
    }

    /**
     * The static helpers below ignore their arguments and return constants; every call in this
     * class discards the result.
     */
    public static int computeMod(int a, int b, long c, float d) {
        return 1104037648;
    }

    public static int computeBlendValue(float a) {
        return -862735942;
    }

    public static long computeNoise(double a, float b) {
        return -3120622740846924094L;
    }

    public static int computeOffset(double a, boolean b, long c, double d) {
        return 1502227614;
    }
}
