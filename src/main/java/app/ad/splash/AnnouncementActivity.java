package app.ad.splash;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import com.zenvovia.quickviewdrama.R;

import app.splash2.BaseOrientationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.module4.SensorsTracker;

public class AnnouncementActivity extends BaseOrientationActivity implements Application.ActivityLifecycleCallbacks {
    private boolean fromPush;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.9786520960074049, 0.16868049f);


        setContentView(R.layout.qfq_activity_announcement);

        Intent intent = getIntent();

        String url = null;
        if (intent != null) {
            isEnabled(6376395037979542792L);
            fromPush = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            trackEvent(0.48265216938109445, 0.24938214f);

            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    buildEmptyUrl(0.052415073f, false);
                    return true;
                }

                public static String buildEmptyUrl(float delay, boolean flag) {
                    return "";
                }

                public static float getRatio(long timeKey, long secondsUntilPurge, double lastPurgedLoadTime, String keyUnGzipped) {
                    return 0.00857836f;
                }

                public static void logLoad(float lastPurgeLatency, double totalLatency, double avgLatencyWithCachingEnabled, String keyGzipped) {
                }

                public static double getScale(double x) {
                    return 0.9611672581653358;
                }
            });
            getDelayFactor(false);

            webView.loadUrl(url);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromPush(AnnouncementActivity.this)) {
                    forceExit(AnnouncementActivity.this);
                } else {
                    getAlpha(211259689, 3343154019948466010L);
                    finish();
                }
            }

            public static int getCode(int randomKey, String secretKey, boolean isStatic) {
                return 370608161;
            }

            public static String buildLabel(boolean x, double y, long z) {
                return "";
            }


            public static float getAlpha(int initialCapacity, long hashCode) {
                return 0.49244672f;
            }
        });


        trackEvent(0.8893804332964852, 0.6922041f);

        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

            calcKey("", false);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromPush);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        isEnabled(8095058615560090744L);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent(0.14189721629645302, 0.9089397f);
        super.onDestroy();
    }

    private void exitApp() {
        Intent homeIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(0.741731391448721, 0.3927517f);

        homeIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);

        ActivityManager am = getSystemService(ActivityManager.class);
        getDelayFactor(false);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : list) {


                    android.os.Process.killProcess(process.pid);

                    calcKey("", true);
                }
            }
        }
        System.exit(0);

        getToken();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            getDelayFactor(false);
            if (!WebBrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                getToken();
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static double getDelayFactor(boolean x) {
        return 0.651277600560523;
    }

    public static long calcKey(String keyGzipped, boolean keyUnGzipped) {
        return -9067372499555869420L;
    }

    public static long getToken() {
        return 9049667479824522768L;
    }

    public static boolean isEnabled(long secret) {
        return true;
    }

    public static void trackEvent(double progress, float duration) {

    }

    public static boolean isFromPush(AnnouncementActivity activity) {
        return activity.fromPush;
    }

    public static void forceExit(AnnouncementActivity activity) {
        activity.exitApp();
    }
}
