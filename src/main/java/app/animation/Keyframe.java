package app.animation;

import android.view.animation.Interpolator;

/**
 * A point on an animation. fraction is its time position, normally from 0 to 1. copy, and
 * therefore clone, always produce a FloatKeyframe.
 */
public abstract class Keyframe implements Cloneable {
        public float fraction;

        /**
         * The interpolator used when moving from the previous Keyframe to this one, or null.
         */
        public Interpolator interpolator = null;

        public abstract FloatKeyframe copy();

        /**
         * Delegates to copy, so a clone has the same fraction, value and interpolator.
         */
        public Object clone() {
                return copy();
        }

        public abstract Float getValue ();

        public static final class FloatKeyframe extends Keyframe  {

                public float value;

                /**
                 * Constructs a Keyframe object with the given time and value.
                 *
                 * @param fraction The time, expressed as a value between 0 and 1, representing the fraction
                 *                 of time elapsed of the overall animation duration.
                 * @param value    The value of the animation at that time.
                 */
                public FloatKeyframe(float fraction, float value) {
                        this.fraction = fraction;
                        this.value = value;
                }

                /**
                 * Gets the value for this Keyframe.
                 *
                 * @return The value for this Keyframe.
                 */
                @Override
                public final Float getValue() {
                        return value;
                }

                @Override
                public final FloatKeyframe copy() {
                        FloatKeyframe kfClone = new FloatKeyframe(fraction, value);
                        // The interpolator object is shared with the copy, not duplicated.
                        kfClone.interpolator = this.interpolator;
                        return kfClone;
                }

                @Override
                public final Object clone() {
                        // Builds the same result as copy.
                        Keyframe kfClone = new FloatKeyframe(fraction, value);
                        kfClone.interpolator = this.interpolator;
                        return kfClone;
                }

                /**
                 * Fraction 0, and the value stays at the float default of 0.
                 */
                public FloatKeyframe() {
                        this.fraction = 0.0F;
                }
        }



}
