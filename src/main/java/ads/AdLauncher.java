/*
 * Shows a full-screen ad activity described by a JSON string, then after a countdown loads a
 * follow-up ad from the ad SDK and reports the outcome through a DialogListener. showDialog stores
 * the listener and a fresh Handler, then calls launchAdActivity. That method parses the JSON into
 * an AdDetail or AdInfo, starts RewardAdActivity or InterstitialAdActivity, and posts a delayed
 * task that calls dispatchByType. dispatchByType routes type 4 to a reward loader, which chains
 * into showAd once a result arrives, and type 5 to a status requester. Every report goes through
 * the shared callback field, so dismissDialog silences all later reports.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads3.AdRequester;
import ads3.AdSdk;
import ads3.DialogHandler;
import ads3.RewardAdLoader;
import ads.init.AdSdkManager;
import ads.AdTools.NetworkUtils2;
import ad.config2.AdRequest;
import ads.data.detail.AdDetail;
import ads.data.detail.AdInfo;
import app.ad.splash.InterstitialAdActivity;
import app.ad.splash.RewardAdActivity;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLauncher implements DialogHandler {
    /**
     * Listener from the latest accepted showDialog call, replaced on each one. Every report checks
     * it for null first, so events arriving after dismissDialog are dropped.
     */
    private DialogListener callback;
    /**
     * Created on the thread that calls showDialog, so that thread needs a Looper. launchAdActivity
     * posts to it, and dispatchByType sets it to null, so a new showDialog is needed before
     * launching again.
     */
    private Handler handler;

    @Override
    public void showDialog(final Activity activity, final int adType,
                           final String jsonParam, DialogListener listener) {
        // Type 1 is accepted with any JSON; type 2 only when isEmptyString rejects the string. Any
        // other type, such as 3, skips the launch. Bad type-1 JSON is caught later by
        // launchAdActivity's parse and reported there.
        if (adType == 1 || (adType == 2 && !NetworkUtils2.isEmptyString(jsonParam))) {
            callback = listener;
            handler = new Handler();
            launchAdActivity(activity, adType, jsonParam);
        } else {
            if (listener != null) {
                // Rejected calls report through the passed listener, because the callback field is
                // not updated on this path.
                listener.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void dismissDialog() {
        // Only stops reporting: a countdown already posted and any loader already started still
        // run, but their results reach no listener.
        if (callback != null) {
            callback = null;
        }
    }

    public void launchAdActivity(final Activity activity,
                                 final int adType, String jsonParam) {
        // Countdown in seconds, used when the parsed config's time is zero or negative.
        int setTime = 3;
        if (adType == 1) {
            try {
                final JSONObject json = new JSONObject(jsonParam);
                final AdDetail info = new AdDetail();
                info.jsonToObject(json);
                Intent intent = new Intent();
                // The started activity reads the parsed detail back under this extra key.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, RewardAdActivity.class);
                activity.startActivity(intent);

                // 倒计时
                setTime = info.adConfig.time > 0 ? info.adConfig.time : setTime;
                // The delay is seconds times 1000, so a time of 5 waits 5000 ms and a time of 0
                // keeps 3000 ms. The follow-up type and code come from the parsed config, not from
                // the adType argument.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This local shadows the method's adType parameter and may hold a
                        // different value.
                        final int adType = info.adConfig.adType;
                        final String adCode = info.adConfig.adCode;
                        // A null adInfoJson leaves the loaders' actionId and taskId as empty
                        // literals.
                        dispatchByType(activity, adType, adCode, null);
                    }
                }, setTime * 1000);
            } catch (Exception ex) {
                // Failures in parsing, mapping the detail or starting the activity land here
                // before any countdown is posted.
                if (callback != null) {
                    callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        } else if (adType == 2) {
            // Same flow as type 1, but parses into AdInfo and opens InterstitialAdActivity.
            try {
                final JSONObject json = new JSONObject(jsonParam);
                final AdInfo info = new AdInfo();
                info.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, InterstitialAdActivity.class);
                activity.startActivity(intent);

                // 倒计时
                setTime = info.adConfig.time > 0 ? info.adConfig.time : setTime;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final int adType = info.adConfig.adType;
                        final String adCode = info.adConfig.adCode;
                        dispatchByType(activity, adType, adCode, null);
                    }
                }, setTime * 1000);
            } catch (Exception ex) {
                if (callback != null) {
                    callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
    }

    private void dispatchByType(Activity activity, int adType, String adCode, String adInfoJson) {
        if (handler != null) {
            // 不管回应没有，先销毁
            handler.removeCallbacks(null);
            // With the handler cleared, a second countdown from this instance cannot be posted
            // until showDialog runs again.
            handler = null;
        }
        // Offline is reported as a close, not an action. When online, a type other than 4 or 5
        // starts nothing and reports nothing.
        if (!NetworkUtils2.isNetworkConnected()) {
            if (callback != null) {
                callback.onDialogClose();
            }

        } else {
            if (adType == 4) {
                loadRewardAd(activity, adCode, adInfoJson);
            } else if (adType == 5) {
                loadFeedAd(activity, adCode, adInfoJson);
            }
        }

    }

    private void loadRewardAd(Activity activity, String adCode, String adJson) {

        String actionId = "";
        String taskId = "";
        // Missing keys give optString's empty default. A parse error is only printed, and the
        // request still goes out with whatever values were set.
        if (!NetworkUtils2.isEmptyString(adJson)) {
            try {
                JSONObject json = new JSONObject(adJson);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        // The request asks for a 1080 by 1920 view and carries the SDK manager's session id as the
        // user id.
        AdRequest request = new AdRequest.Builder()
            .adCode(adCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdSdkManager.getInstance().getSessionId())
            .actionId(actionId)
            .taskId(taskId)
            .build();
        final RewardAdLoader loader = AdSdk.getInterstitialLoader()
            .getAdSlot(request, activity);
        // A missing slot is reported like a failed ad, and loading stops.
        if (loader == null) {
            if (callback != null) {
                callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.loadReward(new RewardAdLoader.RewardAdListener() {
            public void onAdShow(String adCode) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdResult(int resultType, String jsonParam, String errorDesc, String adCode) {
                // Any first-stage result, success or failure, moves on to the second stage with
                // the same request.
                showAd(activity, request, errorDesc, adCode);
            }

            @Override
            public void onAdError(int errorCode, String errorInfo) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdStatus(String adCode) {
                // The ad closing is reported as a dialog close.
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }

    private void loadFeedAd(final Activity activity, String adCode, String adJson) {

        String actionId = "";
        String taskId = "";
        if (!NetworkUtils2.isEmptyString(adJson)) {
            try {
                JSONObject json = new JSONObject(adJson);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
            .adCode(adCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdSdkManager.getInstance().getSessionId())
            .actionId(actionId)
            .taskId(taskId)
            .build();
        // The feed path asks for a status requester instead of a reward loader; a null one is
        // reported as a failure.
        AdRequester requester = AdSdk.getInterstitialLoader().getAdStatus(
            request, activity);
        if (requester == null) {
            if (callback != null) {
                callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdRequester.AdRequestListener listener =
            new AdRequester.AdRequestListener() {
                public void onError(int errorCode, String errorInfo) {
                    // Request errors report an action, as a missing requester does.
                    if (callback != null) {
                        callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                public void onVideoStatus(String adCode) {
                    // The video status event is treated as the end of the ad and reported as a
                    // close.
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdShow(String adCode) {
                }
            };
        requester.requestAd(listener);
    }

    /**
     * Second stage of the reward path. Every result is reported as an action and a close as a
     * close. Errors and the other events report nothing.
     */
    private void showAd(Activity activity, AdRequest request,
                        String adCode, String jsonParam) {
        final RewardAdLoader loader = AdSdk.getInterstitialLoader().getVideoAd(
            request, adCode, jsonParam, activity);
        if (loader == null) {

            if (callback != null) {
                callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.loadReward(new RewardAdLoader.RewardAdListener() {
            public void onAdShow(String adCode) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            public void onAdResult(int resultType, String jsonParam,
                                   String errorDesc, String adCode) {
                if (callback != null) {
                    callback.onDialogAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onAdError(int errorCode, String errorInfo) {
            }

            public void onSkippedVideo() {
            }

            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdStatus(String adCode) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }

}
