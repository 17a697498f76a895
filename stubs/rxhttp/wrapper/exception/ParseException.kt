// Stand-in for the RxHttp runtime's rxhttp.wrapper.exception.ParseException (the library is not served).
package rxhttp.wrapper.exception

import java.io.IOException

/** A response the parser refused: the server's code and its message (the Throwable's message). */
class ParseException(val errorCode: String, message: String?) : IOException(message)
