package apiholder

import service.ApiService

/**
 * Holds the API service; the session view models call it through [api].
 */
class ApiHolder(
    val api: ApiService
)
