/*
 * Re-exposes four generated attribute arrays as static fields, each the same array object as its
 * R.styleable entry, so Java views read them without a getter.
 */
package styleable

import com.torritra.geckocon24.R

/** The attribute arrays that the custom views of com.torritra.customview and MentionTextView read by index. */
object Styleables {
    @JvmField val CustomEditText: IntArray = R.styleable.CustomEditText
    @JvmField val ProgressButton: IntArray = R.styleable.ProgressButton
    @JvmField val RoundedCornersView: IntArray = R.styleable.RoundedCornersView
    @JvmField val MentionTextViewAttrs: IntArray = R.styleable.MentionTextViewAttrs
}
