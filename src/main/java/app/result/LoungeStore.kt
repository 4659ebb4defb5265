/*
 * Holds a lounge repository behind its interface type and defines the states a lounge request can
 * reach. Callers make requests through `repository` and match on LoungeState to tell the outcomes
 * apart.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import lounge2.LoungeRepository
import lounge2.LoungeRepositoryImpl

class LoungeStore(repository: LoungeRepositoryImpl) {
    /**
     * Typed as the interface, so only LoungeRepository members are reachable through this field.
     */
    val repository: LoungeRepository = repository

    /** States of lounge requests. */
    sealed class LoungeState {
        object Idle : LoungeState()
        data class Success2(val response: CommonResponse<LoungeResponse>) : LoungeState()
        /**
         * Carries a bare LoungeResponse, unlike Success2, which wraps it in CommonResponse.
         */
        data class SuccessFromDb(val lounge: LoungeResponse) : LoungeState()
        data class SuccessFromDbLoungePeople(val lounge: LoungePeopleResponse) : LoungeState()
        data class SuccessJoinLounge(val response: CommonResponse<LoungeJoinResponse>) : LoungeState()
        data class SuccessLoungePeople(val response: CommonResponse<LoungePeopleResponse>) : LoungeState()
        data class Failure(val throwable: Throwable) : LoungeState()
    }
}
