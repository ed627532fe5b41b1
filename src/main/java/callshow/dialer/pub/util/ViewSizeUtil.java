package callshow.dialer.pub.util;

import android.util.Pair;

/**
 * Size helpers for the call-show video views.
 */
public class ViewSizeUtil {
    /**
     * The largest size with the content's aspect ratio that fits inside the container
     * (both as width, height). A container or content without size is returned as it is.
     */
    public static Pair<Integer, Integer> computeFitSize(Pair<Integer, Integer> container, Pair<Integer, Integer> content) {
        int cw = container.first, ch = container.second, vw = content.first, vh = content.second;
        if (cw <= 0 || ch <= 0 || vw <= 0 || vh <= 0) {
            return container;
        }
        if ((long) vw * ch > (long) cw * vh) {
            return new Pair<>(cw, (int) ((long) cw * vh / vw));
        }
        return new Pair<>((int) ((long) ch * vw / vh), ch);
    }
}
