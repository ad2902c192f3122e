/*
 * Shows previews of chosen images, each with a delete icon. setList copies the given models into
 * the adapter's own list and redraws every row. A delete tap calls onClickDeleteImagePreview with
 * no arguments, so the callback gets no row or image.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemImagePreviewBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.ImagePreviewModel

class PhotoPreviewAdapter :
    RecyclerView.Adapter<PhotoPreviewAdapter.PhotoPreviewViewHolder>() {
    /**
     * Has no parameters, so the receiver cannot tell which preview was tapped. While null, taps do
     * nothing.
     */
    var onClickDeleteImagePreview: (() -> Unit)? = null

    private var mListImagePreview = mutableListOf<ImagePreviewModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(model: List<ImagePreviewModel>) {
        // Clearing before adding makes the adapter hold exactly the new models, copied into its
        // own list.
        mListImagePreview.clear()
        mListImagePreview.addAll(model)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPreviewViewHolder {
        val itemBinding = ItemImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoPreviewViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PhotoPreviewViewHolder, position: Int) {
        holder.bind(mListImagePreview[position])
        // Set on every bind, so a recycled holder keeps one listener that reads the current
        // callback at tap time.
        holder.itemBinding.ivDeleteImagePreview.setOnClickListener {
            onClickDeleteImagePreview?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return mListImagePreview.size
    }

    class PhotoPreviewViewHolder(var itemBinding: ItemImagePreviewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(model: ImagePreviewModel) {
            itemBinding.ivPhotoGallery.loadRoundedCropImage(model.image, R.dimen.dp4)
        }
    }
}
