package ui

import com.torritra.models.error.Error

class ErrorHandler(host: BindingActivity) : Function1<Error?, Unit> {
    private var host: BindingActivity = host

    /**
     * Only reads host.isAdded; the error value is ignored and nothing is shown.
     */
    override fun invoke(it: Error?) {
        host.isAdded
    }
}
