/*
 * Builds Coil image requests for an ImageView and enqueues them on the app-wide singleton loader.
 * Each public loader first returns without doing anything when the view is null or ActivityUtils
 * reports its context as not alive. It then passes the data through buildImageUrl, which may
 * append CDN processing parameters to a matching string URL. Next it builds a request that targets
 * the view, applies the shared defaults in applyOptions, and adds its own transformation or
 * overrides before enqueueing. Cancellations and failures are written to the file log through
 * logToFile.
 */
package app.ext

import android.graphics.Bitmap
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.app_common.R

// 图片请求的通用配置
fun ImageRequest.Builder.applyOptions(
  width: Int? = null,
  height: Int? = null,
  transformations: List<Transformation> = emptyList(),
  crossfade: Boolean = true,
) {
  crossfade(crossfade)



  if (transformations.isNotEmpty()) {
    transformations(transformations)
  }

  // Size is set only when both dimensions are positive; for example, width 200 with the default
  // height -1 leaves the size unset, so Coil chooses it.
  if (width != null && height != null && width > 0 && height > 0) {
    size(width, height)
  }

  // These defaults apply to every caller; loadOriginalImage replaces the bitmap config and the
  // hardware setting by setting them again after this function returns.
  bitmapConfig(Bitmap.Config.RGB_565)
  memoryCachePolicy(CachePolicy.ENABLED)
  diskCachePolicy(CachePolicy.ENABLED)
  allowHardware(true)

  // Only cancellations and errors are logged; the start and success callbacks do nothing.
  listener(object : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
      "imageLoad Cancelled: ${request.data}".logToFile()
    }

    override fun onSuccess(
      request: ImageRequest,
      result: SuccessResult,
    ) = Unit

    override fun onStart(request: ImageRequest) = Unit

    override fun onError(
      request: ImageRequest,
      result: ErrorResult,
    ) {
      val url = request.data
      val reason = result.throwable.message
      "imageLoad Error! URL: $url, Reason: $reason".logToFile()
      result.throwable.printStackTrace()
    }
  })
}


/**
 * 加载网络圆形图片。
 *
 * @param data    图片地址（可 null）
 * @param width   目标宽（px），<=0 时不指定
 * @param height  目标高（px），<=0 时不指定
 * @param debug   是否输出加载日志
 */
fun ImageView?.loadImage(
  data: Any?,
  width: Int = -1,
  height: Int = -1,
  debug: Boolean = false,
) {
  // 上下文无效时直接返回
  if (this == null || !ActivityUtils.isActivityAlive(context)) return
  // Circle mode adds only format and quality parameters, with no size, so width and height reach
  // the request only through applyOptions.
  var url = buildImageUrl(data, mode = UrlMode.CIRCLE_ROUND)

  if (debug) "imageLoad url=$url".logToFile()

  val imageLoader = SingletonImageLoader.get(context)
  val builder =
    ImageRequest.Builder(context).data(url).target(
      this,
    )

  builder.applyOptions(
    width = width,
    height = height,
    transformations = listOf(CircleCropTransformation()),
  )
  imageLoader.enqueue(builder.build())
}

fun ImageView?.loadResizedImage(
  data: Any?,
  width: Int = -1,
  height: Int = -1,
  resizeWidth: Int = 0,
  resizeHeight: Int = 0,
  placeHolderRes: Int = R.mipmap.img_placeholder,
  debug: Boolean = false,
  useKey: Boolean = true,
  crossfade:Boolean = true,
) {
  if (this == null || !ActivityUtils.isActivityAlive(context)) return
  var url = buildImageUrl(data, resizeWidth, resizeHeight, mode = UrlMode.RESIZE)

  if (debug) "imageLoad url=$url".logToFile()

  val imageLoader = SingletonImageLoader.get(context)
  val builder =
    ImageRequest.Builder(context).data(url).target(
      this,
    )

  builder.applyOptions(
    width = width,
    height = height,
    crossfade = crossfade
  )
  if (useKey){
    // Keys the memory-cache entry by the URL string alone, so requests for the same URL with
    // different width or height share one entry.
    builder.memoryCacheKey(url.toString())
  }
  imageLoader.enqueue(builder.build())
}

/**
 * 加载原图。
 *
 */
fun ImageView?.loadOriginalImage(
  data: Any?,
) {
  if (this == null || !ActivityUtils.isActivityAlive(context)) return

  // Unlike the other loaders, this one returns here on null data before any request is built.
  if (data == null) {
    return
  }

  var url = buildImageUrl(data, mode = UrlMode.NONE)

  val imageLoader = SingletonImageLoader.get(context)
  val builder =
    ImageRequest.Builder(context).data(url).target(
      this,
    )

  builder.applyOptions()

  // These are set after applyOptions so they replace its RGB_565 and hardware settings, decoding
  // at full size into a software ARGB_8888 bitmap.
  builder.size(Size.ORIGINAL)
  builder.allowHardware(false)
  builder.bitmapConfig(Bitmap.Config.ARGB_8888)

  imageLoader.enqueue(builder.build())
}

/**
 * 加载网络圆角图片。
 *
 * @param data    图片地址（可 null）
 * @param radius  圆角大小（默认 4）
 * @param width   目标宽（px），<=0 时不指定
 * @param height  目标高（px），<=0 时不指定
 */
fun ImageView?.loadRoundedImage(
  data: Any?,
  radius: Int = 4,
  width: Int = -1,
  height: Int = -1,
  resizeWidth: Int = 0,
  resizeHeight: Int = 0,
  debug: Boolean? = false,
) {
  // 上下文无效时直接返回
  if (this == null || !ActivityUtils.isActivityAlive(context)) return

  var url = buildImageUrl(data, resizeWidth, resizeHeight, mode = UrlMode.RESIZE)

  if (debug == true) "imageLoad url=$url".logToFile()

  val imageLoader = SingletonImageLoader.get(context)
  val builder =
    ImageRequest.Builder(context).data(url).target(
      this,
    )

  // radius is in dp; at a screen density of 3, the default 4 becomes 12 px.
  val radiusPx = SizeUtils.dp2px(radius.toFloat()).toFloat()

  builder.applyOptions(
    width = width,
    height = height,
    transformations = listOf(RoundedCornersTransformation(radiusPx)),
  )
  imageLoader.enqueue(builder.build())
}

fun buildImageUrl(
  data: Any?,
  width: Int = 0,
  height: Int = 0,
  mode: UrlMode = UrlMode.NONE,
): Any? {
  // Any non-String data is returned unchanged; a string is rewritten only if it contains "-cdn"
  // and has no imageView2 or imageMogr2 segment yet.
  val urlStr = data as? String ?: return data
  if (!urlStr.contains("-cdn") || urlStr.contains("imageView2") || urlStr.contains("imageMogr2")) {
    return data
  }

  return when (mode) {
    UrlMode.CIRCLE_ROUND ->
      "$urlStr?imageView2/0/format/webp/q/75|imageslim"

    UrlMode.RESIZE ->
      "$urlStr?imageView2/3/w/$width/h/$height/format/webp/q/75|imageslim"

    UrlMode.NONE ->
      data
  }
}

/**
 * Selects which processing suffix buildImageUrl appends; NONE keeps the URL exactly as given.
 */
enum class UrlMode { NONE, CIRCLE_ROUND, RESIZE }
