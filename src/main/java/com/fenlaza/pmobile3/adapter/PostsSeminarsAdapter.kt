/*
 * Shows seminar events in a list whose item storage comes from NewLoadingAdapter, and reads each
 * row's Event from getItemList(). Binding a row fills in the time range, title, speaker and
 * rounded image through PostsHolder.bind, then rebuilds the row's category tags. Tapping a row
 * passes its position and event to the callback registered with setCallback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPostsSerminarsEducationBinding
import com.fenlaza.pmobile3.databinding.ItemTagArticleBinding
import com.fenlaza.pmobile3.extensions.convertDateSameDay
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate
import java.util.Date

class PostsSeminarsAdapter(
    layoutManager: RecyclerView.LayoutManager,
    nestedScrollView: NestedScrollView? = null
) :
    NewLoadingAdapter<Event>(layoutManager, nestedScrollView) {
    /**
     * Null until setCallback is called, so taps before that do nothing.
     */
    private var mCallback: ((Int, Event) -> Unit)? = null

    fun setCallback(callback: (Int, Event) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsHolder {
        val binding = ItemPostsSerminarsEducationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostsHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PostsHolder rows are bound, and any other holder is left as it is.
        if (holder is PostsHolder) {
            val itemSeminar = getItemList()[position] as Event
            holder.bind(itemSeminar)
            //add view
            addViewTagSeminar(holder.itemBinding, position)
            // The listener reports the position this row had when it was bound, together with its
            // event.
            holder.itemView.setOnClickListener {
                mCallback?.invoke(position, itemSeminar)
            }
        }
    }

    override fun getItemCount() = getItemList().size

    private fun addViewTagSeminar(itemBinding: ItemPostsSerminarsEducationBinding, position: Int) {
        // A recycled row still holds the tags of its previous event, so the layout is cleared
        // before one tag view is added for each category string; a null category list leaves the
        // row with no tags.
        itemBinding.linearLayoutTag.removeAllViews()
        val listCategory = (getItemList()[position] as Event).eventCategory
        listCategory?.let {
            for (element in it) {
                val item = ItemTagArticleBinding.inflate(
                    LayoutInflater.from(itemBinding.root.context)
                )
                item.tvTag.text = element
                itemBinding.linearLayoutTag.addView(item.root)
            }
        }
    }

    inner class PostsHolder(val itemBinding: ItemPostsSerminarsEducationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: Event) {
            val startTime = model.startTime
            // Both times are parsed with the pattern year-month-day hour:minute:second, and a null
            // time gives a null date.
            val startDate: Date? = startTime?.parseDate("yyyy-MM-dd HH:mm:ss")
            val endTime = model.endTime
            val endDate: Date? = endTime?.parseDate("yyyy-MM-dd HH:mm:ss")
            // This counts as the same day only when both dates are present, so a missing or
            // unparsed date takes the not-same-day branch.
            val isSameDay: Boolean =
                if (startDate != null && endDate != null) {
                    TimeUtils.isSameDay(startDate, endDate)
                } else {
                    false
                }

            // Null times are passed on as empty strings.
            itemBinding.tvTimePosts.convertDateSameDay(
                startTime ?: "",
                endTime ?: "",
                isSameDay,
                true
            )
            itemBinding.tvTitlePosts.text = model.title
            itemBinding.tvAuthor.text = model.speaker
            itemBinding.imgPosts.loadRoundedImage(model.featuredIMG?.url)
        }
    }
}
