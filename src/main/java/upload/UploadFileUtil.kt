/*
 * Resolves picked media to a local path or File and uploads files through a shared, lazily built
 * Qiniu UploadManager stored on App. uploadFile builds the manager first, checks for a token with
 * the upload config in GlobalViewModel as fallback, and passes the file to put. The completion
 * handler builds a domain/key URL for onSuccess or reports the failure. A missing token and status
 * 401 or -5 both emit MainToggleState(true) on mainToggleFlow.
 */
package upload

import android.net.Uri
import android.text.TextUtils
import app.ext.logToFileWithLevel
import app.ext.showToast
import app.utils.StorageUtils
import app.utils.ext.ReportType
import app.utils.ext.reportToCls
import com.blankj.utilcode.util.UriUtils
import com.mivomex.kiko.App
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainToggleState
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.AutoZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.quatevex.jump.basic.utils.MimeUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.UUID

object UploadFileUtil {

    /**
     * Order of choice: non-empty sandboxPath, compressPath for compressed media, the file behind
     * the path parsed as a URI under scoped storage, else the raw path; any exception yields null.
     */
    fun getMediaPath(media: LocalMedia?): String? {
        if (media == null) return null
        runCatching {
            if (!TextUtils.isEmpty(media.sandboxPath)) {
                return media.sandboxPath
            }
            return when {
                media.isCompressed -> media.compressPath
                StorageUtils.isScopedStorage() -> {
                    UriUtils.uri2File(Uri.parse(media.path)).path
                }

                else -> {
                    media.path
                }
            }
        }
        return null
    }


    fun initManager() {
        if (App.uploadManager == null) {
            val builder: Configuration.Builder = Configuration.Builder()
                .useConcurrentResumeUpload(true)
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                .concurrentTaskCount(3)
                .useHttps(true)
                .retryMax(3)
                .accelerateUploading(true)
                .allowBackupHost(true)
                .zone(AutoZone())

            //创建configuration
            val config = builder.buildV2()

            //创建默认上传管理器
            App.uploadManager = UploadManager(config)
        }
    }

    /**
     * Same order as getMediaPath, but a blank sandboxPath is skipped too; any exception, including
     * a null path passed to File, yields null.
     */
    fun getMediaFile(media: LocalMedia?): File? {
        if (media == null) return null
        runCatching {
            val filePath = when {
                !media.sandboxPath.isNullOrBlank() -> {
                    media.sandboxPath
                }

                media.isCompressed -> {
                    media.compressPath
                }

                StorageUtils.isScopedStorage() -> {
                    UriUtils.uri2File(Uri.parse(media.path)).path
                }

                else -> {
                    media.path
                }
            }
            return File(filePath)
        }
        return null
    }


    fun uploadFile(
        file: File?,
        key: String? = null,
        token: String? = null,
        domain: String? = null,
        options: UploadOptions? = null,
        keyPrefix: String? = null,
        onFailure: ((String) -> Unit)? = null,
        onSuccess: (String) -> Unit
    ) {
        // put below is skipped while App.uploadManager is null, so the manager must exist first.
        initManager()
        // With no usable token, a missing or blank configured token aborts the upload and emits a
        // toggle event.
        if (token.isNullOrEmpty() || token.isBlank()) {
            val configuredToken = GlobalViewModel.instance.uploadConfig.token
            if (configuredToken.isNullOrBlank()) {
                "组件初始化中,请稍候重试".logToFileWithLevel()
                GlobalViewModel.instance.scope.launch {
                    GlobalViewModel.instance.mainToggleFlow.emit(MainToggleState(true))
                }
                return
            }
        }
        // A null file ends here with no callback; exceptions while starting the upload are
        // swallowed.
        file?.run {
            // With no key, one is generated, e.g. keyPrefix "img/" gives
            // img/Android_<millis>_<uuid>; a null prefix adds nothing.
            runCatching {
                //开始上传
                val key = key ?: "${keyPrefix.orEmpty()}Android_${System.currentTimeMillis()}_${UUID.randomUUID()}"
                // A non-null caller token wins over the configured one, and only the caller's
                // token is forwarded so onUploadComplete can pick the domain; without options the
                // MIME type comes from the file path.
                App.uploadManager?.put(
                    this,
                    key,
                    token ?: GlobalViewModel.instance.uploadConfig.token,
                    { key, info, jsonData ->
                        onUploadComplete(
                            this,
                            onFailure,
                            onSuccess,
                            domain,
                            token,
                            key,
                            info,
                            jsonData
                        )
                    },
                    options ?: UploadOptions(null, MimeUtils.getMimeType(this.path), false, null, null)
                )
            }
        }
    }

    private fun onUploadComplete(
        file: File,
        onFailure: ((String) -> Unit)?,
        onSuccess: (String) -> Unit,
        domain: String?,
        token: String?,
        key: String?,
        info: ResponseInfo,
        jsonData: JSONObject
    ) {
        "uploadResult:${info}__/jsonData:$jsonData".logToFileWithLevel(true)

        if (info.isOK) {
            runCatching {
                // getString throws when the response has no key field, sending control to
                // onFailure below; a blank key becomes null.
                val imgKey = jsonData.getString("key")?.run {
                    when {
                        isBlank() -> null
                        else -> this
                    }
                }
                // An explicit domain wins; otherwise a non-blank caller token selects
                // photoWallDomain, else the default domain, e.g. domain null, token "t",
                // photoWallDomain "D" gives "D/<key>".
                val uploadDomain = domain
                    ?: if (!token.isNullOrBlank()) {
                        GlobalViewModel.instance.uploadConfig.photoWallDomain
                    } else {
                        GlobalViewModel.instance.uploadConfig.domain
                    }
                // An exception thrown by onSuccess is also caught here and handled as a failure.
                onSuccess.invoke(uploadDomain + "/" + imgKey)
                "json:$jsonData".logToFileWithLevel(
                    category = "qiniu_upload"
                )
            }.onFailure {
                jsonData.toString().plus("      ---uploadFile").logToFileWithLevel()
                onFailure?.invoke(info.toString()) ?: "上传失败，请稍侯重试".showToast()
                App.context.reportToCls("${info}___/failure:$it", ReportType.FILE_UPLOAD.value)
            }
        } else {
            onFailure?.invoke(info.toString()) ?: "上传失败，请稍侯重试".showToast()
            info.toString().logToFileWithLevel(category = "qiniu_upload")
            // Status 401 or -5 emits the same toggle event as a missing token in uploadFile.
            if (info.statusCode == 401 || info.statusCode == -5) {
                GlobalViewModel.instance.scope.launch {
                    GlobalViewModel.instance.mainToggleFlow.emit(MainToggleState(true))
                }
            }
        }
    }
}
