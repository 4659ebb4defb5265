/*
 * Fixed lists of GIF loading steps. Each step names a rendition type and whether to stop or move
 * on once it has loaded. The primary and fallback lists each hold one terminating step.
 */
package app.gif

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction

internal object GifStepSequences {
    val primarySteps = arrayListOf(
        GifStep(
            RenditionType.fixedWidth,
            GifStepAction.TERMINATE
        )
    )

    private val primaryShortSteps = arrayListOf(
        GifStep(
            RenditionType.fixedHeight,
            GifStepAction.TERMINATE
        )
    )

    /**
     * Loads the fixed-width rendition first, then continues to the original rendition, which ends
     * the sequence.
     */
    private val primaryLongSteps = arrayListOf(
        GifStep(
            RenditionType.fixedWidth,
            GifStepAction.NEXT
        ),
        GifStep(
            RenditionType.original,
            GifStepAction.TERMINATE
        )
    )
    val fallbackSteps = arrayListOf(
        GifStep(
            RenditionType.fixedWidthSmall,
            GifStepAction.TERMINATE
        )
    )
}
