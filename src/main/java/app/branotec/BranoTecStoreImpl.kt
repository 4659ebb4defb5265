/*
 * Adapts BranoTecDao to the BranoTecStore interface, so callers depend only on the interface and
 * receive the dao's results unchanged.
 */
package app.branotec

import com.torritra.database.BranoTecDao
import com.torritra.models.branotec.WelcomeModel


/**
 * Passes every call straight through to BranoTecDao.
 */
class BranoTecStoreImpl(private val dao: BranoTecDao) : BranoTecStore {
    override fun insertWelcome(model: WelcomeModel): io.reactivex.Single<Long> {
        return dao.insertBranoTec(model)
    }

    override fun getWelcomeModels(userid: String): List<WelcomeModel>? {
        return dao.getWelcomeVideos(userid)
    }

}
