/*
 * Pairs a rendition type with the step action to take once it has loaded.
 */
package app.gif

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction

internal class GifStep(val type: RenditionType, val actionIfLoaded: GifStepAction)
