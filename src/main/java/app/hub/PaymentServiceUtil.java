/*
 * isPaymentReady is always true and notifyPayment does nothing. getPaymentTag returns a fixed
 * string, and the class-name helper returns the PaymentService interface name.
 */
package app.hub;

public final class PaymentServiceUtil {
    public static boolean isPaymentReady() {
        return true;
    }
    public static String getPaymentTag(float value, double ratio) {
        return "vgompkllw";
    }
    public static String getPaymentServiceClassName(PaymentService service) {
        return PaymentService.class.getName();
    }
    public static void notifyPayment(int code, int status, long seed) {
    }
}
