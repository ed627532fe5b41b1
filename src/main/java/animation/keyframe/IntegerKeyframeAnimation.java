/*
 * Produces the animated integer for a keyframe: getValue boxes the result of getIntValue, and
 * getCurrentIntValue passes it the current keyframe and interpolated progress.
 */
package animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class IntegerKeyframeAnimation extends SimpleKeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getIntValue(keyframe, keyframeProgress);
  }

  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both end values are required, even when a value callback would supply the result.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(),
          getProgress());
      // A null from the callback falls through to plain interpolation.
      if (value != null) {
        return value;
      }
    }

    // Linear blend by progress; for example start 10, end 20 and progress 0.5 give 15.
    return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  public int getCurrentIntValue() {
    return getIntValue(getCurrentKeyframe(), getInterpolatedProgress());
  }
}
