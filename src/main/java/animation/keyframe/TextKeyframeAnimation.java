package animation.keyframe;

import com.vivo.mobilead.lottie.c.b_2;

import java.util.List;

import animvalue.Keyframe;

public class TextKeyframeAnimation extends SimpleKeyframeAnimation {
    public TextKeyframeAnimation(List list) {
        super(list);
    }
    /**
     * Text frames are not blended: the start value is returned whatever the progress f.
     */
    public b_2 getStartValue(Keyframe<b_2> keyframe, float f) { return keyframe.startValue; }
    
    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return getStartValue(keyframe, f);
    }
}
