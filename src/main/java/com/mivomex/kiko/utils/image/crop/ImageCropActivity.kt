/*
 * Crops the image given as the intent's data Uri at the requested aspect ratio and returns the
 * result as a file Uri. In two-step mode, the first crop is saved and shown again as an oval 1:1
 * crop, and both files are returned. hasCropped, firstResultUri and originalBitmap record which
 * step is active so that back can undo step one. The toolbar back icon and the system back both go
 * through revertOrCancel. Callers launch it with start() and read result_uri_first,
 * result_uri_second and data from the result.
 */
package com.mivomex.kiko.utils.image.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.ImageCropActBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.max

class ImageCropActivity : AppCompatActivity() {

    private lateinit var binding: ImageCropActBinding

    private var originalBitmap: Bitmap? = null
    /**
     * True only between a successful first crop and the next revert.
     */
    private var hasCropped = false
    private var firstResultUri: Uri? = null

    private var title = "图片剪裁"
    private var ratioX = 1
    private var ratioY  = 1
    private var hasSecond = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageCropActBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersive(darkMode = false)
        binding.toolbarLayout.statusPadding()
        title = intent.getStringExtra("title") ?: "图片剪裁"

        ratioX = intent.getIntExtra("ratio_x", 1)

        ratioY = intent.getIntExtra("ratio_y", 1)

        hasSecond = intent.getBooleanExtra("has_second", false)


        // Must run after the extras are read, because updateButtons checks hasSecond to choose
        // which button shows.
        resetTitle()
        loadInitialImage()
        bindClickListeners()
        registerBackCallback()
    }

    private fun resetTitle() {
        binding.titleText.text = title
        updateButtons(isFirstCropDone = false)
    }

    private fun loadInitialImage() {
        binding.cropImage.setAspectRatio(ratioX, ratioY)
        // Without a Uri the activity finishes, but the rest of onCreate still runs.
        intent.data?.let { decodeImage(it) } ?: showErrorAndFinish("未提供图片 URI")
    }

    private fun bindClickListeners() {
        binding.backIcon.setOnClickListener { onResetClick(it) }
        binding.nextText.setOnClickListener { onFirstCropClick(it) }
        binding.submitIcon.setOnClickListener { onSaveClick(it) }
    }

    private fun registerBackCallback() {
        // Always enabled, so system back first undoes step one and only then cancels.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = revertOrCancel()
        })
    }


    private fun onFirstCropClick(view: View) {
        val bitmap = binding.cropImage.getCroppedBitmap()
        if (bitmap != null) {
            // The first crop is saved before the view changes, so a save failure leaves step one
            // on screen.
            firstResultUri = saveBitmap(bitmap, "crop_first")
            if (firstResultUri == null) {
                Toast.makeText(this, "保存第一次剪裁结果失败", Toast.LENGTH_SHORT).show()
                return
            }
            hasCropped = true
            // The cropped bitmap becomes the source for step two, while originalBitmap is kept so
            // revert can restore it.
            binding.cropImage.setImageBitmap(bitmap)
            binding.cropImage.setAspectRatio(1, 1)
            binding.cropImage.isOval = true
            binding.titleText.text = "裁切头像"
            updateButtons(isFirstCropDone = true)
        } else {
            Toast.makeText(this, "剪裁失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onResetClick(view: View) {
        revertOrCancel()
    }

    private fun onSaveClick(view: View) {
        // In single mode this is the only crop. In two-step mode it is the oval crop of the first
        // result.
        val bitmap = binding.cropImage.getCroppedBitmap()
        if (bitmap != null) {
            returnResult(bitmap)
        } else {
            Toast.makeText(this, "剪裁失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    private fun revertOrCancel() {
        if (hasCropped) {
            hasCropped = false
            firstResultUri = null
            originalBitmap?.let { binding.cropImage.setImageBitmap(it) }
            binding.cropImage.setAspectRatio(ratioX, ratioY)
            binding.cropImage.isOval = false
            binding.titleText.text = title
            updateButtons(isFirstCropDone = false)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun returnResult(bitmap: Bitmap) {
        val resultIntent = Intent()
        // The file prefix depends on the mode. A save failure shows a toast and keeps the activity
        // open so the user can retry.
        val finalUri = saveBitmap(bitmap, if (hasSecond) "crop_second" else "crop_single") ?: run {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show()
            return
        }
        if (hasSecond) {
            // If the first Uri is missing, the activity finishes without calling setResult, so the
            // caller receives RESULT_CANCELED.
            val first = firstResultUri ?: run {
                showErrorAndFinish("丢失了第一次剪裁的结果")
                return
            }
            resultIntent.apply {
                putExtra("result_uri_first", first)
                putExtra("result_uri_second", finalUri)
            }
            // data also carries the second file, so callers that read only data get the final
            // crop.
            resultIntent.data = finalUri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            resultIntent.data = finalUri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Decodes in two passes: first bounds only, then pixels with a sample size. For a 5000x3000
     * image, the ratios are ceil(2.44)=3 and ceil(1.46)=2, so scale is 3. BitmapFactory rounds
     * this down to the power of two 2, which gives 2500x1500. Any exception or null bitmap
     * finishes the activity.
     */
    private fun decodeImage(uri: Uri) {
        try {
            var inputStream = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            val maxSize = 2048
            var scale = 1
            if (options.outWidth > maxSize || options.outHeight > maxSize) {
                val widthRatio = ceil(options.outWidth / maxSize.toDouble()).toInt()
                val heightRatio = ceil(options.outHeight / maxSize.toDouble()).toInt()
                scale = max(widthRatio, heightRatio)
            }

            options.inJustDecodeBounds = false
            options.inSampleSize = scale

            // The first decode consumed the stream, so it is reopened for the second pass.
            inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            if (bitmap != null) {
                originalBitmap = bitmap
                binding.cropImage.setImageBitmap(bitmap)
            } else {
                showErrorAndFinish("无法解析图片")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorAndFinish("读取图片失败: ${e.message}")
        }
    }

    private fun saveBitmap(bitmap: Bitmap, name: String): Uri? {
        return try {
            // A random UUID keeps every save distinct, so the first and second crops never
            // overwrite each other. PNG is lossless, so the quality argument of 100 has no effect.
            // Only IOException is caught, in which case null is returned after a toast.
            val file = File(cacheDir, "${name}_${UUID.randomUUID()}.png")
            FileOutputStream(file).apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
            }
            Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show()
            null
        }
    }

    private fun showErrorAndFinish(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun updateButtons(isFirstCropDone: Boolean) {
        // The next button appears only in two-step mode before the first crop. Every other state
        // shows the submit icon.
        if (hasSecond && !isFirstCropDone) {
            binding.nextText.visibility = View.VISIBLE
            binding.submitIcon.visibility = View.GONE
            binding.nextText.applyGradientBackground(
                colors = R.color.colorPrimary, radius = 100F
            )
        } else {
            binding.nextText.visibility = View.GONE
            binding.submitIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. A null hasSecond reads
         * back as the false default. The result arrives in the caller's onActivityResult under
         * requestCode.
         */
        fun start(
            activity: Activity,
            imageUri: Uri,
            title: String,
            ratioX: Int,
            ratioY: Int,
            requestCode: Int,
            hasSecond: Boolean? = false
        ) {
            val intent = Intent(activity, ImageCropActivity::class.java).apply {
                data = imageUri
                putExtra("title", title)
                putExtra("ratio_x", ratioX)
                putExtra("ratio_y", ratioY)
                putExtra("has_second", hasSecond)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
