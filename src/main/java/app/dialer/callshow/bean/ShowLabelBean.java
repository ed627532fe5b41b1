/*
 * Serializable label with an integer id and display text, set and read through plain accessors;
 * ShowIndexData keeps a list of these next to its show items.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String text;
    private int id;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }
}
