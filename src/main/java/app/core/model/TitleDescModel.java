package app.core.model;

/**
 * A row of the permission list: title and description.
 */
public class TitleDescModel {
    private final String title;
    private final String desc;

    public TitleDescModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
