/*
 * Gives the person-card adapters their own names for the card's views. imgDelegate and shapeImage
 * return one view, as do leftButton and frBookMark, so a change through either name shows on both.
 */
package adapters

import app.databinding.ShapeCardBinding

// The person card's views (layout delegates_list_item) under the names its adapters read.
internal val ShapeCardBinding.cardView get() = cardLayout
internal val ShapeCardBinding.overlayLayout get() = vInteractionLayout
internal val ShapeCardBinding.shapeImage get() = shapeImageView
internal val ShapeCardBinding.imgDelegate get() = shapeImageView
internal val ShapeCardBinding.leftButton get() = primaryButton
internal val ShapeCardBinding.frBookMark get() = primaryButton
internal val ShapeCardBinding.rightButton get() = secondaryButton
internal val ShapeCardBinding.badgeImage get() = vDoneText
internal val ShapeCardBinding.bodyText get() = vTitle
internal val ShapeCardBinding.captionText get() = vSubTitle
