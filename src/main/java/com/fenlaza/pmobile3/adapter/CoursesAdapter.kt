/*
 * Shows a list of courses in a RecyclerView, each row with a rounded image, a title and a short
 * introduction. The adapter keeps its own copy of the list. setData replaces that copy wholesale
 * and redraws every row. onBindViewHolder reads the copy by position and wires each row click to
 * onClickItem, passing the model it bound.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemEducationCoursesBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.CourseModel

class CoursesAdapter : RecyclerView.Adapter<CoursesAdapter.CoursesViewHolder>() {

    /**
     * The adapter owns this list: setData clears and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val mListCourses: MutableList<CourseModel> = mutableListOf()
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    var onClickItem: ((CourseModel) -> Unit)? = null

    class CoursesViewHolder(var itemBinding: ItemEducationCoursesBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: CourseModel) {
            itemBinding.apply {
                imvCourses.loadRoundedCropImage(model.image, R.dimen.dp4)
                tvTitleCourses.text = model.title
                tvContentCourses.text = model.shortIntroduction
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CourseModel>) {
        mListCourses.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CoursesViewHolder(ItemEducationCoursesBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CoursesViewHolder, position: Int) {
        val model = mListCourses[position]
        holder.bind(model)
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(model)
        }
    }

    override fun getItemCount(): Int = mListCourses.size
}
