package app.result

import app.search.RecentSearchStore
import app.search.RecentSearchStoreImpl

/**
 * Holds the recent search store under its interface type, RecentSearchStore.
 */
class DataStore constructor(store: RecentSearchStoreImpl) {
    private val store: RecentSearchStore = store
}
