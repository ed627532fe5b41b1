package animation.keyframe;

import java.util.List;

import animvalue.Keyframe;
import animvalue.PointValue;
import animutil.MiscUtils;

public class PointKeyframeAnimation extends SimpleKeyframeAnimation {
    private final PointValue result;

    public PointKeyframeAnimation(List list) {
        super(list);
        this.result = new PointValue();
    }

    public PointValue interpolate(Keyframe<PointValue> keyframe, float f) {
        PointValue start = keyframe.startValue;
        PointValue end = keyframe.endValue;
        // Both ends are required; a keyframe lacking either fails here instead of interpolating.
        if (start == null || end == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else {
            // A non-null callback result overrides the default; a null result falls back to linear
            // interpolation.
            if (this.valueCallback != null) {
                PointValue val = (PointValue)this.valueCallback.compute(keyframe.startFrame, keyframe.endFrame, start, end, f, getLinearProgress(), getProgress());
                if (val != null) {
                    return val;
                }
            }

            // Written into one shared PointValue. For example, start (0,10), end (20,30) and f 0.5
            // give (10,20).
            this.result.set(
                    MiscUtils.lerp(start.getX(), end.getX(), f),
                    MiscUtils.lerp(start.getY(), end.getY(), f)
            );
            return this.result;
        }
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return interpolate(keyframe, f);
    }
}
