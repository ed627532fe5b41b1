package app.scan;

/**
 * 扫描过程回调
 */
public interface ScanListener {
    /**
     * 单个应用扫描结果更新
     *
     * @param result 扫描到的缓存项
     */
    void onItemReady(JunkItem result);

    /**
     * 某路径扫描完成
     *
     * @param progress 当前进度（0-100）
     * @param currentSize 当前扫描到的总大小（字节）
     * @param path 当前扫描到的路径
     */
    void onPathMeasured(int progress, String path, long currentSize);

    /**
     * 全部扫描完成并返回总大小
     *
     * @param total 扫描结束时的总大小
     */
    void onTotalSize(long total);
}
