/*
 * Keeps a MySessionRepositoryImpl and defines MySessionResult, whose cases are a loading object,
 * two success cases and a failure carrying the Throwable.
 */
package app.result

import app.mysession2.MySessionRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse

class MySessionResultRepository(
    val repository: MySessionRepositoryImpl
) {


    sealed class MySessionResult {
        object MySessionLoading : MySessionResult()
        data class Success(val mySessionResponse: CommonResponse<MySessionResponse>) :
            MySessionResult()

        /**
         * Holds the bare response, without the CommonResponse envelope that Success keeps.
         */
        data class SuccessFromDB(val mySessionResponse: MySessionResponse) :
            MySessionResult()

        data class Failure(val throwable: Throwable) : MySessionResult()
    }
}
