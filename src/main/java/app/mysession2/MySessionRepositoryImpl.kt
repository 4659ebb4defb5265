package app.mysession2

import com.torritra.database.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse

import app.service.ApiService

import il.k_2

/**
 * Each member forwards straight to the DAO or API with no caching or mapping.
 */
class MySessionRepositoryImpl(val apiService: ApiService, val sessionDao: MySessionDao) : MySessionRepository {
    /**
     * Despite its name, this inserts the response through insertMySessions.
     */
    override fun observeSessionId(mySessionResponse: MySessionResponse): k_2<Long> =  sessionDao.insertMySessions(mySessionResponse)

    override fun observeSessionCount(): k_2<Int> =  sessionDao.getMySessions()

    override fun fetchMySessions(request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>> =  apiService.fetchMySchedules(request)

    /**
     * Despite its name, this calls deleteMySessions on the DAO.
     */
    override fun observeMySession(): k_2<MySessionResponse> = sessionDao.deleteMySessions()


}
