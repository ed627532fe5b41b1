/*
 * Activity that gets a checkout code from fixed subtotal, shipping method, fee and tax values,
 * discards it and inflates its layout; every checkout helper returns a constant.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CheckoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutCode(0.5814217575601822d, "pdo", 0.75317794f, 4263108384231751320L);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_haorycse0);
    }
    /**
     * Returns true for any total, address or method, including null strings.
     */
    public static boolean isCheckoutReady(long total, String address, String method) {
        return true;
    }

    public static double checkoutTax(long orderId) {
        return 0.7991251136763128d;
    }

    public static double checkoutFee(int deliveryDays, int couponId) {
        return 0.002493324146045306d;
    }

    /**
     * The arguments are not read, so each call yields the same code.
     */
    public static int checkoutCode(double subtotal, String shippingMethod, float shippingFee, long tax) {
        return 1171342898;
    }

    public static int checkoutCount(float subtotal, double shippingFee) {
        return 1897089487;
    }
}
