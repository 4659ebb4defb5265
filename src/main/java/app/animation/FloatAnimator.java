/*
 * Holds float values as evenly spaced keyframes and samples them by elapsed fraction.
 * setFloatValues builds the FloatKeyframeSet that setFraction, copy and toString all read, so it
 * must run before any of them; FloatAnimatorImpl calls it from its constructor. copy gives each
 * copy its own keyframe set while other fields stay shared. The nested FloatAnimatorImpl keeps a
 * second reference, typedKeyframes, that it repoints after every rebuild or copy.
 */
package app.animation;

import app.animation.Keyframe.FloatKeyframe;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FloatAnimator  implements Cloneable {

    public static final IntEvaluator sPool =   new IntEvaluator();

    public Class valueType;
    public TypeEvaluator evaluator;

    public String propertyName;
    public final Object[] argBuffer;
    public FloatKeyframeSet keyframeSet = null;
    public static final FloatEvaluator sTypeCache = new FloatEvaluator();

    static {
        new HashMap<>();
        new HashMap<>();
    }

    public void setFraction (float fraction) {
        keyframeSet.getFloatValue(fraction);
    }

    public FloatAnimator copy() {
        try {
            // Object.clone copies field by field, so argBuffer, valueType and evaluator stay
            // shared with the original; the keyframe set is then replaced by a deep copy so the
            // two animators do not share keyframes.
            FloatAnimator anim = (FloatAnimator) super.clone();

            anim.propertyName = this.propertyName;
            anim.keyframeSet = this.keyframeSet.clone();
            anim.evaluator = this.evaluator;

            return anim;
        } catch (CloneNotSupportedException e) {

            return null;
        }
    }

    public void setFloatValues(float... values) {
        valueType = float.class;
        int numKeyframes = values.length;
        // At least two slots are made so a single value still yields a start and an end keyframe;
        // an empty array reaches values[0] and throws ArrayIndexOutOfBoundsException.
        FloatKeyframe keyframes[] = new FloatKeyframe[Math.max(numKeyframes, 2)];
        if (values.length == 1) {
            // With one value the start keyframe comes from the no-argument constructor, with
            // fraction 0 and value 0f, so setFloatValues(5f) animates from 0 to 5.
            keyframes[0] = new FloatKeyframe();
            keyframes[1] = new FloatKeyframe(1, values[0]);
        } else {
            keyframes[0] = new FloatKeyframe(0, values[0]);
            for (int i = 1; i < numKeyframes; ++i) {
                // Values are spread evenly over 0 to 1: three values get fractions 0, 0.5 and 1.
                keyframes[i] = new FloatKeyframe(((float) i) / (numKeyframes - 1), values[i]);
            }
        }
        keyframeSet = new FloatKeyframeSet(keyframes);
    }
    public Object clone() {
        return copy();
    }
    @Override
    public final String toString() {
        String returnVal = propertyName + ": " + keyframeSet.toString();
        return returnVal;
    }

    public FloatAnimator(){
        new ReentrantReadWriteLock();
        argBuffer = new Object[1];
        propertyName = "";
    }

    public static final class FloatAnimatorImpl extends FloatAnimator {
        public FloatKeyframeSet typedKeyframes;

        public FloatAnimatorImpl(float... values) {
            super ();
            setFloatValues(values);
        }

        @Override
        public final void setFraction( float fraction) {
            typedKeyframes.getFloatValue(fraction);
        }

        @Override
        public final FloatAnimator  copy() {
            // super.copy has already cloned keyframeSet, but the shallow clone left typedKeyframes
            // pointing at the original's set, so it is repointed here.
            FloatAnimatorImpl anim = (FloatAnimatorImpl)  super.copy();
            anim.typedKeyframes = anim.keyframeSet;
            return anim;
        }

        @Override
        public final void setFloatValues(float... values) {
            super.setFloatValues(values);
            // Keeps typedKeyframes the same object as keyframeSet, because setFraction in this
            // class reads only typedKeyframes.
            typedKeyframes = keyframeSet;
        }

        @Override
        public final Object clone() {
            FloatAnimatorImpl anim = (FloatAnimatorImpl)  super.copy();
            anim.typedKeyframes = anim.keyframeSet;
            return anim;
        }
    }
}
