package app.scan;

/**
 * 删除任务回调
 */
public interface DeleteListener {
    /**
     * 删除全部结束或没有待删除路径时回调
     */
    void onDeleteStart();

    /**
     * 开始删除前回调
     */
    void onDeleteFinish();
}
