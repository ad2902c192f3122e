/*
 * Shows upcoming events in a RecyclerView, one row per Event with a rounded cropped image, a
 * title, a speaker and a time range, and sends row taps to a callback supplied by the caller.
 * setData swaps in the whole list and refreshes every row. onBindViewHolder passes each Event to
 * the holder's bind, which first works out whether the start and end fall on the same day and then
 * fills the views. A tap made before setCallback is called does nothing.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemUpcomingEventsSeminarsBinding
import com.fenlaza.pmobile3.extensions.convertDateSameDay
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate

class UpcomingEventSeminarsAdapter :
    RecyclerView.Adapter<UpcomingEventSeminarsAdapter.UpcomingViewHolder>() {
    private var mListUpcomingEvents: List<Event> = arrayListOf()
    private var mCallback: ((Int, Event) -> Unit)? = null

    fun setCallback(callback: ((Int, Event) -> Unit)) {
        mCallback = callback
    }

    class UpcomingViewHolder(val itemBinding: ItemUpcomingEventsSeminarsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: Event) {
            // This stays false unless startTime and endTime both parse and TimeUtils.isSameDay
            // returns true. A null result from isSameDay also counts as false.
            var isTheSameDay = false
            val iDateTimeStart = model.startTime?.parseDate("yyyy-MM-dd HH:mm:ss")
            iDateTimeStart?.let {
                val iDateTimeEnd = model.endTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                iDateTimeEnd?.let {
                    isTheSameDay = TimeUtils.isSameDay(
                        iDateTimeStart,
                        iDateTimeEnd
                    ) ?: false
                }
            }
            itemBinding.imgBackgroundTrending.loadRoundedCropImage(model.featuredIMG?.url, R.dimen.dp4)
            itemBinding.tvTitleUpcomingEvents.text = model.title
            itemBinding.tvName.text = model.speaker
            // Missing times are passed as empty strings, so the formatter always gets non-null
            // text along with the same-day flag.
            itemBinding.tvTimeUpcoming.convertDateSameDay(
                model.startTime ?: "",
                model.endTime ?: "",
                isTheSameDay,
                true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingViewHolder {
        return UpcomingViewHolder(
            ItemUpcomingEventsSeminarsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Event>) {
        this.mListUpcomingEvents = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UpcomingViewHolder, position: Int) {
        val itemEvent = this.mListUpcomingEvents[position]
        holder.bind(itemEvent)
        // The listener captures the position and item from this bind, so the callback receives the
        // index the row had when it was last bound.
        holder.itemView.setOnClickListener {
            mCallback?.invoke(position, itemEvent)
        }
    }

    override fun getItemCount(): Int {
        return mListUpcomingEvents.size
    }
}
