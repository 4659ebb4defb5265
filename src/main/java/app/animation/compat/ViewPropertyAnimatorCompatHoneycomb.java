package app.animation.compat;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.animation.Animator2;
import animator.FloatAnimator;

/**
 * Implementation used from Honeycomb up to API 14, which animates the view properties itself.
 * Creation of this Object is only called on Honeycomb or greater, so it can safely contain
 * references to Honeycomb-specific methods.
 */
public final class ViewPropertyAnimatorCompatHoneycomb extends ViewPropertyAnimatorCompat {
    /**
     * A reference to the View whose properties are being animated by this
     * ViewPropertyAnimatorCompatHoneycomb instance. This is set in the constructor; all
     * operations that set or get properties grab the reference to the View to get/set those
     * properties directly.
     */
    public final WeakReference<View> viewRef;

    /**
     * Running animators, each mapped to the group of properties it animates.
     */
    public HashMap<Animator2, PropertyGroup> animators;

    /* The duration given to new animations when hasDuration is set.
     */
    public long DURATION;

    /* The start delay given to new animations when hasStartDelay is set.
     */
    public long startDelay;

    /* Whether duration, startdelay or interpolator has been explicitly set on this Animator.
     * Only the values that were set are applied to new animations.
     */
    public boolean hasDuration = false, hasStartDelay = false, hasInterpolator = false;

    /**
     * Flags used for determining which operation to perform under the various view-setting
     * methods.
     */
    public static final int NULL = 0,
            TRANSLATION_X = 0x1,
            TRANSLATION_Y = 0x2,
            SCALE_X = 0x4,
            SCALE_Y = 0x8,
            ROTATION = 0x10,
            ROTATION_X = 0x20,
            ROTATION_Y = 0x40,
            X = 0x80,
            Y = 0x100,
            ALPHA = 0x200;

    /* An Interpolator to be used in this animation */
    public Interpolator interpolator;

    /**
     * The listener to be notified of start, end, cancel, and repeat events of the underlying
     * animator.
     */
    public Animator2.AnimatorListener listener = null;

    /**
     * Constructor, called from ViewPropertyAnimatorCompat.from(). This constructor sets
     * the reference to the View whose properties are being animated by this object.
     */
    public ViewPropertyAnimatorCompatHoneycomb(View view) {
        animators = new HashMap<>();
        // The view is held weakly so the animator does not keep it alive.
        viewRef = new WeakReference<View>(view);
    }

    /**
     * Internal class that manages the listeners to the underlying animator.
     */
    public final class UpdateListener implements FloatAnimator.ProgressListener, Animator2.AnimatorListener {

        UpdateListener() {
        }

        /**
         * This method just delegates the listener call down to the animator listeners that the
         * user set on this ViewPropertyAnimatorCompatHoneycomb object.
         */
        @Override
        public void onAnimationStart(Animator2 animation) {
            if (listener != null) {
                listener.onAnimationStart(animation);
            }
        }

        /**
         * This listener callback is called at each frame of the animation. This implementation
         * forwards that call along to update each property based on the property values
         * associated with this animation. This listener is always set on the underlying
         * animator.
         */
        @Override
        public void onAnimationUpdate(FloatAnimator animation) {
            // Each value is startValue + fraction × delta. For example, alpha from 0.2 with delta
            // 0.6 at fraction 0.5 gives 0.5.
            float fraction = animation.animatedFraction;
            // startAnimation adds every animator here before starting it, so its group exists
            // until onAnimationEnd removes it.
            PropertyGroup propertyGroup = animators.get(animation);
            // When a transform property is animated, the view is invalidated before the values are
            // set as well as after.
            if ((propertyGroup.propertyMask & FLAG_MASK) != NULL) {
                View view = viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }
            ArrayList<PropertyChange> propertyList = propertyGroup.properties;
            if (propertyList != null) {
                int listSize = propertyList.size();
                for (int i = 0; i < listSize; ++i) {
                    PropertyChange propertyChange = propertyList.get(i);
                    float value = propertyChange.startValue + (fraction * propertyChange.delta);
                    setValue(propertyChange.propertyId, value);
                }
            }
            View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }

        /**
         * This method just delegates the listener call down to the animator listeners that the
         * user set on this ViewPropertyAnimatorCompatHoneycomb object.
         */
        @Override
        public void onAnimationCancel(Animator2 animation) {
            if (listener != null) {
                listener.onAnimationCancel(animation);
            }
        }

        /**
         * Relays the end to the user's listener and forgets the finished animator; the
         * listener is dropped once no animator is left.
         */
        @Override
        public void onAnimationEnd(Animator2 animation) {
            if (listener != null) {
                listener.onAnimationEnd(animation);
            }
            animators.remove(animation);
            if (animators.isEmpty()) {
                listener = null;
            }
        }

