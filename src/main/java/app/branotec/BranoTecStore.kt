package app.branotec

import com.torritra.models.branotec.WelcomeModel
import io.reactivex.Completable as d

interface BranoTecStore {
    /**
     * The Long in d comes straight from the dao insert.
     */
    fun insertWelcome(model: WelcomeModel): d
    fun getWelcomeModels(userid: String): List<WelcomeModel>?
}
