/*
 * Keeps a StateCallDataSource typed as its StateCallApi and declares four possible outcomes of a
 * state call.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse
import statecall.StateCallApi
import statecall.StateCallDataSource

class StateCallRepository constructor(
    stateCallDataSource: StateCallDataSource,
) {
    val repository: StateCallApi = stateCallDataSource

    sealed class StateCallResult {
        /**
         * Idle is a singleton, so it carries no data and compares by identity.
         */
        object Idle : StateCallResult()
        data class Success(val stateCallResponse: CommonResponse<StateCallResponse>) : StateCallResult()
        /**
         * Holds the bare StateCallResponse, whereas Success keeps the whole CommonResponse
         * envelope.
         */
        data class SuccessFromDB(val stateCallResponse: StateCallResponse) : StateCallResult()
        data class Failure(val throwable: Throwable) : StateCallResult()
    }
}
