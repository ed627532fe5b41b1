/*
 * Turns ShapeData keyframes into an Android Path. getValue blends the keyframe's start and end
 * shapes by the fraction into one reused ShapeData, then rewrites one reused Path from it.
 */
package animation.keyframe;

import android.graphics.Path;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.utils.MiscUtils;

public class PathKeyframeAnimation extends BaseKeyframeAnimation {
    private final ShapeData shape;
    private final Path path;
    public PathKeyframeAnimation(List list) {
        super(list); 
        this.shape = new ShapeData();
        this.path = new Path();
    }

    public Path getPath(Keyframe<ShapeData> keyframe, float f) {
        ShapeData start = keyframe.startValue;
        ShapeData end = keyframe.endValue;

        this.shape.interpolateBetween(start, end, f);
        MiscUtils.getPathFromData(this.shape, this.path);
        // The same Path object comes back every time, so a caller holding it sees it overwritten
        // by the next frame.
        return this.path;
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return getPath(keyframe, f);
    }
}
