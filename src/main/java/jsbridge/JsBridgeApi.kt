/*
 * Serves calls from a web page's JavaScript through @JavascriptInterface methods that each take a
 * payload and a JsCallback. Payloads are turned to text and parsed as JSON objects where fields
 * are needed. Each handler does one of three things: it answers at once through callback.complete,
 * it emits a StoryDetailState to ConversationAct.uiEvents from a Default-dispatcher coroutine, or
 * it opens a screen or dialog on the Main dispatcher using the held activity. Every body sits in
 * runCatching, so a bad payload ends that handler without reaching the caller, and only some
 * handlers log the failure.
 */
package jsbridge

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import app.ext.addFragmentIfAbsent
import app.ext.logToFile
import app.image.RichImageActivityBuilder
import router.pushToPage
import com.blankj.utilcode.util.AppUtils
import com.mivomex.kiko.App
import com.mivomex.kiko.ui.business.FuncUnLockDialog
import com.mivomex.kiko.ui.business.member.MemberOpenDialog
import com.mivomex.kiko.ui.story.character.StoryCharacterListAct
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.mivomex.kiko.ui.user.setting.ChatFontAct
import com.quatevex.jump.basic.jsbridge.JsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A null activity is accepted; handlers that need it skip their UI work through safe calls.
 */
class JsBridgeApi(private val activity: AppCompatActivity?) {

    /**
     * Read by handleTopBarHeight, so it must be assigned before the page asks, or the page gets 0.
     */
    var topBarHeight: Int = 0

    @JavascriptInterface
    fun handlerShowCharacter(jsonData: Any, callback: JsCallback<Any>) {
        // A payload that is not a JSON object makes the constructor throw, and the handler ends
        // with no log and no callback reply.
        runCatching {
            "handlerShowCharacter :$jsonData".logToFile()
            val params = JSONObject(jsonData.toString())
            // The launched block runs after runCatching has returned, so an exception from start
            // is not caught by it.
            CoroutineScope(Dispatchers.Main).launch {
                StoryCharacterListAct.start(activity, params.optString("storyID"))
            }
        }
    }

    @JavascriptInterface
    fun handleShowStoryDetail(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowStoryDetail :$jsonData".logToFile()
            // The payload is not read; the handler returns before ConversationAct collects the
            // emitted state.
            CoroutineScope(Dispatchers.Default).launch {
                ConversationAct.uiEvents.emit(StoryDetailState(showStoryDetail = true))
            }
        }.onFailure {
            "handleShowStoryDetail :$it".logToFile()
        }
    }

    @JavascriptInterface
    fun handlerShareStory(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handlerShareStory:$activity".logToFile()
            CoroutineScope(Dispatchers.Default).launch {
                // The raw payload string is passed through as description without parsing; the
                // conversation screen skips text that is not a JSON object.
                ConversationAct.uiEvents.emit(StoryDetailState(shareJson = jsonData.toString()))
            }
        }.onFailure {
            "handlerShareStory:$it".logToFile()
        }
    }

    @JavascriptInterface
    fun handleTopBarHeight(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleTopBarHeight:${topBarHeight}".logToFile()
            // Replies with the current value, for example 0 when the field was never set.
            callback.complete(topBarHeight)
        }
    }

    @JavascriptInterface
    fun handleShowEnergy(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowEnergy:$activity".logToFile()
            CoroutineScope(Dispatchers.Default).launch {
                // Only isLocked is set here; the other StoryDetailState fields keep their
                // defaults.
                ConversationAct.uiEvents.emit(StoryDetailState(isLocked = true))
            }
        }.onFailure {
            "handleShowEnergy:$it".logToFile()
        }
    }

    @JavascriptInterface
    fun handleRefreshQuota(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleRefreshQuota:$activity".logToFile()
            CoroutineScope(Dispatchers.Default).launch {
                // Sets isMember to true whatever the payload holds.
                ConversationAct.uiEvents.emit(StoryDetailState(isMember = true))
            }
        }.onFailure {
            "handleRefreshQuota:$it".logToFile()
        }
    }

    @JavascriptInterface
    fun handler2Page(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handler2Page:$activity".logToFile()
            val params = JSONObject(jsonData.toString())
            // Parsing and then re-serializing means only valid JSON objects reach pushToPage;
            // other text throws and is logged by onFailure.
            activity?.pushToPage(params.toString())
        }.onFailure {
            "handler2Page:$it".logToFile()
        }
    }

    @JavascriptInterface
    fun handleSystemInfo(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            val res = JSONObject()
            res.put("platform", "Android")
            res.put("version", AppUtils.getAppVersionName())
            // A stored 2 maps to "stage" and 1 to "test"; a missing key reads as 0, and 0 or any
            // other value such as 3 maps to "prod".
            val env = App.mmkv.decodeInt("env", 0)
            res.put("env",
                when (env) {
                    2 -> "stage"
                    1 -> "test"
                    else -> "prod"
                }
            )
            // The reply goes out before logging, so a logging failure cannot hold back the result.
            callback.complete(res)
            "handleSystemInfo:$res".logToFile()
        }
    }

    @JavascriptInterface
    fun handleSetChatFontSize(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleSetChatFontSize:$jsonData".logToFile()
            val params = JSONObject(jsonData.toString())
            // A missing or non-numeric fontSize passes -1 through to ChatFontAct.fontSize.
            ChatFontAct.fontSize = params.optInt("fontSize", -1)
        }
    }

    @JavascriptInterface
    fun handleShowMember(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowMember:$jsonData".logToFile()
            val params = JSONObject(jsonData.toString())
            CoroutineScope(Dispatchers.Main).launch {
                // A null activity skips the dialog; this code runs outside the reach of the
                // surrounding runCatching.
                activity?.let { act ->
                    MemberOpenDialog.newInstance(params.optString("funcStr"), params.optString("brief")).addFragmentIfAbsent(act.supportFragmentManager)
                }
            }

        }
    }

    @JavascriptInterface
    fun handleShowFunc(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowFunc:$jsonData".logToFile()
            val params = JSONObject(jsonData.toString())
            CoroutineScope(Dispatchers.Main).launch {
                // The keys are read inside the coroutine from params, which was parsed before the
                // launch.
                activity?.let { act ->
                    FuncUnLockDialog.newInstance(params.optString("funcKey")
                        , params.optString("storyID")).addFragmentIfAbsent(act.supportFragmentManager)
                }
            }
        }
    }


    @JavascriptInterface
    fun handleShowImage(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowImage :$jsonData".logToFile()
            val params = JSONObject(jsonData.toString())
            // For {"urls":["a","b"],"index":1} this gives the list [a, b]; a missing or non-array
            // urls gives an empty list, and then no viewer opens.
            val urls = params.optJSONArray("urls")?.let { array ->
               (0 until array.length()).map {
                   array.optString(it)
               }
            }?: emptyList()
            if (urls.isNotEmpty()){
                CoroutineScope(Dispatchers.Main).launch {
                    // index falls back to 0 when it is absent, and it is not checked against the
                    // size of urls here.
                    activity?.let { act ->
                        RichImageActivityBuilder.with(act).setImagesUrl(urls)
                            .setClickPosition(params.optInt("index", 0)).start()
                    }
                }
            }
        }.onFailure {
            "handleShowImage :$it".logToFile()
        }
    }

}
