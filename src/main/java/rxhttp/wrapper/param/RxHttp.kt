/*
 * The factories choose the method, add and setBody collect the payload, and toObservableResponse
 * runs buildRequest and parse together on the io scheduler. Every instance uses the companion's
 * single OkHttpClient and Gson. Each instance's params and body are read when the call runs, not
 * when they are set.
 */
package rxhttp.wrapper.param

import api.Endpoints
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.exception.ParseException
import java.lang.reflect.Type

/**
 * The app's RxHttp class (the one its build generated): a request to Endpoints.baseUrl that sends
 * the stored login token and hands the `data` of the server's envelope {code, message, data},
 * parsed with Gson, to the subscriber. Any code other than 200 fails with the server's message.
 */
class RxHttp private constructor(private val method: String, private val path: String) {

    /**
     * Insertion order is kept, so parameters go out in the order added; adding a key twice keeps
     * its first position and its last value.
     */
    private val params = LinkedHashMap<String, Any?>()
    /**
     * When set, this is the POST body; GET ignores it.
     */
    private var body: RequestBody? = null

    /** Query parameter (GET, postBody) or JSON field (postJson without setBody); null is sent as a bare key. */
    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    /**
     * With postJson, setting a body moves the params from the JSON body to the query string.
     */
    fun setBody(body: RequestBody): RxHttp = apply { this.body = body }

    /**
     * fromCallable defers the blocking execute until subscription and repeats it on each
     * subscription; a ParseException reaches onError.
     */
    fun <T : Any> toObservableResponse(type: Type): Observable<T> =
        Observable.fromCallable { parse<T>(client.newCall(buildRequest()).execute(), type) }
            .subscribeOn(Schedulers.io())

    fun <T : Any> toObservableResponse(clazz: Class<T>): Observable<T> = toObservableResponse(clazz as Type)

    /**
     * Builds the runtime type List<clazz>, so Gson reads data as an array of that element class.
     */
    fun <T : Any> toObservableResponseList(clazz: Class<T>): Observable<List<T>> =
        toObservableResponse(TypeToken.getParameterized(List::class.java, clazz).type)

    /**
     * The stored token is read on each call, so a later subscription sends the current login.
     */
    private fun buildRequest(): Request {
        // a leading '/' reaches the same endpoint as the bare path
        val url = (Endpoints.baseUrl + path.removePrefix("/")).toHttpUrl().newBuilder()
        // A JSON body is sent only for postJson without an explicit body; in every other case the
        // params go in the URL.
        val json = method == "POST_JSON" && body == null
        // Values go through toString(), so a list goes out as its toString text, not as JSON.
        if (!json) params.forEach { (k, v) -> url.addQueryParameter(k, v?.toString()) }
        val builder = Request.Builder().url(url.build())
        // A missing or empty stored token sends no token header at all.
        MMKV.defaultMMKV().decodeString("login_token")?.takeIf { it.isNotEmpty() }
            ?.let { builder.header("token", it) }
        // postBody without setBody posts an empty form, so the POST still has a body.
        return when {
            method == "GET" -> builder.get().build()
            // Example: postJson("x").add("a", 1) posts {"a":1}.
            json -> builder.post(gson.toJson(params).toRequestBody(JSON)).build()
            else -> builder.post(body ?: FormBody.Builder().build()).build()
        }
    }

    /**
     * use closes the response on every return and throw below.
     */
    private fun <T : Any> parse(response: okhttp3.Response, type: Type): T = response.use {
        // A non-2xx status fails before any JSON is read: a 404 gives code "404" and message "HTTP
        // 404".
        if (!it.isSuccessful) throw ParseException(it.code.toString(), "HTTP ${it.code}")
        // A body that is not a JSON object throws Gson's exception, not ParseException.
        val envelope = JsonParser.parseString(it.body!!.string()).asJsonObject
        // A missing code becomes -1, which then fails the 200 check.
        val code = envelope.get("code")?.asInt ?: -1
        // Only a primitive message is kept; an object or array gives null.
        val message = envelope.get("message")?.takeIf { m -> m.isJsonPrimitive }?.asString
        if (code != 200) throw ParseException(code.toString(), message)
        // An explicit JSON null counts as no data.
        val data: JsonElement? = envelope.get("data")?.takeUnless { d -> d.isJsonNull }
        @Suppress("UNCHECKED_CAST")
        when {
            // A String result accepts missing data, falling back to the message and then to "".
            type == String::class.java && data == null -> (message ?: "") as T
            // Primitive data comes back unquoted and anything else as JSON text: "abc" gives abc,
            // while {"token":"t"} gives that object's text.
            type == String::class.java -> (if (data!!.isJsonPrimitive) data.asString else data.toString()) as T
            // Every type other than String needs data, which Gson then maps onto the type asked
            // for.
            data == null -> throw ParseException(code.toString(), "data is null")
            else -> gson.fromJson(data, type)
        }
    }

    companion object {
        private val JSON = "application/json;charset=UTF-8".toMediaType()
        private val gson = Gson()
        /**
         * One client for all requests, so they share its connection pool.
         */
        private val client = OkHttpClient()

        @JvmStatic
        fun get(url: String) = RxHttp("GET", url)

        @JvmStatic
        fun postBody(url: String) = RxHttp("POST", url)

        @JvmStatic
        fun postJson(url: String) = RxHttp("POST_JSON", url)
    }
}

/**
 * The anonymous TypeToken subclass keeps T's full generic type, such as List<Item>, which a Class
 * cannot carry.
 */
inline fun <reified T : Any> RxHttp.toObservableResponse(): Observable<T> =
    toObservableResponse(object : TypeToken<T>() {}.type)
