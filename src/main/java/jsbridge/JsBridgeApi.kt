package jsbridge

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import app.ext.launch
import app.ext.log
import app.image.RichImageActivityBuilder
import app.utils.ext.pushToPage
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

class JsBridgeApi(private val activity: AppCompatActivity?) {

    var topBarHeight: Int = 0

    @JavascriptInterface
    fun handlerShowCharacter(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handlerShowCharacter :$jsonData".log()
            val obj = JSONObject(jsonData.toString())
            // Interface methods run off the main thread, so starting an activity hops to
            // Dispatchers.Main; a new unscoped CoroutineScope is built per call and is never
            // cancelled.
            CoroutineScope(Dispatchers.Main).launch {
                StoryCharacterListAct.start(activity, obj.optString("storyID"))
            }
        }
    }

    @JavascriptInterface
    fun handleShowStoryDetail(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowStoryDetail :$jsonData".log()
            // emit suspends, so it runs in a coroutine; the handler returns before the event is
            // delivered and failures inside the coroutine are not caught by runCatching.
            CoroutineScope(Dispatchers.Default).launch {
                ConversationAct.uiEvents.emit(StoryDetailState(isRead = true))
            }
        }.onFailure {
            "handleShowStoryDetail :$it".log()
        }
    }

    @JavascriptInterface
    fun handlerShareStory(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handlerShareStory:$activity".log()
            CoroutineScope(Dispatchers.Default).launch {
                // The raw payload string is passed through as description without parsing; the
                // conversation screen skips text that is not a JSON object.
                ConversationAct.uiEvents.emit(StoryDetailState(description = jsonData.toString()))
            }
        }.onFailure {
            "handlerShareStory:$it".log()
        }
    }

    @JavascriptInterface
    fun handleTopBarHeight(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleTopBarHeight:${topBarHeight}".log()
            // Returns whatever topBarHeight holds when called; it stays 0 until the host assigns
            // it.
            callback.complete(topBarHeight)
        }
    }

    @JavascriptInterface
    fun handleShowEnergy(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowEnergy:$activity".log()
            CoroutineScope(Dispatchers.Default).launch {
                ConversationAct.uiEvents.emit(StoryDetailState(isLocked = true))
            }
        }.onFailure {
            "handleShowEnergy:$it".log()
        }
    }

    @JavascriptInterface
    fun handleRefreshQuota(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleRefreshQuota:$activity".log()
            CoroutineScope(Dispatchers.Default).launch {
                ConversationAct.uiEvents.emit(StoryDetailState(isMember = true))
            }
        }.onFailure {
            "handleRefreshQuota:$it".log()
        }
    }

    @JavascriptInterface
    fun handler2Page(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handler2Page:$activity".log()
            val obj = JSONObject(jsonData.toString())
            activity?.pushToPage(obj.toString())
        }.onFailure {
            "handler2Page:$it".log()
        }
    }

    @JavascriptInterface
    fun handleSystemInfo(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            val res = JSONObject()
            res.put("platform", "Android")
            res.put("version", AppUtils.getAppVersionName())
            val env = App.defaultMmkv().decodeInt("env", 0)
            // Only 1 and 2 map to named environments; any other stored value reports "prod".
            res.put("env",
                when (env) {
                    2 -> "stage"
                    1 -> "test"
                    else -> "prod"
                }
            )
            callback.complete(res)
            "handleSystemInfo:$res".log()
        }
    }

    @JavascriptInterface
    fun handleSetChatFontSize(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleSetChatFontSize:$jsonData".log()
            val obj = JSONObject(jsonData.toString())
            // A missing or non-numeric fontSize passes -1 through to setFontSize.
            ChatFontAct.fontSize = obj.optInt("fontSize", -1)
        }
    }

    @JavascriptInterface
    fun handleShowMember(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowMember:$jsonData".log()
            val obj = JSONObject(jsonData.toString())
            CoroutineScope(Dispatchers.Main).launch {
                // activity!! throws inside the coroutine when activity is null, outside the reach
                // of the surrounding runCatching.
                MemberOpenDialog.newInstance(obj.optString("funcStr"), obj.optString("brief")).launch(activity!!.supportFragmentManager)
            }

        }
    }

    @JavascriptInterface
    fun handleShowFunc(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowFunc:$jsonData".log()
            val obj = JSONObject(jsonData.toString())
            CoroutineScope(Dispatchers.Main).launch {
                FuncUnLockDialog.newInstance(obj.optString("funcKey")
                    , obj.optString("storyID")).launch(activity!!.supportFragmentManager)
            }
        }
    }


    @JavascriptInterface
    fun handleShowImage(jsonData: Any, callback: JsCallback<Any>) {
        runCatching {
            "handleShowImage :$jsonData".log()
            val obj = JSONObject(jsonData.toString())
            // A missing or non-array "urls" yields an empty list; non-string entries are converted
            // by optString, and absent ones become empty strings.
            val urls = obj.optJSONArray("urls")?.let { array ->
               (0 until array.length()).map {
                   array.optString(it)
               }
            }?: emptyList()
            // With no urls nothing opens, so an empty array is a no-op.
            if (urls.isNotEmpty()){
                CoroutineScope(Dispatchers.Main).launch {
                    activity?.let { act ->
                        RichImageActivityBuilder.with(act).setImagesUrl(urls)
                            .setClickPosition(obj.optInt("index", 0)).start()
                    }
                }
            }
        }.onFailure {
            "handleShowImage :$it".log()
        }
    }

}
