/*
 * Maps each PictureSelector image request onto coil's ImageView.load, so coil loads and caches
 * every image the picker shows.
 */
package engine

import android.content.Context
import android.widget.ImageView
import coil3.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image engine: the picker's grid, album covers and previews are loaded with coil.
 */
class ImageLoadEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    /**
     * Only this overload limits the decoded size, to maxWidth by maxHeight pixels.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    /**
     * Nothing pauses coil here, so loads keep running while the picker scrolls.
     */
    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}

    companion object {
        /**
         * The constructor is private, so instances come only from create().
         */
        fun create(): ImageLoadEngine = ImageLoadEngine()
    }
}
