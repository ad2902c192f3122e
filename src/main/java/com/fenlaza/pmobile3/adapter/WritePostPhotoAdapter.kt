/*
 * Drives a photo-picker grid in which positions 0 and 1 are fixed camera and gallery tiles and
 * every later position shows one LocalImage from a backing list, offset by two. Tapping a photo
 * toggles its selection: selecting gives it the next order number as a string index, and
 * deselecting clears it and shifts higher numbers down through updateIndex. The host registers
 * callbacks with setCallback, which report tile taps and selection changes with the image Uri, and
 * it keeps mNumberSelectedImage current through setNumberSelectedImage. setList carries existing
 * indexes and selection flags onto a fresh list by matching Uri, and deleteResource lets outside
 * code unselect an image through the same renumbering.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.databinding.ItemPhotoGalleryBinding
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.responseapimodel.posts.LocalImage
import com.fenlaza.pmobile3.utils.PathUtils
import java.io.File

class WritePostPhotoAdapter : RecyclerView.Adapter<WritePostPhotoAdapter.WritePostPhotoViewHolder>() {

    /**
     * Receives the tile tag, the image Uri (null for the camera and gallery tiles) and a flag that
     * is true when the tap removed a selection.
     */
    private var mCallback: ((Int, Uri?, Boolean) -> Unit?)? = null
    /**
     * Receives the formatted size-limit warning from isLimitSizeImage.
     */
    private var mCallbackWarning: ((String) -> Unit)? = null
    private var mWritePostPhotosUri = ArrayList<LocalImage>()
    /**
     * Running count of images selected here, and also the number given as index to the next
     * selected photo; it is clamped back to 0 whenever a decrement leaves it at -1.
     */
    private var mNumberSelected = 0

    /**
     * Count set by the host; the click handler refuses a new selection when it equals 10.
     */
    private var mNumberSelectedImage = 0

    companion object {
        const val OPEN_CAMERA_TAG = 0
        const val OPEN_GALLERY_TAG = 1
        const val OTHER_TAG = 2
        /**
         * Number of fixed tiles ahead of the photos; getItemCount adds it, and onBindViewHolder
         * subtracts 2 from the position to reach the list.
         */
        const val COUNT_ITEM_DEFAULT = 2
        /**
         * updateIndex never decrements an item whose index equals this string.
         */
        const val INDEX_ONE = "1"
    }

    /**
     * Returns the backing list itself, so changes the caller makes to it show in the adapter.
     */
    fun getItems(): ArrayList<LocalImage> {
        return mWritePostPhotosUri
    }

    fun setList(list: ArrayList<LocalImage>) {
        // For each old item that has an index, the first new item with the same Uri takes its
        // index and selection flag, so selection order survives a reload; unmatched new items keep
        // their own values, and mNumberSelected is left unchanged.
        mWritePostPhotosUri.filter { it.index.isNotNullOrEmpty() }.forEach { photo ->
            list.firstOrNull {
                it.uri == photo.uri
            }?.index = photo.index
            list.firstOrNull {
                it.uri == photo.uri
            }?.isSelected = photo.isSelected
        }
        mWritePostPhotosUri = list
        notifyDataSetChanged()
    }

    inner class WritePostPhotoViewHolder(val itemBinding: ItemPhotoGalleryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setCallback(callback: (Int, Uri?, Boolean) -> Unit, callbackWarning: (String) -> Unit) {
        mCallback = callback
        mCallbackWarning = callbackWarning
    }

    fun setNumberSelectedImage(number: Int) {
        mNumberSelectedImage = number
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WritePostPhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPhotoGalleryBinding.inflate(inflater, parent, false)
        return WritePostPhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WritePostPhotoViewHolder, position: Int) {
        when (getItemViewType(position)) {
            OPEN_CAMERA_TAG, OPEN_GALLERY_TAG -> {
                // Fixed tiles use wrap_content so the icon keeps its own size, while photo tiles
                // use match_parent; both branches set the size because holders are recycled
                // between the two kinds.
                holder.itemBinding.ivPhotoGallery.run {
                    layoutParams.run {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        holder.itemBinding.ivPhotoGallery.layoutParams = this
                    }
                    setImageResource(
                        if (position == OPEN_CAMERA_TAG) R.drawable.ic_camera else R.drawable.ic_gallery_blue
                    )
                }
                holder.itemBinding.root.run {
                    setOnClickListener {
                        mCallback?.invoke(if (position == OPEN_CAMERA_TAG) OPEN_CAMERA_TAG else OPEN_GALLERY_TAG, null, false)
                    }
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondaryVariant1))
                }
            }
            OTHER_TAG -> {
                // Position 2 maps to list index 0, so position 5 shows item 3; a position past the
                // list end lands in the catch below.
                val index = position - 2
                try {
                    mWritePostPhotosUri[index].run {
                        holder.itemBinding.ivPhotoGallery.layoutParams.run {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                            holder.itemBinding.ivPhotoGallery.layoutParams = this
                        }
                        holder.itemBinding.ivPhotoGallery.loadRoundedCropImage(this.uri, R.dimen.dp4)
                        //Kiem tra neu anh co index thi moi hien
                        if (isSelected == true && this.index.isNotNullOrEmpty()) {
                            holder.itemBinding.tvIndex.visibility = View.VISIBLE
                            holder.itemBinding.tvIndex.text = this.index
                        } else {
                            holder.itemBinding.tvIndex.visibility = View.GONE
                        }
                        holder.itemBinding.root.setOnClickListener {
                            // Only an unselected image is blocked at the limit, so deselecting
                            // always goes through.
                            if (isSelected == false && mNumberSelectedImage == 10) { // at most 10 images
                                Toast.makeText(holder.itemBinding.root.context, R.string.errorSelectExceedImage, Toast.LENGTH_SHORT).show()
                            } else {
                                if (isSelected == true) { // Chuyen anh tu chon sang khong chon
                                    holder.itemBinding.tvIndex.visibility = View.GONE
                                    this.isSelected = false
                                    // The number being removed is read back from the badge text
                                    // rather than from the item.
                                    val mIndex = holder.itemBinding.tvIndex.text.toString().convertStringToInt()
                                    // Later numbers need shifting only when the removed one is
                                    // below the count: with three selected, removing 2 lowers the
                                    // count to 2 and updateIndex turns 3 into 2, while removing 3
                                    // just lowers the count.
                                    if (mIndex < mNumberSelected) {
                                        mNumberSelected--
                                        updateIndex(index, mIndex)
                                    } else {
                                        mNumberSelected--
                                    }
                                    if (mNumberSelected == -1) mNumberSelected = 0
                                    mCallback?.invoke(OTHER_TAG, this.uri, true)
                                } else { // Chon anh
                                    // A null Uri, or a file over the size limit, leaves the image
                                    // unselected; the size check itself sends the warning.
                                    if (this.uri?.let { it1 -> isLimitSizeImage(holder.itemBinding.root.context, it1) } == true) {
                                        holder.itemBinding.tvIndex.visibility = View.VISIBLE
                                        // The raised count becomes this image's index, so the
                                        // first selection shows 1 and the next shows 2.
                                        mNumberSelected++
                                        mWritePostPhotosUri[index].run {
                                            this.index = mNumberSelected.toString()
                                            isSelected = true
                                        }
                                        this.isSelected = true
                                        this.index = mNumberSelected.toString()
                                        holder.itemBinding.tvIndex.text = this.index
                                        mCallback?.invoke(OTHER_TAG, this.uri, false)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isLimitSizeImage(context: Context, uri: Uri): Boolean {
        val megabyteSize = DataCapacityLimitParameter.MEGABYTE_SIZE.value
        // The size is computed in fractional megabytes, so a file just above the limit is
        // rejected. A missing path becomes "", whose File length is 0, so that
        // image is accepted.
        if (File(
                PathUtils.getPathFromUri(context, uri) ?: ""
            ).length().toDouble() / megabyteSize <= DataCapacityLimitParameter.MAX_SIZE_IMAGE.value
        ) return true
        else {
            // The warning is formatted with the same maximum that the comparison above uses.
            mCallbackWarning?.invoke(context.getString(R.string.imageSizeExceeded, DataCapacityLimitParameter.MAX_SIZE_IMAGE.value))
            return false
        }
    }

    /**
     * Clears the given item, then lowers the index of every other selected item whose number is
     * above either the current count or the removed number, skipping items at "1"; for example,
     * removing 2 from 1, 2, 3 with the count now 2 turns 3 into 2. A full refresh then redraws all
     * badges.
     */
    private fun updateIndex(position: Int, index: Int) {
        mWritePostPhotosUri[position].apply {
            isSelected = false
            this.index = null
        }
        mWritePostPhotosUri.forEachIndexed { current, uriItem ->
            if (uriItem.isSelected == true && uriItem.index != INDEX_ONE && uriItem.index.convertStringToInt() > mNumberSelected
                || uriItem.isSelected == true && uriItem.index != INDEX_ONE && uriItem.index.convertStringToInt() > index
            ) {
                mWritePostPhotosUri[current].index =
                    (mWritePostPhotosUri[current].index.convertStringToInt() - 1).toString()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Acts only on the first item whose Uri matches and only when the flag is true; a null Uri, a
     * false or null flag, or no match changes nothing.
     */
    fun deleteResource(uri: Uri?, isSelectFromSuggestedList: Boolean?) {
        if (uri == null) return
        else {
            mWritePostPhotosUri.forEachIndexed { position, writePostPhotoModel ->
                if (writePostPhotoModel.uri == uri && isSelectFromSuggestedList == true) {
                    // Update number image chose
                    mNumberSelected--
                    if (mNumberSelected == -1) mNumberSelected = 0
                    // Here the removed number comes from the item's own index string, and
                    // updateIndex runs even when that number was the highest.
                    updateIndex(position, writePostPhotoModel.index.convertStringToInt())
                    // This return leaves deleteResource itself, since forEachIndexed is inline, so
                    // later items with the same Uri are not touched.
                    return
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields the two fixed tiles.
        return mWritePostPhotosUri.size + COUNT_ITEM_DEFAULT
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            OPEN_CAMERA_TAG -> OPEN_CAMERA_TAG
            OPEN_GALLERY_TAG -> OPEN_GALLERY_TAG
            else -> OTHER_TAG
        }
    }

}
