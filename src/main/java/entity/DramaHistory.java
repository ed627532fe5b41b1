/*
 * Plain data holder for one drama history row: eleven fields, set through the all-field
 * constructor or the setters and read through matching getters, with no checks or derived values.
 */
package entity;

/**
 * Row of the old CSJ history table "drama_history" (app.drama.module.data.dao.DramaHistoryDao).
 */
public class DramaHistory {
    /**
     * Boxed Long, unlike dramaId, so it can hold null; the no-argument constructor leaves it null.
     */
    private Long id;
    private long dramaId;
    private int status;
    private int dramaIndex;
    private int total;
    private String title;
    private String coverImage;
    private String dramaType;
    private String desc;
    private long updateTime;
    private int follow;

    /**
     * Takes the fields in declaration order; several ints and two longs sit side by side, so
     * arguments swapped by mistake still compile.
     */
    public DramaHistory(Long id, long dramaId, int status, int dramaIndex, int total, String title, String coverImage,
                        String dramaType, String desc, long updateTime, int follow) {
        this.id = id;
        this.dramaId = dramaId;
        this.status = status;
        this.dramaIndex = dramaIndex;
        this.total = total;
        this.title = title;
        this.coverImage = coverImage;
        this.dramaType = dramaType;
        this.desc = desc;
        this.updateTime = updateTime;
        this.follow = follow;
    }

    /**
     * Leaves every field at its default: null for id and the strings, 0 for the numbers.
     */
    public DramaHistory() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getDramaId() { return dramaId; }
    public void setDramaId(long dramaId) { this.dramaId = dramaId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getDramaIndex() { return dramaIndex; }
    public void setDramaIndex(int dramaIndex) { this.dramaIndex = dramaIndex; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCoverImage() { return coverImage; }
    public void setCoverImage(String coverImage) { this.coverImage = coverImage; }
    public String getDramaType() { return dramaType; }
    public void setDramaType(String dramaType) { this.dramaType = dramaType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getFollow() { return follow; }
    public void setFollow(int follow) { this.follow = follow; }
}
