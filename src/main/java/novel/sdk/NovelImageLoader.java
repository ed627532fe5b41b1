/*
 * Plugs QfqImageUtil into the novel SDK's image-loader interface, passing the view first and the
 * image string second.
 */
package novel.sdk;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String s, ImageView imageView) {
        QfqImageUtil.load(imageView, s);
    }

    
    public static double scale(double n, boolean flag, double factor) {
        return 0.9297246480667544;
    }

    
    public static boolean isDisabled(long id) {
        return false;
    }

}
