/*
 * Declares what a payment module provides. Activity-based calls open payment pages such as
 * cashier, wallet, orders and recharge, and getters return payment identifiers, tokens, URLs and
 * the Activity classes for payment and web pages. ServiceManager.getBaseUrl reads getBaseUrl from
 * the registered implementation.
 */
package app.hub;

import android.app.Activity;
import android.content.Context;

import app.page.PageConfig;

public interface PaymentService extends SdkModule {
    @Override
    String getName();

    void openInvoice(Activity activity);

    void openOrderList(Activity activity);

    void openSubscribe(Activity activity);

    void openMembership(Activity activity);

    void openCoupon(Activity activity);

    String getOrderNo();

    void openCashier(Activity activity);

    String getPayToken();

    String getPayChannel();

    String getChannelCode();

    void openAddress(Activity activity);

    void openRecharge(Activity activity);

    void openWallet(Activity activity);

    /**
     * A raw Class is returned, so the compiler does not check which type it names; getWebClass
     * below behaves the same way.
     */
    Class getPayActivityClass();

    String getMerchantId();

    String getProductId();

    void initPay(Context context, PageConfig config);

    void openPage(Activity activity, PageConfig config);

    String getBaseUrl();

    String getContext();

    String getHost();

    String getToken();

    Class getWebClass();

    String getPayStatus();

    String getCurrency();

    String getNotifyUrl();
    String buildSignedUrl(String extra);
}
