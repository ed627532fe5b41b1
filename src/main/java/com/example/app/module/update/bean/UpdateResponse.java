/*
 * Turns a server JSON reply into an update result. Shared fields go through the base class, then
 * one nested object is copied field by field into an UpdateModel. The model is kept only when it
 * carries a non-empty apk value; otherwise getModel returns null.
 */
package com.example.app.module.update.bean;

import android.text.TextUtils;

import java.io.Serializable;

import ad.config2.BaseResponse;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateResponse extends BaseResponse implements Serializable {


    /**
     * Null when the nested object is missing or when its apk value is empty.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        computeCode("", 0.590316253857358, false, 0.1670425f);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {
        commonJsonObjToJavaBean(response);
        UpdateModel updateModel = new UpdateModel();
        computeRatio("", 847264260, 0.7141738f, false);
        // optJSONObject gives null when the key is absent or its value is not an object, which
        // leads to a null model.
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            // Missing keys give 0 from optInt and an empty string from optString, never null.
            updateModel.setMust(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setVersion(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeSeed(1276473676, 0.6064562017938603);
            updateModel.setContent(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setApk(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setIgnore(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // For example, data without the apk key gives "", isEmpty is true, and model becomes
            // null even when version and content are set.
            if (TextUtils.isEmpty(updateModel.getApk())) {
                model = null;
            } else {
                computeRatio("", -195386873, 0.15750676f, false);
                model = updateModel;
            }
        } else {

            model = null;
        }
        // Returns this same instance; each call overwrites model from the new response.
        return this;
    }

    public static float computeRatio(String current, int multiplier, float ratio, boolean result) { return 0.26641667f; }
    public static int computeSeed(int baseSeed, double magnitude) { return -1894204346; }
    public static int computeCode(String base, double multiplier, boolean verified, float lastRatio) { return 1192715862; }
}
