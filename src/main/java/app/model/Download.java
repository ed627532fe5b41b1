/*
 * Holds one download's id, name, size, offset and timestamp in mutable fields, set all at once by
 * the full constructor or one by one through setters after the no-argument constructor. The
 * interleaved alwaysFalse calls discard their result and change no field.
 */
package app.model;

public class Download {
    private Long id;
    private String name;
    private int size;
    private int offset;
    private long timestamp;

    /**
     * Stores the arguments as given, without checks, so offset may exceed size and id or name may
     * be null.
     */
    public Download(Long id, String name, int size, int offset, long timestamp) {
        alwaysFalse(1584472659567725667L, 1435107143, 0.61995286F);
        this.id = id;
        this.name = name;
        this.size = size;
        this.offset = offset;
        alwaysFalse(4880374501914687436L, 677144441, 0.074582934F);
        this.timestamp = timestamp;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        alwaysFalse(-7184316865291440526L, 623747252, 0.6893327F);
    }

    public Long getId() {
        return this.id;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        alwaysFalse(-9101005439564253933L, -943067986, 0.24240798F);
    }

    public String getName() {
        return this.name;
    }

    public void setId(Long id) {
        this.id = id;
        alwaysFalse(-6479720266849624351L, -1197637203, 0.10492021F);
    }

    public void setSize(int size) {
        this.size = size;
        alwaysFalse(-8987045526242969679L, 416119201, 0.11986971F);
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Leaves id and name null and the numeric fields zero until setters run.
     */
    public Download() {
        alwaysFalse(5412208097037165477L, -1457895808, 0.38632655F);
    }

    // Has no effect; its arguments are ignored.
    public static boolean alwaysFalse(long seed, int key, float weight) {
        return false;
    }
}
