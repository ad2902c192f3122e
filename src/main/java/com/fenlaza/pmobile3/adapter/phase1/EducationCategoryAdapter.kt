/*
 * Lists education categories as cards, each showing an image, a title and a description, with a
 * background colour chosen by position. setList replaces the backing list and redraws every row,
 * and tapping a card sends its EducationCategoryModel to the callback set by setCallBack.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemEducationCategoryBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.model.responseapimodel.euducation.EducationCategoryModel
import java.util.ArrayList

class EducationCategoryAdapter : RecyclerView.Adapter<EducationCategoryAdapter.ViewHolder>() {

    companion object {
        const val FIRST_INDEX = 0
    }
    private var mCallBack: ((EducationCategoryModel) -> Unit)? = null
    private var mData: List<EducationCategoryModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEducationCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mData[position]
        holder.binding.run {
            // The image comes from the first termMeta entry's value, and it is loaded only when
            // that value is non-null.
            val path = model.termMeta?.getOrNull(0)?.value
            if(path != null) imvCategory.loadRoundedImage(path)
            tvTitle.text = model.name
            tvDescription.text = model.description
            setColor(holder.binding, position)
            // The margin is set on every bind because of recycling: only position 0 gets the dp16
            // top margin, and any other position is reset to 0.
            cvItem.updateMargin(top =
            if (position == FIRST_INDEX) root.resources.getDimensionPixelOffset(R.dimen.dp16)
            else 0
            )
            cvItem.setOnClickListener {
                mCallBack?.invoke(model)
            }
        }
    }

    private fun setColor(binding: ItemEducationCategoryBinding,position: Int){
        val root = binding.root
        binding.layoutContainer.background =
            when(position %6){
                0 -> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_1)
                1 -> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_2)
                2 -> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_3)
                3 -> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_4)
                4 -> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_5)
                else-> ContextCompat.getDrawable(root.context,R.drawable.ripple_background_education_default)
            }
    }

    override fun getItemCount(): Int = mData.size

    fun setList(list: List<EducationCategoryModel>){
        // Stores the caller's list itself without copying it, then redraws all rows.
        this.mData = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemEducationCategoryBinding): RecyclerView.ViewHolder(binding.root)

    fun setCallBack(callback: (EducationCategoryModel) -> Unit){
        this.mCallBack = callback
    }
}
