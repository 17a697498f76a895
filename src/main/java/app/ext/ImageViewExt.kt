package app.ext

import android.graphics.Bitmap
import android.widget.ImageView
import b0.b_2
import b0.c
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.g1_2
import com.example.app_common.R
import i.m0_2
import x.i_2
import x.k_2
import x.o_2
import z.h_2

// 图片请求的通用配置
fun i_2.a_2.applyOptions(
  width: Int? = null,
  height: Int? = null,
  transformations: List<c> = emptyList(),
  crossfade: Boolean = true,
) {
  k_2.g(this, crossfade)



  if (transformations.isNotEmpty()) {
    k_2.v(this, transformations)
  }

  // The size is applied only when both sides are positive, so the -1 defaults and a single known
  // side leave the size unset.
  if (width != null && height != null && width > 0 && height > 0) {
    M(width, height)
  }

  // RGB_565 is the default here; callers that need alpha override it after this call, so the
  // override must come later.
  o_2.k(this, Bitmap.Config.RGB_565)
  D(x.c.ENABLED)
  k(x.c.ENABLED)
  o_2.g(this, true)

  // Only cancel and error are logged; the error reason comes from the throwable, whose stack trace
  // is also printed.
  x(object : i_2.d {
    override fun a(request: i_2) {
      "imageLoad Cancelled: ${request.d()}".logToFile()
    }

    override fun b(
      request: i_2,
      result: x.x_2,
    ) = Unit

    override fun c(request: i_2) = Unit

    override fun d(
      request: i_2,
      e: x.e,
    ) {
      val url = request.d()
      val reason = e.e().message
      "imageLoad Error! URL: $url, Reason: $reason".logToFile()
      e.e().printStackTrace()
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
  if (this == null || !a_2.S(context)) return
  // CIRCLE_ROUND adds no size, so width and height only reach the request, not the URL.
  var url = buildImageUrl(data, mode = UrlMode.CIRCLE_ROUND)

  if (debug) "imageLoad url=$url".logToFile()

  val imageLoader = m0_2.a(context)
  val builder =
    o_2.h0(
      i_2.a_2(context).f(url),
      this,
    )

  builder.applyOptions(
    width = width,
    height = height,
    transformations = listOf(b0.a_2()),
  )
  imageLoader.i(builder.d())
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
  if (this == null || !a_2.S(context)) return
  var url = buildImageUrl(data, resizeWidth, resizeHeight, mode = UrlMode.RESIZE)

  if (debug) "imageLoad url=$url".logToFile()

  val imageLoader = m0_2.a(context)
  val builder =
    o_2.h0(
      i_2.a_2(context).f(url),
      this,
    )

  builder.applyOptions(
    width = width,
    height = height,
    crossfade = crossfade
  )
  // The cache key is the final URL after rewriting, so the same source with different resize
  // parameters is cached separately.
  if (useKey){
    builder.H((url as? String) ?: url.toString())
  }
  imageLoader.i(builder.d())
}

/**
 * 加载原图。
 *
 */
fun ImageView?.loadOriginalImage(
  data: Any?,
) {
  if (this == null || !a_2.S(context)) return

  if (data == null) {
    return
  }

  var url = buildImageUrl(data, mode = UrlMode.NONE)

  val imageLoader = m0_2.a(context)
  val builder =
    o_2.h0(
      i_2.a_2(context).f(url),
      this,
    )

  // These settings run after applyOptions so they replace its defaults, keeping alpha for the
  // original image.
  builder.applyOptions()

  builder.O(h_2.d)
  o_2.g(builder, false)
  o_2.k(builder, Bitmap.Config.ARGB_8888)

  imageLoader.i(builder.d())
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
  if (this == null || !a_2.S(context)) return

  var url = buildImageUrl(data, resizeWidth, resizeHeight, mode = UrlMode.RESIZE)

  if (debug == true) "imageLoad url=$url".logToFile()

  val imageLoader = m0_2.a(context)
  val builder =
    o_2.h0(
      i_2.a_2(context).f(url),
      this,
    )

  // The radius is converted to pixels before it reaches the transformation.
  val radiusPx = g1_2.b(radius).toFloat()

  builder.applyOptions(
    width = width,
    height = height,
    transformations = listOf(b_2(radiusPx)),
  )
  imageLoader.i(builder.d())
}

fun buildImageUrl(
  data: Any?,
  width: Int = 0,
  height: Int = 0,
  mode: UrlMode = UrlMode.NONE,
): Any? {
  // Non-string data such as resource ids or files is passed through unchanged, so only plain URL
  // strings are ever rewritten.
  val urlStr = data as? String ?: return data
  // Only URLs containing "-cdn" get processing parameters, and a URL that already carries
  // imageView2 or imageMogr2 is left alone so parameters are never appended twice.
  if (!urlStr.contains("-cdn") || urlStr.contains("imageView2") || urlStr.contains("imageMogr2")) {
    return data
  }

  return when (mode) {
    UrlMode.CIRCLE_ROUND ->
      "$urlStr?imageView2/0/format/webp/q/75|imageslim"

    // Example: width 200, height 100 gives
    // "<url>?imageView2/3/w/200/h/100/format/webp/q/75|imageslim".
    UrlMode.RESIZE ->
      "$urlStr?imageView2/3/w/$width/h/$height/format/webp/q/75|imageslim"

    UrlMode.NONE ->
      data
  }
}
