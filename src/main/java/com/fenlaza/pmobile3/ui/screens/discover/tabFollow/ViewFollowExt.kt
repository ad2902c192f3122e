/*
 * Fills up to three rounded image slots of a follow item from a list whose entries may be Uri or
 * String. The block is hidden when the list has no non-null entries. A "+N" overlay marks images
 * beyond the third slot, and each tap reports the whole list with the tapped slot's index.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.net.Uri
import android.view.View
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemImagesFollowBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage

fun <T : Any> ItemImagesFollowBinding.attachWithUrls(
    listImageBlog: List<T?>,
    onClickImage: (List<T>, Int) -> Unit,
) {
    // Nulls are dropped first, so the count, the slot indexes and the list passed to onClickImage
    // all refer to the filtered list.
    val listImageUri = listImageBlog.filterNotNull()
    if (listImageUri.isEmpty()) {
        layoutImageStatus.visibility = View.GONE
    } else {
        val imageSize = listImageUri.size
        layoutImageStatus.visibility = View.VISIBLE

        val listImageView = mutableListOf(imgFirst, imgSecond, imgThree)
        listImageView.forEachIndexed { index, imageView ->
            imageView.visibility = if (index < imageSize) View.VISIBLE else View.GONE
            if (index < imageSize) {
                // An entry that is neither a Uri nor a String leaves its slot visible but without
                // an image.
                when (val image = listImageUri[index]) {
                    is Uri -> {
                        imageView.setImageURI(image)
                    }
                    is String -> {
                        imageView.loadImage(image)
                    }
                }
            }
            imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    imageView.resources.getDimension(R.dimen.dp8)
                )
                .build()

            imageView.setOnClickListener {
                // Tapping the third slot passes index 2 even when more images follow it.
                onClickImage(listImageUri, index)
            }
        }

        // The third slot's container appears only when there are three or more images.
        layoutImgThree.visibility =
            if (imageSize >= listImageView.size) View.VISIBLE else View.GONE

        layerMarkImageMore.visibility =
            if (imageSize > listImageView.size) View.VISIBLE else View.GONE

        txtCountImageMore.visibility =
            if (imageSize > listImageView.size) View.VISIBLE else View.GONE
        // The text is set on every call but shown only beyond three images. For example, five
        // images give "+2".
        txtCountImageMore.text = "+${imageSize - listImageView.size}"
    }
}
