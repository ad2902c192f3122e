/*
 * Collects loaded bitmaps as multipart parts for a post upload. Each bitmap Glide delivers becomes
 * a part named "file" and is added to the shared Ref holder, which the upload code reads later. A
 * failed load or a null bitmap adds nothing.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

class CreatePostBitmapListener(
    private val arrMultiPart: Ref.ObjectRef<List<MultipartBody.Part>>,
    private val context: Context
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure as usual.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            // Copies the list, appends the new part, and stores a fresh list in the holder instead
            // of changing the old one.
            val temp = arrMultiPart.element.toMutableList()
            temp.add(RequestBodyUtils().changeBitMapToMultiPart(context, it, "file"))
            arrMultiPart.element = temp.toList()
        }
        // Returning false lets Glide still deliver the bitmap to its target.
        return false
    }
}
