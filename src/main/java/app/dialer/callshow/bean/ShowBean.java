/*
 * Serializable list entry for one show item. It holds an id, a cover and a detail cover, a title,
 * a video, a nickname, a nested like state, a label id and flags for local data and playability.
 * As a MultiItemEntity it reports item type 0, so a multi-type adapter can tell it apart from
 * ShowExtraBean's type 1. The no-arg constructor starts every item as playable and not held only
 * in memory; the other fields keep Java defaults until they are set.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowBean implements Serializable, MultiItemEntity {

    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * Like state and like count; this is null until setStar is called, and toString then prints
     * null for it.
     */
    private Star star;
    private int labelId;
    /**
     * Separate from tmpLocalData: each flag has its own setter, and neither one changes the other.
     */
    private boolean localData;

    //判断是否可以播放
    private boolean canPlay;


    /**
     * 在内存里的临时数据
     */
    private boolean tmpLocalData;

    /**
     * Only canPlay starts true; every other flag starts false, and the id and labelId start at 0.
     */
    public ShowBean() {
        tmpLocalData = false;
        canPlay = true;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNickname() {
        return nickname;
    }

    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public static class Star implements Serializable {

        private boolean islike;
        /**
         * Starts at 0 until setCount is called.
         */
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }

    @Override
    public int getItemType() {
        // Fixed at 0 for every show item; ShowExtraBean returns 1, so the two kinds never share a
        // view type.
        return 0;
    }

    @Override
    public String toString() {
        // tmpLocalData is left out of this output, so two beans that differ only in that flag
        // print the same.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }
}
