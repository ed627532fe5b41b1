/*
 * Plain data holder for a card: icon, titles, description, numeric action code and an attached
 * AppInfoModel setting.
 */
package app.core.model;

public class ActionCard {
    public int id;
    public String icon;
    public int action;
    public String title;
    public String desc;


    public String subtitle;


    public AppInfoModel actionSetting;
}
