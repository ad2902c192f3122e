/*
 * Shows a fixed list of image URL strings as full-screen pages in a RecyclerView, with one page
 * per URL: onCreateViewHolder builds each holder through PhotoViewHolder.create, and
 * onBindViewHolder passes the URL at that position to the holder's bind, which hands it to
 * loadImage on the imvPhotoZoom view.
 */
package com.fenlaza.pmobile3.ui.screens.discover.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPhotoFullscreenBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage

/**
 * The list is only read, never changed or re-notified, so the item count stays equal to the list's
 * size for the adapter's lifetime.
 */
class PhotoAdapter(private val itemList: List<String>) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class PhotoViewHolder(val binding: ItemPhotoFullscreenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            photoUrl: String
        ) {
            binding.imvPhotoZoom.loadImage(photoUrl)
        }

        companion object {
            fun create(parent: ViewGroup): PhotoViewHolder {
                // Passing false for attachToParent leaves attaching the inflated row to the
                // RecyclerView, as the adapter contract requires.
                return PhotoViewHolder(
                    ItemPhotoFullscreenBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

}
