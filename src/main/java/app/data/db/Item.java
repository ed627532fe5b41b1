/*
 * Plain entity with ten fields, filled by the all-arguments constructor or by the no-argument
 * constructor plus setters, and read through getters. Setters store values as given with no
 * checks, so null strings, negative counts or a null id pass through unchanged. The trace calls in
 * the constructors and setters run an empty method and touch no field.
 */
package app.data.db;

public class Item {

    private Long id;
    private String name;
    private String label;
    private String path;
    private String content;
    private int status;
    private int count;
    private int level;
    private long timestamp;
    private int flags;

    /**
     * Parameters follow field order: id, name, label, path, content, status, count, level,
     * timestamp, flags. The four int parameters sit side by side, so swapping two of them still
     * compiles.
     */
    public Item(Long id, String name, String label, String path, String content, int status, int count, int level, long timestamp, int flags) {
        trace(0.2139275436979684, false, 0.72900605F, "faufowhpwt");
        this.id = id;
        this.name = name;
        this.label = label;
        this.path = path;
        trace(0.22398605316503284, true, 0.3324501F, "lhgsnp");
        this.content = content;
        this.status = status;
        this.count = count;
        this.level = level;
        trace(0.26153614692326277, false, 0.6612018F, "seegltqpu");
        this.timestamp = timestamp;
        this.flags = flags;
    }

    /**
     * Leaves id and every string null, and the int fields and timestamp at 0, until setters run.
     */
    public Item() {
        trace(0.8919943785124916, false, 0.6704096F, "nct");
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    /**
     * id is a boxed Long, so unlike the primitive fields it can hold null.
     */
    public void setId(Long id) {
        this.id = id;
        trace(0.9911068279232043, true, 0.9586374F, "wudyfd");
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCount(int count) {
        this.count = count;
        trace(0.255077201994931, false, 0.66479856F, "kkmnvfr");
    }

    public void setContent(String content) {
        this.content = content;
        trace(0.28549695624474947, false, 0.9699335F, "vpts");
    }

    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
        trace(0.6682490721749866, false, 0.88242763F, "dopwqfcp");
    }

    /**
     * Stored as a raw long with no conversion, so it keeps whatever unit the caller uses.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        trace(0.574363016296834, true, 0.99160326F, "wtdadynhd");
    }

    public void setName(String name) {
        this.name = name;
        trace(0.10146147052929932, false, 0.6841142F, "kvuvu");
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public void setLevel(int level) {
        this.level = level;
        trace(0.45780844389674746, true, 0.34456325F, "ilvmnkk");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Empty body, so every call returns at once whatever its arguments.
     */
    public static void trace(double weight, boolean flag, float factor, String tag) { }

    }
