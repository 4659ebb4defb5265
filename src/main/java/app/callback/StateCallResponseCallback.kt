/*
 * Reports either a nullable StateCallResponse or a failure through a separate no-argument onError.
 */
package app.callback

import com.torritra.models.statecall.StateCallResponse

interface StateCallResponseCallback {
    fun onStateResponse(stateCallResponse: StateCallResponse?)
    fun onError()
}
