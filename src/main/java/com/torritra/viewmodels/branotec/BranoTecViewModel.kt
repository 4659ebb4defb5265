/*
 * Holds an injected RepoHolder for its owner and adds no logic.
 */
package com.torritra.viewmodels.branotec

import androidx.lifecycle.ViewModel
import app.result.RepoHolder

class BranoTecViewModel(
    val branoTecUseCase: RepoHolder
) : ViewModel() {

}
