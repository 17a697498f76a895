/*
 * Wraps the Tencent X5 web view with a JavaScript bridge that works in both directions.
 */
package com.quatevex.jump.basic.jsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray

/**
 * WebView with a two-way bridge. The page calls `window._dsbridge.call(name, arg)`, where name is
 * "method" or "namespace.method" of an object given to addJavascriptObject; the object's
 * @JavascriptInterface method `(data: Any, callback: JsCallback<Any>)` gets arg, and the value it
 * completes with is returned to the page as text. callHandler calls `window.<handler>(args...)`
 * in the page and hands back its result as JSON text.
 */
class DX5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val javascriptObjects = HashMap<String, Any>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(jsObject: Any?, namespace: String?) {
        // A null namespace registers top-level methods under "". A second object with the same
        // namespace replaces the first, and a null object is ignored.
        if (jsObject != null) javascriptObjects[namespace ?: ""] = jsObject
    }

    fun callHandler(handler: String, args: Array<out Any?>?, onReturnValue: OnReturnValue<String>?) {
        // For handler "onShare" and args ["a", 1], the script is window.onShare.apply(null,
        // ["a",1]); null args send an empty array.
        val script = "window.$handler.apply(null, ${JSONArray(args ?: arrayOf<Any?>())})"
        evaluateJavascript(script) { onReturnValue?.onValue(it) }
    }

    inner class Bridge {
        @JavascriptInterface
        fun call(name: String, arg: String?): String {
            // Splits at the last dot: "a.b.m" looks up namespace "a.b" and method "m", while "m"
            // alone uses the "" namespace.
            val dot = name.lastIndexOf('.')
            val jsObject = javascriptObjects[if (dot < 0) "" else name.substring(0, dot)] ?: return ""
            val method = jsObject.javaClass.methods.firstOrNull {
                it.name == name.substring(dot + 1) && it.parameterTypes.size == 2 &&
                    it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return ""
            var result: Any? = null
            // result is read right after invoke, so only a value completed before invoke returns
            // reaches the page; otherwise "" goes back.
            method.invoke(jsObject, arg ?: "", JsCallback<Any> { result = it })
            return result?.toString() ?: ""
        }
    }
}
