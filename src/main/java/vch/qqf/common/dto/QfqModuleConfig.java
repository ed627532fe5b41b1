/*
 * Describes one bottom tab: its name, title and url, its colors and icons for the normal and
 * selected states, and flags for layout and preloading. Gson fills the fields from the navigation
 * config. Missing strings stay null and missing booleans stay false.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab as the navigation config describes it (parsed with Gson).
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    private int action;
    /**
     * Gson reads untyped JSON numbers as Double by default, so a value written as 3 comes back as
     * 3.0 in this map.
     */
    private Map<String, Object> ext;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    /** -1 unset, 1 preload the page, otherwise not. */
    private int supportPreloading = -1;
    /**
     * Transient, so Gson neither reads nor writes it. It stays 0 after parsing until setTmpPos is
     * called.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** 1: selecting the tab runs its action (opens a page) instead of switching to it. */
    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    /**
     * Gives the raw value, so callers can tell -1 from an explicit value. Gson keeps the -1 when
     * the key is missing, because it builds the object with its no-argument constructor.
     */
    public int getSupportPreloading() {
        return supportPreloading;
    }

    /**
     * Lets the caller fill in a value once the config has been parsed, for example replacing -1.
     */
    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Only 1 counts as true: -1, 0 and 2 all give false.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
