/*
 * Shows course content entries, each a title and a message, in a RecyclerView. setData refills the
 * list and redraws every row, and each row's holder copies the title and message into its two text
 * views.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemDetailCoursesBinding
import com.fenlaza.pmobile3.model.CourseContent

/**
 * DetailCoursesAdapter
 */
class DetailCoursesAdapter: RecyclerView.Adapter<DetailCoursesAdapter.DetailCoursesViewHolder>() {
    /**
     * The same list instance is kept for the adapter's lifetime and is refilled in place by
     * setData.
     */
    private var mListDetailCourses = arrayListOf<CourseContent>()
    /**
     * onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailCoursesViewHolder(
        ItemDetailCoursesBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * setData
     */
    fun setData(list: List<CourseContent>){
        // The old entries are removed before the new ones are added, so the result holds only the
        // given list.
        mListDetailCourses.clear()
        mListDetailCourses.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * onBindViewHolder
     */
    override fun onBindViewHolder(holder: DetailCoursesViewHolder, position: Int) {
        // The position is used directly, so it must be within the current list.
        val item = mListDetailCourses[position]
        holder.bind(item)
    }

    /**
     * getItemCount
     */
    override fun getItemCount() = mListDetailCourses.size

    /**
     * ViewHolder
     */
    class DetailCoursesViewHolder(var itemBinding: ItemDetailCoursesBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * bind
         */
        fun bind(model: CourseContent) {
            // The holder is a nested, not inner, class, so it keeps no reference to the adapter.
            itemBinding.apply {
                tvTitle.text = model.title
                tvContent.text = model.message
            }
        }
    }
}
