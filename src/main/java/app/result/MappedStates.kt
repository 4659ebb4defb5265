/*
 * Three separate sealed hierarchies, each nested one level deep, each end in a single result type
 * holding either a whole common response or a throwable.
 */
package app.result

import com.torritra.models.common.CommonResponse

/*
 * The results that the package's plain mappers (CommonResponseMapper, ThrowableMapper,
 * FetchFailureMapper, GeneralSuccessMapper) wrap an answer or an error in.
 */
sealed class CommonResponseStates {
    sealed class CommonResponseResult : CommonResponseStates() {
        /**
         * The star projection lets a response with any payload type fit, and data class equality
         * compares the wrapped response.
         */
        data class CommonResponseSuccess(val response: CommonResponse<*>) : CommonResponseResult()
    }

    sealed class FetchResult : CommonResponseStates() {
        data class ThrowableFailureState(val throwable: Throwable) : FetchResult()
    }
}

/**
 * Separate from FetchResult's failure state, so a when over one hierarchy never matches the
 * other's failure.
 */
sealed class ThrowableStates {
    sealed class MappedResultJ : ThrowableStates() {
        data class ThrowableFailure(val throwable: Throwable) : MappedResultJ()
    }
}

sealed class GeneralMappedResults {
    sealed class GeneralResult : GeneralMappedResults() {
        data class CommonSuccessState(val response: CommonResponse<*>) : GeneralResult()
    }
}
