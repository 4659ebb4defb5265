package app.branotec

import com.torritra.models.branotec.WelcomeModel


interface BranoTecStore {
    /**
     * The Long in d comes straight from the dao insert.
     */
    fun insertWelcome(model: WelcomeModel): io.reactivex.Single<Long>
    fun getWelcomeModels(userid: String): List<WelcomeModel>?
}
