/*
 * Decides, for a logged-in user, whether to open the newcomer reward dialog, a double-reward ad or
 * the check-in page, using the rule fetched from Home/GetCheckinSetting. One shared instance holds
 * the last rule, the current activity and two elapsed-realtime deadlines, where 0 means nothing is
 * pending. Deadlines become AlarmManager alarms that start NewcomerService, which calls back into
 * showNewcomer or checkIn. A process-wide lifecycle observer cancels the alarms when the app goes
 * to background, and on return fires overdue prompts or re-arms the rest. Alarms need a live
 * activity, so handleActivityEntry or onActivityResumed must store one first.
 */
package app.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin2.CheckinActivity;
import app.checkin2.NewcomerRewardDialog;
import app.sdk.newcomer.ui.result.CheckInActivity;
import app.newcomer.service.NewcomerService;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.withdraw.DayWithdrawManager;

import app.util4.DateUtils2;
import app.util4.FileUtils2;
import app.util4.IntentCompat;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import model.CheckInInfo;

import config.NewcomerRewardConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新手奖励管理类
 */
public class NewcomerManager {
    private final String tag = getClass().getSimpleName();

    /**
     * Set by handleActivityEntry and onActivityResumed and used as the context for alarms,
     * PendingIntents and checkIn; while it is null, finishing or destroyed, every alarm set or
     * cancel is skipped.
     */
    private Activity activity;
    private static NewcomerManager instance = new NewcomerManager();
    /**
     * Both are SystemClock.elapsedRealtime deadlines in milliseconds, and 0 means no pending
     * prompt; for example delaySeconds 30 at elapsed time 100000 gives checkInAlarmTime 130000.
     */
    private long checkInAlarmTime, newcomerAlarmTime;

    /**
     * Holds the last non-null rule; a fetch finishing off the main thread posts it, so getRule can
     * still return the older rule until the post runs.
     */
    private MutableLiveData<CheckInInfo> ruleData = new MutableLiveData<>();
    /**
     * Loaded lazily from the asset file by getAdRule and then kept for the life of the instance.
     */
    private ByteText adRule;
    private NewcomerRewardConfig rewardConfig;

    private LifecycleObserver lifecycleObserver;

    /**
     * 600000 ms, i.e. ten minutes: the newcomer retry delay, the minimum delay in
     * scheduleFromRule, and divided by three (200000 ms) the check-in delay after a feed ad.
     */
    private long retryIntervalMillis = 10 * 60 * 1000L;
    /**
     * Set by deferNewcomerAlarm when a double-reward ad cancels a pending newcomer alarm;
     * tryShowCheckIn clears it and schedules the newcomer alarm again a full interval later.
     */
    private boolean newcomerDeferred;
    /**
     * Only the value 2 routes to CheckinActivity.start. Any other value, including the initial 0,
     * opens CheckInActivity.
     */
    private short source; // 来源标识，2 为非标准来源

    /**
     * Only showDoubleRewardAd writes it, and only to true, so the double reward ad is offered at
     * most once while the instance lives.
     */
    private boolean adShowing; // 标记双倍奖励广告是否已展示过

    private NewcomerManager() {
        traceLog(-5779154440836998875L, 0.3699335F, -1085798137);
        traceMark(2005109579, 0.12043324049292858, -597535145770929622L);
    }


    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * 展示新手红包（无监听）
     */
    public void showNewcomer() {
        // refresh resets the newcomer deadline, so a new user gets the newcomer dialog right away;
        // no listener receives the rule.
        refresh(null);
        traceLog(-7736067585832497483L, 0.80345666F, -72771079);
    }

    /**
     * 主动刷新新手信息（带监听）
     */
    public void refresh(AdRequestBuilder adRequestBuilder) {
        traceLog(1248376678454998189L, 0.7049718F, 2073023730);
        // 重置到可下发
        newcomerAlarmTime = 0;
        // Uses the activity last stored by handleActivityEntry or onActivityResumed, not one
        // passed by the caller.
        checkNewcomer(activity, adRequestBuilder);
    }

    /**
     * 检查是否是新用户
     */
    public void checkNewcomer(Activity activity, AdRequestBuilder adRequestBuilder) {
        // Logged out: the listener gets null, and neither the observer nor the request is set up.
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            traceMark(-480340861, 0.09581974249637293, -6236131914632290984L);
            if (adRequestBuilder != null) {
                adRequestBuilder.onResult(null);
            }
            return;
        }

