/*
 * Binds a list of seminar Event items to cards, with list updates diffed through Event.DIFF.
 * Holders are sized from widthScreen when they are created. bindData then wires the click
 * callback, sets margins by position, and fills the title, speaker, image and a time range. Before
 * the time range is formatted, the code checks whether start and end fall on the same day, parsing
 * both with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.fenlaza.pmobile3.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSeminarsHomeBinding
import com.fenlaza.pmobile3.extensions.convertDateSameDay
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.utils.USSOUtils

class SeminarHomeAdapter(private var widthScreen: Int? = 0) :
    ListAdapter<Event, SeminarHomeAdapter.SeminarViewHolder>(Event.DIFF) {
    var itemCLick: ((Event) -> Unit)? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeminarViewHolder {
        val binding =
            ItemSeminarsHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Items take three quarters of the screen width when a width is given
        if (widthScreen != null && widthScreen != 0) {
            val layoutParams = binding.root.layoutParams
            // A width of 720 gives 540, while a null or zero width keeps the layout's own width.
            layoutParams.width = (widthScreen!! * 0.75).toInt()
            binding.root.layoutParams = layoutParams
        }


        return SeminarViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SeminarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    inner class SeminarViewHolder(val binding: ItemSeminarsHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(event: Event) {

            // The listener is replaced on each bind so it captures the current event, and
            // itemCLick is looked up only when the card is tapped.
            binding.cvItem.setOnSafeclickListener {
                itemCLick?.invoke(event)
            }
            // Each branch rewrites all four margin values, so a recycled holder keeps no margins
            // from its previous position. A one-item list matches position 0 first and gets 16dp,
            // then 8dp.
            if (currentList.size > 0) {
                when (absoluteAdapterPosition) {
                    0 -> {
                        USSOUtils.setMargin(
                            binding.cvItem,
                            binding.root.context.dpToPx(16),
                            0,
                            binding.root.context.dpToPx(8),
                            0
                        )
                    }

                    currentList.size - 1 -> {
                        USSOUtils.setMargin(
                            binding.cvItem,
                            0,
                            0,
                            binding.root.context.dpToPx(16),
                            0

                        )
                    }

                    else -> {
                        USSOUtils.setMargin(
                            binding.cvItem,
                            0,
                            0,
                            binding.root.context.dpToPx(8),
                            0
                        )
                    }
                }
            }

            binding.run {
                tvTitle.text = event.title ?: ""
                tvTime.text = event.speaker ?: ""
                imgSeminar.loadRoundedImage(event.featuredIMG?.url)

                val date = event.startTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                val dateEnd = event.endTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                // A missing start or end, or either one not parsing with that pattern, gives false
                // rather than skipping the call below.
                val isSameDay = if (date != null && dateEnd != null) {
                    TimeUtils.isSameDay(date, dateEnd)
                } else {
                    false
                }


                // Null times are passed as empty strings, so this call runs even when the event
                // has no schedule.
                tvTime.convertDateSameDay(
                    event.startTime ?: "",
                    event.endTime ?: "",
                    isSameDay,
                    true
                )
            }
        }


    }
}
