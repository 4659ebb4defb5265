/*
 * Maps a bare state call response, with no common wrapper, to SuccessFromDB.
 */
package app.result

import com.torritra.models.statecall.StateCallResponse

private val StateCallSuccessMapper: (StateCallResponse) -> StateCallRepository.StateCallResult =
    { response ->
        StateCallRepository.StateCallResult.SuccessFromDB(response)
    }
