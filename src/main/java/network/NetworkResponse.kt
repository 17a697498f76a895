package network

/**
 * Defaults describe a 200 response with zero timings and no body.
 */
data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,
    val responseMillis: Long = 0,
    val headers: Headers = Headers.EMPTY,
    val body: ResponseBody? = null,
    val delegate: Any? = null
)
