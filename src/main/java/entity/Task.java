package entity;

/**
 * Row of the old CSJ unlock table "drama_unlock_record" (app.drama.module.data.dao.UnlockRecordDao):
 * one unlocked episode index of one drama.
 */
public class Task {
    private Long id;
    private long dramaId;
    private int dramaIndex;

    public Task(Long id, long dramaId, int dramaIndex) {
        this.id = id;
        this.dramaId = dramaId;
        this.dramaIndex = dramaIndex;
    }

    public Task() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getDramaId() { return dramaId; }
    public void setDramaId(long dramaId) { this.dramaId = dramaId; }
    public int getDramaIndex() { return dramaIndex; }
    public void setDramaIndex(int dramaIndex) { this.dramaIndex = dramaIndex; }
}
