/*
 * Turns an elapsed fraction into a float by interpolating between keyframe values. getFloatValue
 * takes one of three routes: a cached fast path for exactly two keyframes using the set-wide
 * interpolator; extrapolation from the first or last interval when the fraction is at or beyond 0
 * or 1; otherwise a scan for the interval holding the fraction, using that interval's end keyframe
 * interpolator. An evaluator computes the value when set, otherwise CommonHelpers.scaleOffset
 * does. clone copies every keyframe into a new set with a fresh cache.
 */
package app.animation;

import app.animation.Keyframe.FloatKeyframe;
import app.torritra.callbacks.CommonHelpers;

import android.animation.TimeInterpolator;

import java.util.ArrayList;

public final class FloatKeyframeSet extends KeyframeSet {

    /**
     * firstValue, lastValue and deltaValue cache the two-keyframe endpoints, and firstTime marks
     * that they have not been read yet.
     */
    public float firstValue;
    public float lastValue;
    public float deltaValue;
    public boolean firstTime = true;

    public FloatKeyframeSet(FloatKeyframe... keyframes) {
        // A FloatKeyframe array is also a Keyframe array, so the cast passes the array itself as
        // the varargs argument instead of wrapping it.
        super((Keyframe[]) keyframes);
    }

    /**
     * Gets the animated value for the given elapsed fraction of the animation. This function
     * finds the keyframe interval that the fraction lies within and interpolates between the
     * values at the endpoints of that interval, using the evaluator when one is set.
     *
     * @param fraction The elapsed fraction of the animation
     * @return The animated value.
     */
    public final float getFloatValue(float fraction) {
        if (mNumKeyframes == 2) {
            // The endpoints are read once, so later changes to the two keyframes' values are not
            // seen here. Example: values 10 and 30 give deltaValue 20, and fraction 0.25 with no
            // interpolator or evaluator returns 10 + 0.25 × 20 = 15.
            if (firstTime) {
                firstTime = false;
                firstValue = ((FloatKeyframe) this.keyframes.get(0)).value;
                lastValue = ((FloatKeyframe) this.keyframes.get(1)).value;
                deltaValue = lastValue - firstValue;
            }
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            if (evaluator == null) {
                return firstValue + (fraction * deltaValue);
            } else {
                Number val = (Number) evaluator.evaluate(fraction, firstValue, lastValue);
                return val.floatValue();
            }
        }
        // At or below 0 the first interval is used, so negative fractions extrapolate before the
        // first value. Example: keyframes at 0 and 0.5 with fraction -0.1 give intervalFraction
        // -0.1 / 0.5 = -0.2.
        if (fraction <= 0f) {
            final FloatKeyframe prevKeyframe = (FloatKeyframe) this.keyframes.get(0);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) this.keyframes.get(1);
            float prevValue = prevKeyframe.getValue().floatValue();
            float nextValue = nextKeyframe.getValue().floatValue();
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final TimeInterpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            if (evaluator == null) {
                return CommonHelpers.scaleOffset(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                Number val = (Number) evaluator.evaluate(intervalFraction, prevValue, nextValue);
                return val.floatValue();
            }
        } else if (fraction >= 1f) {
            final FloatKeyframe prevKeyframe = (FloatKeyframe) keyframes.get(mNumKeyframes - 2);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) keyframes.get(mNumKeyframes - 1);
            float prevValue = prevKeyframe.getValue().floatValue();
            float nextValue = nextKeyframe.getValue().floatValue();
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final TimeInterpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            if (evaluator == null) {
                return CommonHelpers.scaleOffset(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                Number val = (Number) evaluator.evaluate(intervalFraction, prevValue, nextValue);
                return val.floatValue();
            }
        }
        Keyframe prevKeyframe = this.keyframes.get(0);
        // Walks forward to the first keyframe whose fraction is larger than the input, so the
        // chosen interval includes its start but not its end. Example: keyframes at 0, 0.5 and 1
        // with fraction 0.75 skip i = 1 and stop at i = 2.
        for (int i = 1; i < mNumKeyframes; ++i) {
            Keyframe nextKeyframe = this.keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                final TimeInterpolator interpolator = nextKeyframe.interpolator;
                final float intervalFraction;
                float prevFraction = prevKeyframe.fraction;

                if (interpolator != null) {
                    // The interpolator reshapes the overall fraction before it is mapped into the
                    // interval. For 0.75 in the interval from 0.5 to 1, an unchanged fraction
                    // gives (0.75 - 0.5) / 0.5 = 0.5.
                    fraction = interpolator.getInterpolation(fraction);
                }

                intervalFraction = (fraction - prevFraction) / (nextKeyframe.fraction - prevFraction);
                // getValue returns a Float, which is unboxed here.
                float startValue = prevKeyframe.getValue();
                float endValue = nextKeyframe.getValue();
                if (evaluator == null) {
                    return CommonHelpers.scaleOffset(endValue, startValue, intervalFraction, startValue);
                } else {
                    Number val = (Number) evaluator.evaluate(intervalFraction, startValue, endValue);
                    return val.floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe after the first has a larger fraction than the input, and
        // then the last keyframe's value is returned as is.
        return this.keyframes.get(mNumKeyframes - 1).getValue().floatValue();
    }


    @Override
    public final FloatKeyframeSet clone() {
        // Each keyframe is copied with copy(), which keeps its fraction, value and interpolator.
        // The new set starts with firstTime true, so it rebuilds its own two-keyframe cache. It
        // takes its interpolator from the copied last keyframe, and its evaluator starts unset.
        final ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = this.keyframes.size();
        FloatKeyframe[] newKeyframes = new FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = keyframes.get(i).copy();
        }
        FloatKeyframeSet newSet = new FloatKeyframeSet(newKeyframes);
        return newSet;
    }
}
