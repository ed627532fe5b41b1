/*
 * Carries an ad slot's parameters. A Builder collects the position id (required by its
 * constructor), the app key, the return-URL info and the type. build() hands the builder to the
 * constructor, which copies each value through the Builder's static getters. The app key is
 * encoded once at that point, and only posId can be changed afterwards.
 */
package ad.base;

import com.vivo.mobilead.model.BackUrlInfo;

import common.EncodeUtil;

public class BaseAdParams {

    private static final String TAG = "BaseAdParams";

    /////////////////广告位参数///////////////

    //广告位Id
    private String posId;
    //应用Id
    private String appKey;
    private BackUrlInfo backUrlInfo;

    private String encodedAppKey;

    /**
     * The initializer value 1 is always replaced by the constructor with the builder's type, which
     * is 0 when setType was never called.
     */
    private int type = 1;

    public BaseAdParams(Builder builder) {
        posId = Builder.getPosId(builder);
        appKey = Builder.getAppKey(builder);
        backUrlInfo = Builder.getBackUrlInfo(builder);
        // Computed once from the builder's key and never recomputed, so this stays in step with
        // appKey only because appKey has no setter.
        encodedAppKey = EncodeUtil.encode(Builder.getAppKey(builder));
        type = Builder.getType(builder);
    }

    public String getPosId() {
        return posId;
    }
    /**
     * Changes only posId; the other values copied from the builder are left as they were.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getAppKey() {
        return appKey;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }
    public String getEncodedAppKey() {
        return encodedAppKey;
    }

    public int getType() {
        return type;
    }

    /**
     * Each setter returns this for chaining, and each build() makes a new BaseAdParams from the
     * builder's current values, so one builder can produce several instances.
     */
    public static class Builder {

        private String posId;
        private String appKey;
        private BackUrlInfo backUrlInfo;
        private int type;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public BaseAdParams build() {
            return new BaseAdParams(this);
        }

        /**
         * These static accessors let the outer constructor read the builder's private fields.
         */
        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getPosId(Builder builder) {
            return builder.posId;

        }

        public static int getType(Builder builder) {
            return builder.type;

        }

        public static BackUrlInfo getBackUrlInfo(Builder builder) {
            return builder.backUrlInfo;

        }
    }
}
