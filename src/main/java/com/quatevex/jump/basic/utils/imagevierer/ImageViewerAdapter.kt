/*
 * Supplies pager pages that each show one image URL in a zoomable, tile-based image view. On bind,
 * the holder cancels its earlier Coil request and loads the URL with disk caching on. It then
 * hands the cached file's path to the image view, or a bundled error image when no cached file is
 * found. Only the page at the start position carries the shared-element transition name, and
 * recycled pages release their image.
 */
package com.quatevex.jump.basic.utils.imagevierer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import coil3.imageLoader
import coil3.request.CachePolicy
import coil3.request.Disposable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.app_common.R
import java.io.File

/**
 * startPosition and transitionName are fixed for the adapter's life. The name therefore stays tied
 * to the start page even after the user swipes elsewhere.
 */
class ImageViewerAdapter(private val imageUrls: List<String>,
                         private val startPosition: Int,
                         private val transitionName: String?
) :
    RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder>(){

    /**
     * This is read at bind time, so a later assignment reaches a page only when that page is bound
     * again.
     */
    var tapListener: (() -> Unit)? = null

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_viewer_item, parent, false)
        return ImageViewHolder(view)
    }

    // 绑定数据
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageUrls[position], position == startPosition, transitionName, tapListener)
    }

    override fun onViewRecycled(holder: ImageViewHolder) {
        super.onViewRecycled(holder)
        // Frees the image held by a page leaving the screen, so pooled holders keep no large
        // bitmaps.
        holder.recycleImage()
    }
    // 项数量
    override fun getItemCount(): Int = imageUrls.size

    // ViewHolder内部类
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val subsamplingView: SubsamplingScaleImageView = view.requireViewById(R.id.subsampling_view)
        private val progressBar: ProgressBar = view.requireViewById(R.id.progress_bar)
        /**
         * Holds the request started by the latest bind, so the next bind into the same views can
         * cancel it.
         */
        private var disposable: Disposable? = null

        fun bind(url: String, isCurrent: Boolean, transitionName: String?, tapListener: (() -> Unit)?) {
            // 配置手势缩放
            subsamplingView.setMinScale(0.5f) // 最小缩放比例
            subsamplingView.setMaxScale(10f)  // 最大缩放比例

            // 设置单击退出
            subsamplingView.setOnClickListener {
                tapListener?.invoke()
            }

            // 设置共享元素
            if (isCurrent) {
                // Holders are reused across positions, so every other page must clear a name left
                // by an earlier start-page bind.
                subsamplingView.transitionName = transitionName
            } else {
                subsamplingView.transitionName = null
            }

            // 加载网络图片
            disposable?.dispose()
            disposable = null
            if (url.isNotBlank()) {
                val imageLoader = itemView.context.imageLoader
                val request = ImageRequest.Builder(itemView.context)
                    .data(url)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .listener(object : ImageRequest.Listener {
                        // The decoded image is ignored; the view instead loads the file Coil wrote
                        // to its disk cache.
                        override fun onSuccess(request: ImageRequest, successResult: SuccessResult) {
                            progressBar.visibility = View.GONE
                            // diskCacheKey is null when the result has no disk cache entry. The
                            // snapshot is opened only to read the file path, and use closes it
                            // afterwards.
                            val cachedFile = successResult.diskCacheKey?.run {
                                var result:File? = null
                                // 获取磁盘缓存实例
                                val diskCache = imageLoader.diskCache
                                // 通过磁盘缓存键读取缓存文件
                                diskCache?.openSnapshot(this)?.use() {
                                    result = it.data.toFile()
                                }
                                result
                            }
                            // A null or no-longer-existing file falls through to the load_failed
                            // image in the elvis branch.
                            cachedFile?.takeIf { it.exists() }?.also { file ->
                                subsamplingView.setOnImageEventListener(object :
                                    SubsamplingScaleImageView.OnImageEventListener {
                                    override fun onReady() {
                                        // Once the image size is known, it opens zoomed to 2x,
                                        // with null passed as the center.
                                        subsamplingView.setScaleAndCenter(2f,null)
                                    }

                                    override fun onImageLoaded() {  }


                                    override fun onImageLoadError(e: Exception?) { }

                                    override fun onPreviewLoadError(e: Exception?) {  }

                                    override fun onPreviewReleased() { }

                                    override fun onTileLoadError(e: Exception?) {  }

                                })
                                subsamplingView.setImage(ImageSource.uri(file.path))
                            }?:also {
                                subsamplingView.setImage(ImageSource.resource(R.mipmap.load_failed))
                            }
                        }

                        // Recycling clears the previous image so it is not shown while the new URL
                        // loads.
                        override fun onStart(request: ImageRequest) {
                            progressBar.visibility = View.VISIBLE
                            subsamplingView.recycle()
                        }

                        override fun onError(request: ImageRequest, error: ErrorResult) {
                            // Only the spinner is hidden; the view stays empty after the recycle
                            // in onStart.
                            progressBar.visibility = View.GONE
                        }
                    }).build()
                disposable = imageLoader.enqueue(request)
            } else {
                // A blank URL starts no request and leaves an empty page without a spinner.
                subsamplingView.recycle()
                progressBar.visibility = View.GONE
            }
        }

        fun recycleImage() {
            subsamplingView.recycle()
        }
    }
}
