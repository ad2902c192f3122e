/*
 * Shows gallery photos from the base adapter's itemList, each loaded into a rounded, cropped
 * image. Every created holder is a PhotoHolder. Binding sets the image and a click listener that
 * reports the tapped position and item through onImageClick.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPhotoBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.DataFileGroup

class PhotoGalleryAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<DataFileGroup>(layoutManager) {

    /**
     * Receives the adapter position and the item. While null, taps do nothing.
     */
    var onImageClick: ((Int, DataFileGroup) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same photo layout.
        return PhotoHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        if (holder is PhotoHolder) {
            val item = itemList[position]
            holder.binding.imgPhotoGallery.loadRoundedCropImage(item.url)
            holder.binding.root.setOnClickListener {
                // The position is read at tap time, so it reflects moves since binding, while item
                // stays the one captured at bind.
                onImageClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }
    }

    private class PhotoHolder(var binding: ItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): PhotoHolder {
                return PhotoHolder(
                    ItemPhotoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
