/*
 * Collects reward-dialog settings through chained setters, and toString serialises them into a
 * JSON object. Title, layout, immersive and adCode are always written. The reward fields appear
 * only when an amount is set, closeButton is always present, and topButtonInfo appears only for a
 * positive multiple. Unset labels become empty text.
 */
package app.ui.popup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward dialog content for app.sdk.newcomer.ui.result.CheckinResultActivity; toString gives the
 * JSON model the screen reads (title, hasReward, rewardCount, rewardUnit, adCode, closeButton,
 * topButtonInfo).
 */
public class RewardDialogBuilder {
    private String title;
    private String amount;
    private String unit;
    private String tag;
    private String subtitle;
    private String positiveText;
    private String doubleText;
    private String rewardType;
    private int layout;
    /**
     * Doubling factor; 0 or less leaves out topButtonInfo.
     */
    private int multiple;
    private boolean closeButton;
    private boolean immersive;

    public RewardDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogBuilder setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public RewardDialogBuilder setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /** A coin amount, shown as "+N金币". */
    public RewardDialogBuilder setCoin(int coin) {
        // Overwrites any amount and unit set earlier, so setAmount("5") followed by setCoin(10)
        // gives rewardCount "10" with unit 金币.
        this.amount = String.valueOf(coin);
        this.unit = "金币";
        return this;
    }

    /** The feed ad code of the dialog. */
    public RewardDialogBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** Text of the button while its countdown runs. */
    public RewardDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /** Text of the button once the countdown is over. */
    public RewardDialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public RewardDialogBuilder setDoubleText(String doubleText) {
        this.doubleText = doubleText;
        return this;
    }

    /** The value the dialog returns when its doubling button is used. */
    public RewardDialogBuilder setRewardType(String rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    public RewardDialogBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    /** The popup type: the layout. */
    public int getDialogType() {
        return layout;
    }

    public RewardDialogBuilder setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    public RewardDialogBuilder setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
        return this;
    }

    public RewardDialogBuilder setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key put with a null value, so an unset title or tag leaves no title
            // or adCode key.
            json.put("title", title);
            json.put("layout", layout);
            json.put("immersive", immersive);
            json.put("adCode", tag);
            if (amount != null) {
                json.put("hasReward", 1);
                json.put("rewardCount", amount);
                // hasReward depends on amount alone: amount "10" with no unit gives rewardCount
                // "10" and rewardUnit "", and the count stays a string.
                json.put("rewardUnit", unit == null ? "" : unit);
            }
            // Sent even when hidden: visible is 1 or 0, text is the countdown label, text2 the
            // label shown after it, and data is always empty.
            json.put("closeButton", new JSONObject()
                    .put("visible", closeButton ? 1 : 0)
                    .put("text", subtitle == null ? "" : subtitle)
                    .put("text2", positiveText == null ? "" : positiveText)
                    .put("data", ""));
            if (multiple > 0) {
                // isVideo is fixed at 1, and without doubleText the button uses the built-in
                // doubling label.
                json.put("topButtonInfo", new JSONObject()
                        .put("multipleCount", multiple)
                        .put("isVideo", 1)
                        .put("text", doubleText == null ? "奖励翻倍" : doubleText)
                        .put("data", rewardType == null ? "" : rewardType));
            }
        } catch (JSONException e) {
            // On an exception the object built so far is still returned, so keys after the failing
            // put are missing.
            e.printStackTrace();
        }
        return json.toString();
    }
}
