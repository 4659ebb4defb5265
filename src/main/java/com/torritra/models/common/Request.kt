/*
 * Request wrapper holding an optional Payload, which in turn holds the value.
 */
package com.torritra.models.common

data class Request<T>(
    var payload: Payload<T>? = null
)
