// Stands in for com.bytedance.novel.pangolin.data.INovelInitListener (Pangle novel SDK, not served).
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
