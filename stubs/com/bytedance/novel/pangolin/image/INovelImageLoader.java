// Stands in for com.bytedance.novel.pangolin.image.INovelImageLoader (Pangle novel SDK, not served).
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView imageView);
}
