package app.result

import app.branotec.BranoTecStore
import app.branotec.BranoTecStoreImpl

/**
 * Exposes the concrete store only through the BranoTecStore interface.
 */
class RepoHolder(repository: BranoTecStoreImpl) {
    val repository: BranoTecStore = repository
}
