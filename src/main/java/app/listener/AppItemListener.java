package app.listener;

import android.graphics.Bitmap;

import app.scan.JunkItem;

/**
 * 应用缓存项事件监听接口
 *
 * 该接口用于在应用扫描或管理过程中，
 * 通知调用方扫描项生成以及图标加载完成等事件。
 */
public interface AppItemListener {

    /**
     * 当单个扫描结果生成时回调
     *
     * @param result 扫描结果
     */
    void onItemScanned(JunkItem result);

    /**
     * 当图标加载完成时回调
     *
     * @param appName 用于标识对应项的字符串
     * @param bm      加载完成的图标
     */
    void onIconLoaded(String appName, Bitmap bm);
}
