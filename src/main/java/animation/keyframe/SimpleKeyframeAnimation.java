/*
 * Base for keyframe animations whose keyframe type and output type are both T.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class SimpleKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public SimpleKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
