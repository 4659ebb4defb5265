package apiholder

import service.ApiService

/**
 * Holds the API service; it exposes no members of its own.
 */
class ApiHolder(
    private val api: ApiService
)
