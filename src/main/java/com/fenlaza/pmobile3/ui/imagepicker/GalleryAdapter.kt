/*
 * Shows a grid of media store images with Glide thumbnails and lets the user pick them. Assigning
 * items tells the RecyclerView that the old range was removed and the new one inserted. A click on
 * a bound row does one of two things. In multiple mode it toggles that image's isSelected flag and
 * the running totalItemSelected count. Otherwise it hands the image to onChooseImageListener.
 * getArrSelected reads the flags back.
 */
package com.fenlaza.pmobile3.ui.imagepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.databinding.LayoutGalleryBinding

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.ImageViewHolder>() {
    var items: List<MediaStoreImage> = listOf()
        set(value) {
            // The old list is cleared before its removal is reported, so the adapter's count
            // matches each notification. An empty old list skips the removal step.
            if (field.isNotEmpty()) {
                val count = field.size
                field = listOf()
                notifyItemRangeRemoved(0, count)
            }
            field = value
            notifyItemRangeInserted(0, field.size)
        }

    var maximumSelected: Int = 30
    var isMultipleSelected = false
    var totalItemSelected = 0
        private set
    var onChooseImageListener: ((MediaStoreImage) -> Unit)? = null

    /**
     * This is built from each image's isSelected flag, so it reflects click toggles rather than
     * totalItemSelected.
     */
    fun getArrSelected() = items.filter { it.isSelected }


    private fun isMultipleAvailable(): Boolean {
        return totalItemSelected < maximumSelected
    }

    fun setImageList(list: List<MediaStoreImage>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAdapter.ImageViewHolder {
        val binding = LayoutGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val img = items[position]
        // Load thumbnail of specific photo
        Glide.with(holder.binding.imgPicture)
            .load(img.contentUri)
            // Show a thumbnail to load first
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.binding.imgPicture)
        holder.binding.groupSelected.visibility = if (img.isSelected) View.VISIBLE else View.GONE
        // Multiple mode toggles the selection within the limit; single mode hands the image to the listener
        holder.binding.root.setOnClickListener {
            if (isMultipleSelected) {
                // With maximumSelected at 30 and 30 chosen, tapping an unselected image does
                // nothing. Tapping a selected one still deselects it and drops the count to 29.
                if (isMultipleAvailable() || img.isSelected) {
                    img.isSelected = !img.isSelected
                    // The overlay is updated directly on this holder because the flag change is
                    // not reported to the adapter.
                    holder.binding.groupSelected.visibility = if (img.isSelected) View.VISIBLE else View.GONE
                    if (img.isSelected)
                        totalItemSelected++
                    else
                        totalItemSelected--
                }
            } else {
                onChooseImageListener?.invoke(img)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ImageViewHolder(val binding: LayoutGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
