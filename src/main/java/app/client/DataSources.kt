/*
 * Holds one ApiService and one CacheDao together as a public pair.
 */
package app.client

import service.ApiService
import com.torritra.database.CacheDao

class DataSources(
    val api: ApiService,
    val dao: CacheDao,
)