        /**
         * This method just relays the onAnimationRepeat() method to the user's listener
         */
        @Override
        public void onAnimationRepeat(Animator2 animation) {
            if (listener != null) {
                listener.onAnimationRepeat(animation);
            }
        }
    }

    /* This is the listener that is set on the underlying animator to update views
     * and call the listener callbacks. */
    public UpdateListener updateListener = new UpdateListener();

    /**
     * This list contains the property changes that were set on this Animator and are not
     * applied yet. They are processed together once the animation begins on the next
     * animation pulse.
     */
    public ArrayList<PropertyChange> pendingProperties = new ArrayList<PropertyChange>();

    /**
     * Starts the animation of the pending properties.
     */
    public Runnable postUpdate = new Runnable() {
        @Override
        public void run() {
            startAnimation();
        }
    };

    @Override
    public ViewPropertyAnimatorCompat alpha(float value) {
        animateProperty(value, ALPHA);
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setDefaultDuration() {
        // 300 is the same value the API 14 version passes to setDuration. It applies only to
        // animators started after this call.
        hasDuration = true;
        DURATION = 300;
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        // A null interpolator still sets the flag, and startAnimation then uses a
        // LinearInterpolator.
        hasInterpolator = true;
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setListener(Animator2.AnimatorListener listener) {
        // One listener serves every running animator and replaces any earlier listener.
        this.listener = listener;
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setStartDelay(long startDelay) {
        // Zero is allowed. A negative delay throws.
        if (startDelay < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " +
                    startDelay);
        }
        hasStartDelay = true;
        this.startDelay = startDelay;
        return this;
    }

    @Override
    public void start() {
        // Starts the queued changes at once instead of waiting for the posted start on the next
        // frame.
        View view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(postUpdate);
        }
        startAnimation();
    }

    @Override
    public ViewPropertyAnimatorCompat translationY(float value) {
        animateProperty(value, TRANSLATION_Y);
        return this;
    }

    /**
     * Queues an animation of one property from its current value to the given value. A running
     * animation of the same property stops animating it, and a running animator left with no
     * properties is cancelled. The queued changes start together on the next frame.
     *
     * @param value      the end value of the property
     * @param propertyId one of the property flags of this class
     */
    public void animateProperty(float value, int propertyId) {
        // Read the current value of the property
        float initalValue = 0;
        // With the view gone, the start value is 0 and delta is the whole end value. For example,
        // an end of 1.0 gives a delta of 1.0.
        View view = viewRef.get();
        if (view != null) {
            if (propertyId == TRANSLATION_X) {
                initalValue = view.getTranslationX();
            } else if (propertyId == TRANSLATION_Y) {
                initalValue = view.getTranslationY();
            } else if (propertyId == SCALE_X) {
                initalValue = view.getScaleX();
            } else if (propertyId == SCALE_Y) {
                initalValue = view.getScaleY();
            } else if (propertyId == ROTATION) {
                initalValue = view.getRotation();
            } else if (propertyId == ROTATION_X) {
                initalValue = view.getRotationX();
            } else if (propertyId == ROTATION_Y) {
                initalValue = view.getRotationY();
            } else if (propertyId == X) {
                initalValue = view.getX();
            } else if (propertyId == Y) {
                initalValue = view.getY();
            } else if (propertyId == ALPHA) {
                initalValue = view.getAlpha();
            }
        }
        // For example, alpha at 0.25 animated to 1.0 gives a delta of 0.75.
        float delta = value - initalValue;
        // Stop any running animation of this property
        if (animators.size() > 0) {
            Animator2 animatorToCancel = null;
            Set<Animator2> animatorSet = animators.keySet();
            Iterator<Animator2> iter = animatorSet.iterator();
            while (iter.hasNext()) {
                Animator2 runningAnim = iter.next();
                PropertyGroup propertyGroup = animators.get(runningAnim);
                // Only groups whose mask has this property's bit are searched.
                boolean propertyBitSet = ((propertyGroup.propertyMask & propertyId) != NULL);
                if (propertyBitSet) {
                    ArrayList<PropertyChange> properties = propertyGroup.properties;
                    if (properties != null) {
                        int propertyListSize = properties.size();
                        for (int j = 0; j < propertyListSize; ++j) {
                            PropertyChange propertyChange = properties.get(j);
                            if (propertyChange.propertyId == propertyId) {
                                // Breaking right after the removal keeps the index loop from
                                // reading past the shortened list.
                                properties.remove(j);
                                propertyGroup.propertyMask &= ~propertyId;
                                break;
                            }
                        }
                    }
                } else {
                    continue;
                }
                // A group left with no properties is cancelled, and the search stops at the first
                // such group.
                if (propertyGroup.propertyMask == NULL) {
                    animatorToCancel = runningAnim;
                    break;
                }
            }
            if (animatorToCancel != null) {
                // cancel() runs after the iteration, so any change it makes to animators does not
                // disturb the iterator.
                animatorToCancel.cancel();
            }
        }
        // Add this property to the list of pending properties to be used when the animation
        // actually starts. Also, cache the start/delta values of the property, where the
        // start value is the View's current property value, and the delta is the
        // delta of that value from the endValue
        PropertyChange propertyChange = new PropertyChange(initalValue, delta, propertyId);
        pendingProperties.add(propertyChange);
        View view2 = viewRef.get();
        if (view2 != null) {
            // Removing before posting means several calls in one frame start once. For example,
            // alpha and translationY queued together run on one animator.
            view2.removeCallbacks(postUpdate);
            view2.post(postUpdate);
        }
    }

    public void startAnimation() {
        // The animator only supplies the fraction. Each PropertyChange turns that fraction into
        // its own value.
        FloatAnimator animator = FloatAnimator.ofFloat(new float[]{1.0F});
        // Clone the property-change holder and start the animator with it.
        final ArrayList<PropertyChange> pendingList = (ArrayList<PropertyChange>)
                pendingProperties.clone();
        pendingProperties.clear();
        int propertyMask = NULL;
        for (PropertyChange propertyChange : pendingList) {
            // For example, ALPHA and TRANSLATION_Y give a mask of 0x202.
            propertyMask |= propertyChange.propertyId;
        }
        PropertyGroup propertyGroup = new PropertyGroup(pendingList, propertyMask);
        // The group is stored before start so onAnimationUpdate and onAnimationEnd can find it.
        animators.put(animator, propertyGroup);
        if (animator.updateListeners == null) {
            animator.updateListeners = new ArrayList<>();
        }
        // One listener object receives both the frame updates and the lifecycle callbacks.
        animator.updateListeners.add(updateListener);
        if (animator.listeners == null) {
            animator.listeners = new ArrayList<>();
        }
        animator.listeners.add(updateListener);
        // Only values set explicitly override the animator's own defaults.
        if (hasStartDelay) {
            animator.startDelay = startDelay;
        }
        if (hasDuration) {
            animator.setDuration(DURATION);
        }
        if (hasInterpolator) {
            if (interpolator != null) {
                animator.interpolator = interpolator;
            } else {
                animator.interpolator = new LinearInterpolator();
            }
        }
        animator.start();
    }

    /* The properties that change the view's transform; alpha is not one of them. */
    private static final int FLAG_MASK = TRANSLATION_X |
            TRANSLATION_Y | SCALE_X | SCALE_Y | X | Y | ROTATION | ROTATION_X | ROTATION_Y;

    /**
     * Writes one property chosen by its flag. Unknown flags and a collected view are ignored.
     */
    private void setValue(int propertyConstant, float value) {
        View view = viewRef.get();
        if (view != null) {
            switch (propertyConstant) {
                case TRANSLATION_X:
                    view.setTranslationX(value);
                    break;
                case TRANSLATION_Y:
                    view.setTranslationY(value);
                    break;
                case SCALE_X:
                    view.setScaleX(value);
                    break;
                case SCALE_Y:
                    view.setScaleY(value);
                    break;
                case ROTATION:
                    view.setRotation(value);
                    break;
                case ROTATION_X:
                    view.setRotationX(value);
                    break;
                case ROTATION_Y:
                    view.setRotationY(value);
                    break;
                case X:
                    view.setX(value);
                    break;
                case Y:
                    view.setY(value);
                    break;
                case ALPHA:
                    view.setAlpha(value);
                    break;
            }
        }
    }

    /**
     * One property's animation. Its value at fraction f is startValue + f × delta.
     */
    public static final class PropertyChange {
        /**
         * The property being animated by this class. Values can be: TRANSLATION_X, TRANSLATION_Y,
         * SCALE_X, SCALE_Y, ROTATION, ROTATION_X, ROTATION_Y, X, Y, ALPHA
         */
        public int propertyId;
        /**
         * The value of the property when the change was requested.
         */
        public float startValue;
        // The change from the start value to the end value
        public float delta;

        /**
         * Constructor, called with the parameters, to be cached, when the animation property is
         * first set.
         */
        public PropertyChange(float startValue, float delta, int propertyId) {
            this.propertyId = propertyId;
            this.startValue = startValue;
            this.delta = delta;
        }
    }

    /**
     * This class holds information about the overall animation being run on the set of
     * properties. The mask describes which properties are being animated and the list
     * contains the individual property changes for those properties, such as the rate at which
     * the values change (startValue and delta).
     */
    public static final class PropertyGroup {
        /**
         * Holds the bits of the properties still in the list. Newer calls clear bits as they take
         * properties over, and at NULL the animator is cancelled.
         */
        public int propertyMask;
        /**
         * The copy made in startAnimation, separate from pendingProperties.
         */
        public ArrayList<PropertyChange> properties;

        /**
         * Constructor, called with the parameters which this object stores and tracks
         */
        public PropertyGroup(ArrayList<PropertyChange> properties, int mask) {
            this.propertyMask = mask;
            this.properties = properties;
        }
    }
}
