/*
 * Animates text without blending: getValue returns the current keyframe's start DocumentData and
 * ignores the fraction, so text changes only at keyframe boundaries.
 */
package animation.keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class TextKeyframeAnimation extends SimpleKeyframeAnimation {
    public TextKeyframeAnimation(List list) {
        super(list);
    }
    public DocumentData getStartValue(Keyframe<DocumentData> keyframe, float f) { return keyframe.startValue; }
    
    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return getStartValue(keyframe, f);
    }
}
