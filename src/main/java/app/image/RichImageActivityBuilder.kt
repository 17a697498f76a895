/*
 * Collects an image url list and a start index through chained setters, then start() packs both
 * into an intent for ImageViewerActivity. Each setter returns the builder, so a call reads
 * with(activity).setImagesUrl(urls).setClickPosition(i).start().
 */
package app.image

import android.app.Activity
import android.content.Intent
import com.quatevex.jump.basic.utils.imagevierer.ImageViewerActivity

/** Opens ImageViewerActivity on a list of image urls at the clicked position. */
class RichImageActivityBuilder private constructor(private val activity: Activity?) {
    private var urls: List<String> = emptyList()
    private var position = 0

    fun setImagesUrl(urls: List<String>) = apply { this.urls = urls }

    fun setClickPosition(position: Int) = apply { this.position = position }

    fun start() {
        // A builder made with a null activity starts nothing.
        val activity = activity ?: return
        activity.startActivity(
            Intent(activity, ImageViewerActivity::class.java)
                .putStringArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_URLS, ArrayList(urls))
                .putExtra(ImageViewerActivity.EXTRA_START_POSITION, position)
        )
    }

    companion object {
        fun with(activity: Activity?) = RichImageActivityBuilder(activity)
    }
}
