/*
 * Serializable container for an index page: a list of labels, a list of show items and a flag for
 * whether details open. The setters store the given list references directly, and each list stays
 * null until its setter is called. toString prints both lists through their elements' own
 * toString.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private List<ShowLabelBean> label;
    private List<ShowBean> show;
    private boolean isOpenDetail;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
