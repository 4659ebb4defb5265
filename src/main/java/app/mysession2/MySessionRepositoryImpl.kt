/*
 * Implements the session repository by passing every call straight through: the save, clear and
 * read go to MySessionDao and the fetch goes to ApiService.fetchMySchedules. Nothing is cached or
 * mapped on the way.
 */
package app.mysession2

import com.torritra.database.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse

import service.ApiService

import io.reactivex.Single

class MySessionRepositoryImpl(val apiService: ApiService, val sessionDao: MySessionDao) : MySessionRepository {
    /**
     * Inserts the response through insertMySessions.
     */
    override fun saveMySessions(mySessionResponse: MySessionResponse): Single<Long> =  sessionDao.insertMySessions(mySessionResponse)

    override fun clearMySessions(): Single<Int> =  sessionDao.deleteMySessions()

    /**
     * The fetched response is not written to the DAO; a caller that wants it stored passes it to
     * saveMySessions itself.
     */
    override fun fetchMySessions(request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>> =  apiService.fetchMySchedules(request)

    override fun observeMySession(): Single<MySessionResponse> = sessionDao.getMySessions()


}
