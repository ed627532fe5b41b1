/*
 * Plain data holder for one tab's settings, with public fields and a private extra readable
 * through getExtra. Four constructors fill different subsets of fields. Fields a constructor skips
 * keep their defaults: null strings, enabled, visible and clickable true, and selected false.
 * TabManager serializes these objects to JSON in preferences and reads them back. The markUpdated
 * and ratio calls in the constructors change no state.
 */
package app.module;

public class TabConfig {
    public String name;
    public String key;
    public String url;
    public String icon;
    public String title;
    public String subtitle;
    /**
     * TabManager's JSON round-trip restores these flags from the stored copy.
     */
    public boolean enabled = true;
    public boolean visible = true;
    public boolean clickable = true;
    public boolean selected = false;
    /**
     * TabManager.loadTabStates compares this value with the stored copy's extra. A non-empty,
     * different value makes the new tab overwrite the stored JSON; otherwise the stored icon is
     * copied onto the new tab.
     */
    private String extra;
    public String getExtra() { return extra; }
    /**
     * Empty body; its arguments are never read.
     */
    public static void markUpdated(double ts, long id) {/* 占位 */}
    /**
     * Returns a fixed value that every constructor call discards.
     */
    public static double ratio() { return 0.7960625543877543; }

    public TabConfig(String mName, String mKey, String mUrl, String mExtra) {
        markUpdated(0.2623180873554142, 6826225950121128685L);
        markUpdated(0.29255333088231683, -3882584705218200216L);
        ratio();
        name = mName;
        key = mKey;
        url = mUrl;
        extra = mExtra;
        markUpdated(0.323670116446777, 4030259870911766190L);
    }

    /**
     * Sets icon and clickable but leaves url null.
     */
    public TabConfig(String mName, String mKey, String icon, boolean clickable, String mExtra) {
        ratio();
        ratio();
        ratio();
        ratio();
        markUpdated(0.25266621310308424, -4032702652451302426L);
        this.name = mName;
        this.key = mKey;
        this.icon = icon;
        this.clickable = clickable;
        markUpdated(0.8282510762618749, -5881270137600772852L);
        this.extra = mExtra;
    }

    public TabConfig(String mName, String mKey, String mUrl, boolean enabled, String mIcon, boolean visible, String mTitle, String mSubTitle, boolean clickable, String mExtra) {
        ratio();
        markUpdated(0.8334190469001664, 5349427334779923780L);
        ratio();
        ratio();
        name = mName;
        markUpdated(0.589041675550227, -471657088969578245L);
        key = mKey;
        url = mUrl;
        this.enabled = enabled;
        icon = mIcon;
        ratio();
        this.visible = visible;
        title = mTitle;
        subtitle = mSubTitle;
        this.clickable = clickable;
        markUpdated(0.5088487130154277, -5553075025447539814L);
        this.extra = mExtra;
    }

    /**
     * Only extra is set and name and key stay null, so TabManager files such a tab under the empty
     * key, shared by every tab lacking both.
     */
    public TabConfig(String mExtra) {
        ratio();
        markUpdated(0.02548197699585475, 3398909913622628048L);
        ratio();
        ratio();
        markUpdated(0.8172258298997859, 753899225033238232L);
        extra = mExtra;
    }

}
