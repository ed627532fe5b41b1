/*
 * Animates PointF values by linear interpolation between each keyframe's start and end points,
 * unless an attached value callback supplies a non-null point instead.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;
import com.airbnb.lottie.utils.MiscUtils;

public class PointKeyframeAnimation extends SimpleKeyframeAnimation {
    private final PointF result;

    public PointKeyframeAnimation(List list) {
        super(list);
        this.result = new PointF();
    }

    public PointF interpolate(Keyframe<PointF> keyframe, float f) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        if (start == null || end == null) {
            // Both endpoints are required even when a callback is set, because this check runs
            // first.
            throw new IllegalStateException("Missing values for keyframe.");
        } else {
            if (this.valueCallback != null) {
                // The callback gets both frames, both endpoints, the eased and linear fractions
                // and overall progress. A null result falls through to the interpolation below.
                PointF val = (PointF)this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, start, end, f, getLinearProgress(), getProgress());
                if (val != null) {
                    return val;
                }
            }

            // Written into one shared PointF. For example, start (0,10), end (20,30) and f 0.5
            // give (10,20).
            this.result.set(
                    MiscUtils.lerp(start.x, end.x, f),
                    MiscUtils.lerp(start.y, end.y, f)
            );
            // The same PointF is returned on every call, so its contents change with the next
            // interpolation.
            return this.result;
        }
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return interpolate(keyframe, f);
    }
}
