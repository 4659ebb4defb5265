/*
 * Adds extra property names on the engaged-user row binding, each returning one of its existing
 * views. The row's image frame, images, texts and divider can then be read under the names the
 * analytics list uses. Nothing is created or cached; each read goes back to the binding's field.
 */
package app.exhibitor.adapters

import android.widget.LinearLayout
import app.databinding.SessionDetailBinding3
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.theme.views.CustomThemeDividerLine
import com.torritra.theme.views.CustomThemeFrameLayout
import com.torritra.theme.views.CustomThemeImageView

/** The engaged user's row (item_exhibitor_central_engage_user) under the names the analytics list reads. */
val SessionDetailBinding3.frameContainer: CustomThemeFrameLayout get() = flUserImage
val SessionDetailBinding3.speakerImage: CustomThemeImageView get() = ivUserWhite
val SessionDetailBinding3.contentLayout: LinearLayout get() = linearLayoutCompat11
val SessionDetailBinding3.statusText: HDSCaptionTextView get() = txtTime
/**
 * hiddenView returns the tvUserWhite caption view.
 */
val SessionDetailBinding3.hiddenView: HDSCaptionTextView get() = tvUserWhite
val SessionDetailBinding3.fullNameText: HDSHeadingTextView get() = txtDescription
val SessionDetailBinding3.nameText: HDSCaptionTextView get() = tvUserName
val SessionDetailBinding3.titleText: HDSHeadingTextView get() = heading
/**
 * speakerAvatar has no declared type, so its type is whatever ivUserImage is in the binding.
 */
val SessionDetailBinding3.speakerAvatar get() = ivUserImage
val SessionDetailBinding3.dividerLine: CustomThemeDividerLine get() = divideLine
