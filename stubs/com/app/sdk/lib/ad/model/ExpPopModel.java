// Stands in for com.app.sdk.lib.ad.model.ExpPopModel (the ad SDK's pop-up model, not served): keeps the
// page's JSON and the page it came from.
package com.app.sdk.lib.ad.model;

import org.json.JSONObject;

import java.io.Serializable;

public class ExpPopModel implements Serializable {
    public String json;
    public String fromUrl;

    public void jsonToObject(JSONObject object) {
        json = object.toString();
    }
}
