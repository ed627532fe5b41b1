package drama.callback;

/**
 * 进度监听
 */
public interface ProgressListener {
    /**
     * 进度改变监听
     *
     * @param cur 当前进度
     * @param all 总进度
     */
    void onProgressChanged(int cur, int all);
}
