/*
 * Maps a progress value onto a list of keyframes and produces the animated value at that point.
 * setProgress clamps progress to the span from the first keyframe's start to the last keyframe's
 * end, and notifies each ValueChangedListener when the visible value can change. getCurrentValue
 * finds the keyframe covering progress, eases its local fraction through that keyframe's
 * interpolator and passes both to the subclass's getValue. The current keyframe, the range ends
 * and the last value are cached in fields, so repeated calls at the same progress are cheap.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class BaseKeyframeAnimation<K, A> {
    public final List<ValueChangedListener> listeners;
    private final List<? extends Keyframe<K>> keyframes;
    public LottieValueCallback<A> valueCallback;
    private Keyframe<K> cachedKeyframe;
    private Keyframe<K> currentKeyframe;
    private boolean discrete;
    private float progress;
    private float cachedProgress;
    private A cachedValue;
    private float startProgress;
    private float endProgress;

    public interface ValueChangedListener {
        void onValueChanged();
    }
    public BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        this.listeners = new ArrayList(1);
        this.discrete = false;
        this.progress = 0.0F;
        // -1 marks these as not yet computed, so the first value and range lookups compute fresh
        // results.
        this.cachedProgress = -1.0F;
        this.cachedValue = null;
        this.startProgress = -1.0F;
        this.endProgress = -1.0F;
        this.keyframes = list;
    }

    public void notifyListeners() {
        for(int i = 0; i < this.listeners.size(); ++i) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public float getEndProgress() {
        if (this.endProgress == -1.0F) {
            // An empty list gives 1. The result is computed once and then kept.
            this.endProgress = this.keyframes.isEmpty() ? 1.0F : this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
        }

        return this.endProgress;
    }

    private float getStartProgress() {
        if (this.startProgress == -1.0F) {
            this.startProgress = this.keyframes.isEmpty() ? 0.0F : this.keyframes.get(0).getStartProgress();
        }

        return this.startProgress;
    }

    public void markDiscrete() {
        this.discrete = true;
    }

    public void addListener(ValueChangedListener listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float progress) {
        // With no keyframes, progress is left alone and nothing fires, which keeps
        // getCurrentKeyframe from indexing an empty list.
        if (!this.keyframes.isEmpty()) {
            Keyframe<K> previous = this.getCurrentKeyframe();
            // For keyframes spanning 0.2 to 0.8, setProgress(0.9) stores 0.8 and setProgress(0.1)
            // stores 0.2.
            if (progress < this.getStartProgress()) {
                progress = this.getStartProgress();
            } else if (progress > this.getEndProgress()) {
                progress = this.getEndProgress();
            }

            if (progress != this.progress) {
                this.progress = progress;
                Keyframe<K> current = this.getCurrentKeyframe();
                // Fires on entering another keyframe, or on moving within a non-static one. Moving
                // inside a static keyframe changes nothing visible.
                if (previous != current || !current.isStatic()) {
                    this.notifyListeners();
                }

            }
        }
    }

    public float getProgress() {
        return this.progress;
    }

    public A getCurrentValue() {
        Keyframe<K> currentKeyframe = this.getCurrentKeyframe();
        float progress = this.getInterpolatedProgress();
        // Any value callback bypasses the cache, so getValue runs on every call while one is set.
        if (this.valueCallback == null && currentKeyframe == this.currentKeyframe && this.cachedProgress == progress) {
            return this.cachedValue;
        } else {
            this.currentKeyframe = currentKeyframe;
            this.cachedProgress = progress;
            this.cachedValue = this.getValue(currentKeyframe, progress);
            return this.cachedValue;
        }
    }

    public abstract A getValue(Keyframe<K> keyframe2, float f2);

    public float getLinearProgress() {
        if (this.discrete) {
            return 0.0F;
        } else {
            Keyframe<K> keyframe = this.getCurrentKeyframe();
            // For a keyframe from 0.2 to 0.6 at progress 0.3: (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
            return keyframe.isStatic() ? 0.0F : (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        }
    }

    public float getInterpolatedProgress() {
        Keyframe<K> currentKeyframe = this.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0F;
        } else {
            float linearProgress = this.getLinearProgress();
            return currentKeyframe.interpolator.getInterpolation(linearProgress);
        }
    }

    public void setValueCallback(LottieValueCallback<A> valueCallback) {
        if (this.valueCallback != null) {
            // Detaches the previous callback before it is replaced.
            this.valueCallback.setAnimation(null);
        }

        // Lottie's callback can only be bound to Lottie's own animation classes, so this one is not
        // handed to it: a later setValue on the callback does not notify these listeners.
        this.valueCallback = valueCallback;

    }

    public Keyframe<K> getCurrentKeyframe() {
        // The cached keyframe is reused while it still contains the current progress.
        if (this.cachedKeyframe != null && this.cachedKeyframe.containsProgress(this.progress)) {
            return this.cachedKeyframe;
        } else {
            // Default to the last keyframe; search backwards only when progress lies before it
            Keyframe<K> keyframe = this.keyframes.get(this.keyframes.size() - 1);
            if (this.progress < keyframe.getStartProgress()) {
                // If no keyframe contains progress, the loop ends on index 0 and returns the first
                // keyframe.
                for(int i = this.keyframes.size() - 1; i >= 0; --i) {
                    keyframe = this.keyframes.get(i);
                    if (keyframe.containsProgress(this.progress)) {
                        break;
                    }
                }
            }

            this.cachedKeyframe = keyframe;
            return keyframe;
        }
    }
}
