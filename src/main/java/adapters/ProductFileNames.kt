package adapters

import app.databinding.ImageTextBinding4

/** llMoreFiles, the name the product files adapter reads the row's overlay by. */
val ImageTextBinding4.llMoreFiles get() = overlayImage
