/*
 * Turns route JSON into an activity start, falling back to the launcher screen.
 */
package router

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * Opens the page a route describes. The route is the JSON of a message's `param`, a push payload or
 * a `kiko://app?android=...&param=...` link: `android` names the activity (a class name; a leading
 * "." is relative to the app package), and `param` (a JSON object or its text) carries the extras the
 * activity reads, each put as a string extra. An unknown or missing page opens the launcher screen.
 */
fun Context?.pushToPage(json: String?) {
    val context = this ?: return
    // Null or malformed JSON becomes an empty route, which names no page and so opens the
    // launcher.
    val route = runCatching { JSONObject(json ?: "") }.getOrNull() ?: JSONObject()
    val page = route.optString("android")
    // With package name p, ".ui.Foo" becomes "p.ui.Foo"; any other value is used as a full class
    // name.
    val className = if (page.startsWith(".")) context.packageName + page else page
    // A class that cannot be loaded or resolved falls back to the launcher intent; if there is
    // none, nothing starts.
    val intent = runCatching { Intent(context, Class.forName(className)) }.getOrNull()
        ?.takeIf { it.resolveActivity(context.packageManager) != null }
        ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?: return
    val param = route.optJSONObject("param")
        ?: runCatching { JSONObject(route.optString("param")) }.getOrNull()
    // Every value is put as text: {"id": 5} gives the string extra "5".
    param?.keys()?.forEach { key -> intent.putExtra(key, param.optString(key)) }
    // Starting an activity from a context that is not an activity needs a new task.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
