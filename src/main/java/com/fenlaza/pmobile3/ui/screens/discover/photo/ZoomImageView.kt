/*
 * A zoomable, subsampling image view that downloads an image URL to a local file and shows it from
 * that file's URI. Both constructors start it at the center-inside minimum scale. Once the library
 * reports the image is ready through onReady, setupScale widens the zoom range and sets the
 * double-tap behaviour.
 */
package com.fenlaza.pmobile3.ui.screens.discover.photo

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.fenlaza.pmobile3.extensions.glide.downloadImage
import timber.log.Timber

class ZoomImageView : SubsamplingScaleImageView {

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)
    }

    constructor(context: Context?) : super(context) {
        setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)
    }

    /**
     * A null file from the download ends the callback without changing the image, and any
     * exception thrown while downloadImage is being called is logged rather than thrown to the
     * caller.
     */
    fun loadImage(imageUrl: String?) {
        try {
            context.downloadImage(imageUrl) { file ->
                file ?: return@downloadImage

                val uri = Uri.fromFile(file)
                setImage(ImageSource.uri(uri))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onReady() {
        setupScale()
    }

    // Ensures the user can zoom in at least MIN_SCALE times beyond the initial scale
    private fun setupScale() {
        val scale = this.scale
        // Worked example: with scale 0.5 and maxScale 2, the ratio is 4, which is below 5, so
        // minScale becomes 0.5 and maxScale becomes 2.5. A ratio of 5 or more leaves every setting
        // untouched.
        if (this.maxScale / scale < MIN_SCALE) {
            this.minScale = scale
            this.maxScale = scale * MIN_SCALE
            // The custom scale type makes the view use the minScale set above instead of
            // recomputing it.
            this.setMinimumScaleType(SCALE_TYPE_CUSTOM)
            this.setDoubleTapZoomScale(this.maxScale)
            this.setDoubleTapZoomStyle(ZOOM_FOCUS_CENTER)
            // Resetting applies the new limits at once and re-centres the image.
            this.resetScaleAndCenter()
        }
    }

    companion object {
        private const val MIN_SCALE = 5
    }
}
