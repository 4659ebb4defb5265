// Stand-in for the Giphy UI SDK (not served): the renditions a GIF is offered in.
package com.giphy.sdk.core.models.enums

enum class RenditionType { original, fixedWidth, fixedHeight, fixedWidthSmall }
