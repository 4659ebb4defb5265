package app.services

import app.service.ApiService

/**
 * Holds an ApiService reference so it can be passed as one object.
 */
class ServiceWrapper(val api: ApiService)
