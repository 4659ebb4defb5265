package app.branotec

import com.torritra.models.branotec.WelcomeModel
import il.d

interface BranoTecStore {
    /**
     * The Long in d<Long> comes straight from the dao insert.
     */
    fun insertWelcome(model: WelcomeModel): d<Long>
    fun getWelcomeModels(userid: String): List<WelcomeModel>?
}
