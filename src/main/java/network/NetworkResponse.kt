/*
 * Immutable holder for a response's status code, timings, headers, optional body and untyped
 * delegate, defaulting to an empty 200.
 */
package network

import coil3.network.NetworkHeaders
import coil3.network.NetworkResponseBody

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,
    val responseMillis: Long = 0,
    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    val body: NetworkResponseBody? = null,
    val delegate: Any? = null
)
