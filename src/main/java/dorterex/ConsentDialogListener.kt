/*
 * Reports the consent dialog's outcome to the fragment: completing sends YES, dismissing sends NO.
 */
package dorterex

import app.callback.LoadCallback

class ConsentDialogListener(private val fragment: DorteRexFragment) : LoadCallback {
    override fun onDismiss2() {
        fragment.sendConsentUpdate("NO")
    }

    override fun onComplete() {
        fragment.sendConsentUpdate("YES")
    }
}
