/*
 * Implementers need only onDismiss(); the two-argument form, unless overridden, drops its bundle
 * and key and calls it.
 */
package app.callback

import android.os.Bundle

/** Told when a sheet opened from a person's card closes, or when a meeting slot is picked on it. */
interface OnDismissListener {
    fun onDismiss()

    /** A slot picked (or more slots asked for) on the card; what was picked is in [bundle], the kind in [key]. */
    fun onDismiss(bundle: Bundle, key: String) = onDismiss()
}
