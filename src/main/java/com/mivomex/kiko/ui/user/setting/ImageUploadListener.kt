/*
 * Takes the images picked for feedback and shows them in the activity's image list right away. It
 * then uploads each file and records every URL that comes back in the view model's feedbackPics.
 */
package com.mivomex.kiko.ui.user.setting

import android.view.View
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import upload.UploadFileUtil

class ImageUploadListener(
    private val act: SettingFeedbackAct
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Null or empty picker results end here.
        if (result.isNullOrEmpty())
            return

        act.binding.imageList.addModels(result)
        result.forEach { media ->
            UploadFileUtil.uploadFile(UploadFileUtil.getMediaFile(media)) { url ->
                addUploadedImage(url)
            }
        }
    }

    private fun addUploadedImage(url: String) {
        act.binding.imageList.visibility = View.VISIBLE
        act.viewModel.feedbackPics.add(url)

        // This counts the list's models, which were all added before any upload began, not the
        // uploaded URLs. For example, picking three images hides the add button as soon as the
        // first upload callback runs.
        if ((act.binding.imageList.models?.size ?: 0) >= 3) {
            act.binding.addButton.visibility = View.GONE
        }
    }
}
