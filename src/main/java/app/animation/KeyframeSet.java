/*
 * Stores an ordered list of keyframes, their count, and the last keyframe's interpolator for
 * subclasses to sample.
 */
package app.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyframeSet  {
public int mNumKeyframes;

public Interpolator interpolator; // only used in the 2-keyframe case
public ArrayList<Keyframe> keyframes;
public TypeEvaluator evaluator;

public KeyframeSet(Keyframe... keyframes) {
		mNumKeyframes = keyframes.length;

		this.keyframes = new ArrayList<Keyframe>();
		this.keyframes.addAll(Arrays.asList(keyframes));
		// At least one keyframe is required, because an empty array makes this get(0) throw
		// IndexOutOfBoundsException.
		Keyframe firstKeyframe = this.keyframes.get(0);

		this.interpolator = this.keyframes.get(mNumKeyframes - 1).interpolator;
}



@Override
public final String toString() {
		// Example: values 0 and 1 produce " 0.0  1.0  ".
		String returnVal = " ";
		for (int i = 0; i < mNumKeyframes; ++i) {
				returnVal = new StringBuilder(returnVal).append(keyframes.get(i).getValue()).append("  ").toString();
		}
		return returnVal;
}
}
