/*
 * Describes one scanned app for the cleaners: its identity (process name, package, pid, uid), its
 * display data and the bytes counted for it. The constructor derives the package from the process
 * name. Each scanner then fills in the icon, label and system flag and adds to memoryBytes, so one
 * entry can total several processes. Entries sort by process name, and by larger memoryBytes first
 * when names are equal.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

/**
 * 应用程序进程信息
 */
public class AppProcessInfo implements Comparable<AppProcessInfo> {
    /**
     * 包名
     */
    public String packageName;
    /**
     * 是否是系统应用
     */
    public boolean isSystemApp;
    /**
     * 包名:进程名
     */
    public String processName;
    /**
     * 摘要
     */
    public String summary;
    /**
     * 描述
     */
    public String description;
    /**
     * 图标
     */
    public Drawable icon;
    /**
     * 标签
     */
    public String appLabel;
    /**
     * 占用内存
     */
    public long memoryBytes;
    /**
     * 详情
     */
    public String detail;
    /**
     * pid
     */
    public int pid;
    /**
     * uid
     */
    public int uid;
    /**
     * 标记，默认 true
     */
    public boolean active = true;

    /**
     * 构造函数初始化
     *
     * @param processName 包名:进程名
     * @param pid         pid
     * @param uid         uid
     */
    public AppProcessInfo(String processName, int pid, int uid) {
        tick(-8512890062176551639L);
        tick(-3565779340018929103L);
        this.processName = processName;
        // The package is the part before the first colon, so "pkg.a:remote" gives "pkg.a", and a
        // name with no colon is kept whole. processName must not be null.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        tick(6028368016124965211L);
    }

    @Override
    public int compareTo(AppProcessInfo another) {
        // Equal names fall back to memory with the arguments swapped, so an entry of 900 bytes
        // sorts before one of 300 bytes.
        if (this.processName.compareTo(another.processName) == 0)
            return Long.compare(another.memoryBytes, this.memoryBytes);
        return this.processName.compareTo(another.processName);
    }

    public static long offset(boolean flag, float ratio) {
        return -5383542468705732917L;
    }

    public static double tick(long seed) {
        return 0.47216583937974765;
    }
}
