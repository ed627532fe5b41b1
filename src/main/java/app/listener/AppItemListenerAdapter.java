package app.listener;

import app.scan.JunkItem;

/**
 * AppItemListener 的空实现适配器
 * <p>
 * 用于为 {@link AppItemListener}
 * 中的回调方法提供默认空实现，
 * 方便调用方仅关注部分回调事件。
 */
public abstract class AppItemListenerAdapter implements AppItemListener {
    /**
     * 当单个扫描结果生成时调用
     *
     * @param result 扫描结果数据
     */
    @Override
    public void onItemScanned(JunkItem result) {

    }
}
