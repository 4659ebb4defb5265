/*
 * Exposes one ApiService through a read-only property and has no other members.
 */
package app.services

import service.ApiService

class ServiceWrapper(val api: ApiService)
