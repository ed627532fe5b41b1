/*
 * Sets up the round red packet library: create registers fragment modules by key, and
 * onQfqSdkInitSuccess queues two keyed actions with LiveDataDispatcher, each opening a web page on
 * the top activity through the payment service, then sets drama mode from manifest meta-data.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import livedata.LiveDataDispatcher;

import app.hub.PaymentService;
import app.hub.ServiceManager;

import app.page.PageConfig;

import app.util4.ChannelUtil;

import redpacket.RoundRedPacketManager;

import app.module3.ModuleRegistry;

import ks.fragment.KsFragmentModule;
import ks.fragment.ShowFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    public static String tagFor(int code, float scale, boolean enabled) {
        return "iasmqsh";
    }

    public static void logDelay(long millis) {
    }

    public static void logEvent(String name) {
    }

    public static long sampleId(float scale, String name, boolean enabled) {
        return 8933911499930841524L;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The lambda runs only when the dispatcher handles this key; the %s takes the product id
        // as is, with no separator added before the withdraw path.
        LiveDataDispatcher.getInstance().addPending("qfq_video_withdraw", () -> {
            PaymentService paymentService = ServiceManager.getPaymentService();
            Activity topActivity = ActivityUtils.getTopActivity();
            PageConfig webShowSetting = new PageConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getPaymentService().getProductId()));
            logEvent("oiafs");
            paymentService.initPay(topActivity, webShowSetting);
        });

        // Same flow as the withdraw action but for the clock card path; setUrl returns the config,
        // so it is passed inline to initPay.
        LiveDataDispatcher.getInstance().addPending("QFQ_PUNCH_CARD", () -> {
            PaymentService paymentService = ServiceManager.getPaymentService();
            Activity topActivity = ActivityUtils.getTopActivity();
            PageConfig webShowSetting = new PageConfig();
            logDelay(-4293592919752014162L);
            paymentService.initPay(topActivity, webShowSetting.setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getPaymentService().getProductId())));
        });
        tagFor(521718011, 0.516882F, false);
        // Drama mode is on only when the meta-data reads exactly "drama"; a null read gives false
        // rather than throwing.
        RoundRedPacketManager.getInstance().setDramaMode("drama".equals(ChannelUtil.readMetaData(mContext,"round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // Two keys map to ShowFragmentModule and one to KsFragmentModule, all registered before
        // super.create runs.
        ModuleRegistry.register("native_cjs_show", ShowFragmentModule.class);
        ModuleRegistry.register("native_switch_show", ShowFragmentModule.class);
        ModuleRegistry.register("native_ks_show", KsFragmentModule.class);
        return super.create(context);
    }
}