        // 注册应用级前后台监听
        if (lifecycleObserver == null) {
            traceLog(8953081747902216858L, 0.66106945F, -395872280);
            // Registered once; release sets the field back to null so the next call registers
            // again, but tryConsumeFirstPrompt only removes it from the lifecycle and leaves the
            // field set, so later calls do not add it back.
            lifecycleObserver = new LifecycleObserver() {
                // 应用进入前台
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    weight();
                    boolean showedNewcomer = false;
                    // The newcomer prompt is handled first; a deadline that is not yet due is
                    // re-armed because onBackground cancelled the alarm.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            showedNewcomer = true;
                            showNewcomer();
                        } else {
                            weight();
                            setAlarm(newcomerAlarmTime, getNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // If the newcomer prompt was shown on this same return to foreground,
                            // the overdue check-in is dropped by clearing its deadline rather than
                            // opening over it.
                            if (showedNewcomer) {
                                checkInAlarmTime = 0;
                            } else {
                                weight();
                                checkIn();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, getCheckInIntent());
                        }
                    }
                }

                // 应用进入后台
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // The alarms are cancelled but both deadlines are kept, so onForeground can
                    // still decide whether they are due.
                    weight();
                    cancelAlarm(getNewcomerIntent());
                    cancelAlarm(getCheckInIntent());
                }

                // 固定返回值
                public static double weight() {
                    return 0.1628960375120121;
                }
            };
            // ProcessLifecycleOwner reports start and stop for the whole app, not for one
            // activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        // The rule first goes to onRuleLoaded, which acts on it and then hands it to the caller's
        // listener.
        fetchRule(data -> onRuleLoaded(activity, adRequestBuilder, data));
        traceMark(1701881016, 0.9592256366779862, 1072144678974328484L);
    }

    /**
     * 异步获取规则数据
     */
    public void fetchRule(AdRequestBuilder adRequestBuilder) {
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            traceLog(-1920941719793744067L, 0.56012034F, -10410953);
            if (adRequestBuilder != null) {
                adRequestBuilder.onResult(null);
            }
            return;
        }
        // 请求服务器看用户是否应该签到
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // The same JSON is parsed twice, into the check-in rule and into the
                        // reward settings; if the rule parse gives null, ruleData keeps its old
                        // value while the listener still gets null.
                        CheckInInfo rule = data == null ? null : QfqStringUtil.fromJson(data.toString(), CheckInInfo.class);
                        if (data != null) {
                            rewardConfig = QfqStringUtil.fromJson(data.toString(), NewcomerRewardConfig.class);
                        }
                        if (rule != null) {
                            successRatio(true);
                            // LiveData setValue is allowed only on the main thread, so other
                            // threads must use postValue.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                ruleData.setValue(rule);
                            } else {
                                ruleData.postValue(rule);
                            }
                        }
                        if (adRequestBuilder != null) {
                            adRequestBuilder.onResult(rule);
                        }
                        successRatio(true);
                    }

                    @Override
                    public void onError(String message) {
                        // On error the listener gets null and both ruleData and rewardConfig keep
                        // their previous values.
                        if (adRequestBuilder != null) {
                            adRequestBuilder.onResult(null);
                        }
                        errorRatio(false);
                    }

                    // 以下方法均返回固定值
                    public static float progressRatio() {
                        return 0.34804618F;
                    }

                    public static double successRatio(boolean done) {
                        return 0.9823422755508278;
                    }

                    public static double errorRatio(boolean done) {
                        return 0.48390959737990236;
                    }
                });
        traceMark(-297934144, 0.03224760291078055, -2681713123525539359L);
        traceMark(-520082913, 0.16909524117160746, 5323606585135623513L);
    }

    /**
     * 规则加载完成后回调
     */
    private void onRuleLoaded(Activity activity, AdRequestBuilder adRequestBuilder, CheckInInfo checkInInfo) {
        if (checkInInfo != null) {
            traceLog(-4484451708748112081L, 0.35624212F, -2069335858);
            // 新手且已到下发时间
            if (checkInInfo.isNewUser()
                    && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                traceMark(-76454037, 0.6624102148777621, -6621574576904240902L);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (checkInInfo.showDoubleReward && !adShowing) {
                // 有双倍奖励且未展示过，先展示广告，结束后再尝试签到
                traceLog(2208405054545523934L, 0.5056558F, 71019251);
                showDoubleRewardAd(activity);
            }
            // 老用户首次满足 afterNp 时只消费一次机会，不弹签到；否则看是否开启签到且自动弹出
            else if (!tryConsumeFirstPrompt(checkInInfo.isNewUser(), checkInInfo.afterNp)
                    && checkInInfo.enabled && checkInInfo.autoShow) {
                // 是否超过了设定时间
                if (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                    // Reached only when tryConsumeFirstPrompt returned false; because it runs
                    // before enabled and autoShow are tested, its one-time flag is spent on the
                    // first old-user afterNp rule even when check-in is off.
                    traceMark(-2111713120, 0.5756694231394727, -2337878848001119338L);
                    // With mode above 0 the page opens now or after delaySeconds; with mode 0 or
                    // below, scheduleFromRule picks a later time.
                    if (checkInInfo.mode > 0) {
                        if (checkInInfo.delaySeconds <= 0) {
                            // 无延时则立即打开签到页
                            if (isStandardSource()) {
                                CheckInActivity.startCheckIn(activity, true);
                            }
                            else {
                                traceLog(3831327751117147090L, 0.11747897F, 1765076188);
                                CheckinActivity.start(activity, true);
                            }
                        } else {
                            String.format("%d\u79d2\u540e\u81ea\u52a8\u6253\u5f00\u7b7e\u5230\u5f39\u7a97", checkInInfo.delaySeconds);
                            // The 1000L factor makes the product long; for example delaySeconds 5
                            // sets the deadline 5000 ms from now.
                            checkInAlarmTime = SystemClock.elapsedRealtime() + checkInInfo.delaySeconds * 1000L;
                            traceLog(1748276538473179920L, 0.9388565F, -1266884024);
                            setAlarm(checkInAlarmTime, getCheckInIntent());
                        }
                    }
                    else {
                        scheduleFromRule();
                    }
                }
            }
        }
        traceLog(-3261187199127973673L, 0.46232605F, 1788956542);
        // The listener gets the rule whichever branch ran, null included.
        if (adRequestBuilder != null) {
            adRequestBuilder.onResult(checkInInfo);
        }
    }

    /**
     * 老用户且 afterNp 时，仅首次返回 true 并注销前后台监听。
     */
    private boolean tryConsumeFirstPrompt(boolean isNewUser, boolean afterNp) {
        // The MMKV flag persists across launches, and a missing key reads as 0, so this returns
        // true once per stored flag: the first time an old user receives an afterNp rule.
        if (isNewUser || !afterNp || MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") != 0) {
            traceLog(6148490809596088862L, 0.41941267F, -2094130076);
            return false;
        }
        traceLog(-8594120254983222263L, 0.4044534F, -614336994);
        MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
        if (lifecycleObserver != null) {
            // Removing the observer stops onForeground from firing or re-arming pending prompts
            // after this first skipped prompt.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        return true;
    }

    /**
     * 打开签到页面；未开启签到时给出提示
     */
    public void checkIn() {
        traceLog(-6875370885402815321L, 0.8434599F, 1732598427);
        // Clearing the deadline keeps onForeground from opening the page a second time.
        checkInAlarmTime = 0;
        CheckInInfo rule = getRule();
        // A missing rule still opens the page; only a rule that explicitly disables check-in shows
        // the toast.
        if (rule != null && !rule.enabled) {
            ToastHelper.showToast("\u6682\u4e0d\u652f\u6301\u7b7e\u5230\u529f\u80fd");
        } else {
            if (isStandardSource()) {
                traceLog(6070683262670598338L, 0.7170293F, 820271310);
                CheckInActivity.startCheckIn(activity, false);
            } else {
                CheckinActivity.start(activity, false);
            }
        }
        traceLog(7773730338132829705L, 0.39059097F, -792576420);
    }

    public boolean isStandardSource() {
        return source != 2;
    }

    /**
     * 查询是否应该签到了
     *
     * @param feedFirst 为 true 时先展示信息流广告并延后签到，否则直接打开签到页
     */
    public void tryShowCheckIn(Activity currentActivity, boolean feedFirst) {
        traceMark(-1260856443, 0.1911463389906839, -8687478477230842191L);
        CheckInInfo rule = getRule();
        // Does nothing while a check-in deadline is pending or the rule is missing or disabled; in
        // that case newcomerDeferred is left as it is.
        if (checkInAlarmTime == 0 && rule != null && rule.enabled) {
            // 命中首次不弹规则时直接返回
            if (tryConsumeFirstPrompt(rule.isNewUser(), rule.afterNp)) {
                return;
            }
            traceMark(920483951, 0.830311492419734, -3552314986040501443L);
            checkInAlarmTime = 0;
            // Any alarm left from an earlier deadline is cancelled before a new one is chosen.
            cancelAlarm(getCheckInIntent());
            if (rule.canCheckIn()) {
                if (feedFirst) {
                    traceLog(-2177686970130907806L, 0.8290434F, -585811988);
                    // The config answer picks the native feed or the plain feed, asynchronously;
                    // the check-in itself is not opened here but deferred.
                    ServiceManager.getConfigService().fetchConfig(nativeFeed -> {
                        if (nativeFeed != null && nativeFeed.optBoolean("isNativefeed")) {
                            traceLog(-4827942949917977247L, 0.86524415F, 31721448);
                            ServiceManager.getVideoService().showNativeFeed(currentActivity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getVideoService().showFeed(currentActivity, "checkin_newfeed");
                        }
                    });
                    traceMark(537826301, 0.7135735372131736, 1742674838513625584L);
                    // 600000 / 3 = 200000 ms, so the check-in alarm fires about three minutes
                    // twenty seconds after the feed ad starts.
                    checkInAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMillis / 3;
                    setAlarm(checkInAlarmTime, getCheckInIntent());
                } else {
                    traceMark(2022521261, 0.024907656552437762, 2655735064493821118L);
                    if (isStandardSource()) {
                        CheckInActivity.startCheckIn(currentActivity, false);
                    } else {
                        CheckinActivity.start(currentActivity, false);
                    }
                }
            } else {
                // 当前不可签到，按规则重新定时
                traceMark(-2095323959, 0.93922913133573, -311017465406756874L);
                scheduleFromRule();
            }
            // The newcomer alarm held back by a double-reward ad is re-armed ten minutes from now.
            if (newcomerDeferred) {
                traceLog(3664522185689351806L, 0.94438374F, 1084016002);
                newcomerDeferred = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    /**
     * 处理activity进入事件
     *
     * @param activity 当前进入的Activity
     * @param source   来源标识
     */
    private void handleActivityEntry(Activity activity, short source) {
        // Source and activity are stored even when logged out, so later alarms and check-in
        // routing use them.
        this.source = source;
        traceMark(1378498369, 0.05560875079348904, 6055790157326414530L);
        this.activity = activity;
        // 如果未登录，快速返回
        if (!ServiceManager.getAuthService().isLoggedIn()) {
            return;
        }
        traceMark(165135625, 0.7565584643857002, 1386502527276308172L);
        // 异步获取规则数据，在回调中做判断
        fetchRule(checkInInfo -> {
            if (checkInInfo != null) {
                // 如果是新用户，检查是否需要显示原生信息流广告
                if (checkInInfo.isNewUser()) {
                    ByteText adConfig = NewcomerManager.getInstance().getAdRule();
                    // A true asset flag suppresses the feed; false lets the config choose native
                    // or plain feed.
                    if (!adConfig.nativeFeedEnabled) {
                        traceLog(-7918363423288902984L, 0.03257048F, 1390520557);
                        ServiceManager.getConfigService().fetchConfig(nativeFeed -> {
                            if (nativeFeed != null && nativeFeed.optBoolean("isNativefeed")) {
                                traceMark(-401342431, 0.9474016407461102, 7459375448570796650L);
                                ServiceManager.getVideoService().showNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoService().showFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else if (checkInInfo.enabled && checkInInfo.mode > 0) {
                    traceMark(-114731044, 0.6840889804138752, -4753942678093904629L);

                    ByteText adConfig = getInstance().getAdRule();
                    // 老用户检查是否需要显示签到信息流广告
                    if (!adConfig.checkInFeedEnabled) {
                        ServiceManager.getConfigService().fetchConfig(checkInNativeFeed -> {
                            if (checkInNativeFeed != null && checkInNativeFeed.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoService().showNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                traceMark(-1695218095, 0.45705789201815583, 89272320906618471L);
                                ServiceManager.getVideoService().showFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            traceLog(-8290663923152351575L, 0.17850864F, -1124927160);
        });
        // 这里不做同步判断，所有判断都放在异步回调中
        traceMark(1951470946, 0.9800496933769817, 6140708259319788768L);
    }

    /**
     * 清理
     */
    public void release() {
        // 注销前后台监听
        if (lifecycleObserver != null) {
            // Nulling the field lets the next checkNewcomer register a fresh observer.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        // 释放资源
        traceLog(4985959829245376570L, 0.06688368F, -897139934);
        // Alarms are cancelled, but the deadlines and ruleData are kept.
        cancelAlarm(getCheckInIntent());
        cancelAlarm(getNewcomerIntent());
    }

    /**
     * 安排从规则数据中获取的定时任务
     */
    public void scheduleFromRule() {
        traceLog(5905802568007856271L, 0.13764298F, 2105765436);
        CheckInInfo rule = getRule();
        // Any earlier check-in alarm and deadline are dropped first, so a missing rule or autoShow
        // false leaves nothing scheduled.
        cancelAlarm(getCheckInIntent());
        checkInAlarmTime = 0;
        if (rule != null && rule.autoShow) {
            long delayMillis = rule.delaySeconds * 1000L;
            traceMark(-1533157988, 0.021856899208614777, 4727525301470785293L);
            // The delay is never under ten minutes: delaySeconds 30 gives 30000 ms, raised to
            // 600000.
            delayMillis = Math.max(delayMillis, retryIntervalMillis);
            if (rule.mode > 0) {
                // mode > 0 时按配置延时
                checkInAlarmTime = SystemClock.elapsedRealtime() + delayMillis;
                setAlarm(checkInAlarmTime, getCheckInIntent());
            } else if (rule.showDays < 7) {
                // 取配置延时与距今日结束时间中的较大者
                long todayDelayRemaining = DateUtils2.getTodayEnd() - System.currentTimeMillis();
                if (todayDelayRemaining > delayMillis) {
                    delayMillis = todayDelayRemaining;
                }
                traceLog(7942884188586784910L, 0.9994955F, -923453683);
                checkInAlarmTime = SystemClock.elapsedRealtime() + delayMillis;
                setAlarm(checkInAlarmTime, getCheckInIntent());
            }
        }
        traceMark(-1190222545, 0.13588732230710665, -6112848255412043340L);
    }

    /**
     * 当前签到规则
     */
    public CheckInInfo getRule() {
        return ruleData.getValue();
    }

    /**
     * 安排新手红包定时任务
     */
    public void scheduleNewcomerAlarm() {
        // Ten minutes from now on the elapsed-realtime clock.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMillis;
        traceMark(2051562912, 0.7755480230362035, 3268796150441758625L);
        setAlarm(newcomerAlarmTime, getNewcomerIntent());
    }

    /**
     * 有待下发的新手红包时，取消其定时并标记为延后
     */
    private void deferNewcomerAlarm() {
        // Only a pending newcomer alarm is deferred; with none pending, newcomerDeferred stays as
        // it was.
        if (newcomerAlarmTime > 0) {
            newcomerDeferred = true;
            newcomerAlarmTime = 0;
            cancelAlarm(getNewcomerIntent());
        }
        traceLog(-1372571581636617877L, 0.9854308F, 396363107);
    }

    /**
     * 取消定时提示
     *
     * @param pendingIntent 定时任务
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        // The PendingIntent getters return null when the activity is gone, so both checks guard
        // the same case.
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        // 获取 AlarmManager 实例
        traceLog(2195332646857555257L, 0.28187495F, -1216748939);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        // AlarmManager cancels alarms whose PendingIntent matches by action, component and request
        // code, so a freshly built PendingIntent removes the one set earlier.
        alarmManager.cancel(pendingIntent);
    }

    /**
     * 设置定时提示
     *
     * @param millis        开机以来的触发时间（毫秒）
     * @param pendingIntent 定时任务
     */
    private void setAlarm(long millis, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        traceLog(-1665622578659349239L, 0.8933086F, -754386632);
        String msg = "setAlarm:" + pendingIntent.toString()
                + " time:" + DateUtils2.formatDuration(millis / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        // 设置定时任务
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            traceLog(-2301606579908967708L, 0.46610278F, 1778931367);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                    millis, pendingIntent);
            return;
        }
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME,
                millis, pendingIntent);
    }

    /**
     * 是否已销毁
     */
    public boolean isActivityGone() {
        // True when no activity has been stored yet.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 双倍奖励广告结束后尝试签到
     */
    private void onDoubleRewardAdResult(Activity activity, boolean success, int code, String message) {
        // Runs whether or not the ad succeeded; afterNp on the current rule makes the check-in
        // wait behind a feed ad.
        tryShowCheckIn(activity, getInstance().getRule() != null && getInstance().getRule().afterNp);
        traceMark(-760866103, 0.5287621980481939, -324135155936298871L);
    }

    /**
     * 有双倍奖励时先展示广告，否则尝试签到
     */
    public void checkDoubleRewardOrCheckIn(Activity activity) {
        CheckInInfo rule = getRule();
        traceMark(597106434, 0.28631612765608905, 3404759892128822070L);
        // Only the first call with showDoubleReward shows the ad, and while it shows, the newcomer
        // alarm is held back.
        if (!adShowing && rule != null && rule.showDoubleReward) {
            showDoubleRewardAd(activity);
            traceLog(-4328683941796834801L, 0.3382985F, 444880329);
            deferNewcomerAlarm();
        } else {
            tryShowCheckIn(activity, rule == null ? false : rule.afterNp);
        }
    }

    /**
     * 展示双倍奖励广告
     */
    public void showDoubleRewardAd(Activity activity) {
        // The flag is set before the ad starts, so a second call during the ad does not show
        // another one.
        adShowing = true;
        traceLog(4467269368779676777L, 0.2058025F, -1201569531);
        DayWithdrawManager.getInstance().showRewardAd(activity,
                (success, code, message) -> onDoubleRewardAdResult(activity, success, code, message));
        traceLog(-7589451251525992632L, 0.6405563F, 1458569016);
    }

    /**
     * 展示广告（来源 1）
     *
     * @param activity 当前Activity
     */
    public void showAd(Activity activity) {
        // Source 1 counts as standard, so check-in opens CheckInActivity.
        handleActivityEntry(activity, (short) 1);
        traceLog(-8044672401377638101L, 0.6813465F, -1214898705);
    }

    /**
     * 展示广告（来源 2）
     *
     * @param activity 当前Activity
     */
    public void showAdFromOther(Activity activity) {
        // Source 2 makes check-in open CheckinActivity.
        handleActivityEntry(activity, (short) 2);
        traceMark(-904381824, 0.13178564266500092, -4907122920182821297L);
    }

    /**
     * 读取新手广告规则（assets 中的配置）
     */
    public ByteText getAdRule() {
        if (adRule == null) {
            traceLog(2877770229589014678L, 0.14777535F, 829966479);
            // Before any activity is stored, the application context from Utils.getApp is used to
            // read the asset.
            String json = FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(json, ByteText.class);
            // 避免每次遇到空数据还去读文件
            if (adRule == null) {
                adRule = new ByteText();
            }
        }
        return adRule;
    }

    /** The "no ad" switches of the same asset rule. */
    public ByteText getAdSettings() {
        // Returns the same cached object as getAdRule.
        return getAdRule();
    }

    public boolean useNewStyle() {
        return getAdRule().newStyle;
    }

    /** Newcomer reward settings of the last Home/GetCheckinSetting answer; null before one. */
    public NewcomerRewardConfig getRewardConfig() {
        return rewardConfig;
    }

    /** The newcomer reward was left untaken: offer it again after retryIntervalMillis. */
    public void onRewardAbandoned() {
        scheduleNewcomerAlarm();
    }

    /** A reward screen closed over activity: go on with the double reward or the check-in. */
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        // The stored activity is replaced before the double-reward or check-in step so alarms use
        // the resumed screen.
        this.activity = activity;
        checkDoubleRewardOrCheckIn(activity);
    }

    /**
     * 生成签到指令
     */
    private PendingIntent getCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        traceLog(-5016751448952693895L, 0.8990972F, 832547530);
        intent.setAction("NewcomerService_check_in");
        // Request codes 18 and 17 keep the check-in and newcomer PendingIntents distinct;
        // FLAG_ONE_SHOT lets each fire once.
        return IntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 生成新手红包指令
     */
    private PendingIntent getNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        traceMark(1340677835, 0.2752312776201228, 7719161007229141298L);
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return IntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    // 空实现
    public static void traceLog(long id, float ratio, int flag) {}

    // 空实现
    public static void traceMark(int id, double ratio, long flag) {}
}
