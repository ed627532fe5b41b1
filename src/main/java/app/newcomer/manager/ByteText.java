package app.newcomer.manager;

/**
 * Ad switches of the newcomer and check-in screens, read from the asset newcomer_ad_rule.json
 * (NewcomerManager.getAdRule). A true value turns that ad off.
 */
public class ByteText {
    public boolean nativeFeedEnabled;
    public boolean checkInFeedEnabled;
    public boolean blocked;
    public boolean hideFeed;
    public boolean showFeed;
    public boolean multipleFeedEnabled;
    public boolean multipleFeedShown;
    public boolean resultFeedEnabled;
    public boolean resultFeedShown;
    public boolean skipMultipleFeed;
    public boolean skipResultFeed;
    public boolean noAd;
    public boolean noFeed;
    /** True selects the "_v1" layouts of the newcomer dialogs. */
    public boolean newStyle;
}
