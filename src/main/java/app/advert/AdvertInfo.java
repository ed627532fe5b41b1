/*
 * Describes one advert slot. Gson fills its public fields from the JSON keys named in
 * SerializedName, while a measured real size is set separately through setRealSize. toString
 * writes every field, the real size included, into a JSON object, and getUniqueKey joins type and
 * id into one lookup key.
 */
package app.advert;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertInfo {

    /**
     * id
     */
    @SerializedName("id")
    public String id;

    /**
     * posX
     */
    @SerializedName("posX")
    public float posX;

    /**
     * posY
     */
    @SerializedName("posY")
    public float posY;

    /**
     * margin
     */
    @SerializedName("margin")
    public float margin;

    /**
     * adType
     */
    @SerializedName("adType")
    public String adType;

    /**
     * adCode
     */
    @SerializedName("adCode")
    public String adCode;

    /**
     * closeAdvert
     */
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * 真实高度
     */
    private float realHeight;

    /**
     * 真实宽度
     */
    private float realWidth;

    /**
     * Stores the measured size, which toString then reports as realWidth and realHeight.
     */
    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        this.realWidth = realWidth;
        checkValue(0.023359835F);
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        // Floats are widened to double, and put throws JSONException for a NaN or infinite value.
        // For example, with a NaN posX the returned text holds only the id key written before it.
        try {
            jsonObject.put("id", this.id);
            jsonObject.put("posX", this.posX);
            checkValue(0.834545F);
            jsonObject.put("posY", this.posY);
            jsonObject.put("margin", this.margin);
            jsonObject.put("adType", this.adType);
            jsonObject.put("adCode", this.adCode);
            checkValue(0.8308456F);
            jsonObject.put("closeAdvert", this.closeAdvert);
            jsonObject.put("realHeight", this.realHeight);
            jsonObject.put("realWidth", this.realWidth);

        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
        checkValue(0.78868145F);
        return jsonObject.toString();
    }

    public String getUniqueKey() {
        // Plain concatenation with no separator, so type "ab" with id "c" and type "a" with id
        // "bc" both give "abc", and a null part is written as "null".
        return this.adType + this.id;
    }

    public static boolean checkValue(float value) {
        return true;
    }
}
