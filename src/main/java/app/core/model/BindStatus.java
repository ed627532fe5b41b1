/*
 * Holds two integer flags for linked accounts; only the value 1 counts as bound, and any other
 * value counts as not bound.
 */
package app.core.model;

public class BindStatus {
    public int wechat;
    public int alipay;

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
