/*
 * Shows a list of EventDate rows in a RecyclerView. setData copies the caller's list into the
 * adapter's own ArrayList and redraws every row. onBindViewHolder hands the item at each position
 * to the view holder, which sizes and spaces the row's views, fills in the time, name, flag and
 * the actual, consensus and previous values, and routes row clicks to eventDateClick. The list
 * changes only through setData, and the last-row check in the holder relies on that list.
 */
package com.fenlaza.pmobile3.adapter.home.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.databinding.ItemCalendarHomeEventBinding
import com.fenlaza.pmobile3.databinding.LayoutCalenderItemTimeBinding
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.setColorDataActual
import com.fenlaza.pmobile3.extensions.setDrawableCalendarEnd
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.utils.TimeUtils
import java.text.SimpleDateFormat

class ChildCalendarHomeAdapter :
    RecyclerView.Adapter<ChildCalendarHomeAdapter.ChildCalendarHomeViewHolder>() {

    /**
     * Set by the owner and read with ?. only when a row is tapped, so it can be assigned after
     * rows are bound; while it is null, taps do nothing.
     */
    var eventDateClick: ((EventDate) -> Unit)? = null
    /**
     * Holds the adapter's own copy, so later changes to the caller's list do not reach the rows
     * until setData is called again.
     */
    private val eventDates = ArrayList<EventDate>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCalendarHomeViewHolder {
        val itemBinding =
            ItemCalendarHomeEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChildCalendarHomeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ChildCalendarHomeViewHolder, position: Int) {
        holder.onBindData(eventDates[position])
    }

    override fun getItemCount(): Int {
        return eventDates.size
    }

    /**
     * A null argument empties the list. notifyDataSetChanged rebinds every row, which also
     * refreshes the last-row indicator; a narrower notification such as an insert at the end would
     * leave the old last row's indicator hidden.
     */
    fun setData(datas: List<EventDate>?) {
        this.eventDates.clear()
        this.eventDates.addAll(datas ?: arrayListOf())
        notifyDataSetChanged()
    }

    inner class ChildCalendarHomeViewHolder(val itemBinding: ItemCalendarHomeEventBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBindData(model: EventDate) {
            itemBinding.run {
                val context = root.getContext()

                // Heights and margins are reassigned on every bind, so a recycled holder gets the
                // same layout as a freshly inflated one.
                itemBinding.ctRoot.layoutParams.height = root.context.dpToPx(94)
                itemBinding.tvTime.layoutParams.height = root.context.dpToPx(24)
                itemBinding.layoutTitle.layoutParams.height = root.context.dpToPx(24)
                itemBinding.cardViewFlag.layoutParams.height = root.context.dpToPx(16)
                itemBinding.cardViewFlag.layoutParams.width = root.context.dpToPx(16)
                // The cast throws ClassCastException if the parent's params are not
                // MarginLayoutParams. setMargins edits the object in place, and assigning it back
                // through layoutParams makes the view request a new layout.
                var params =
                    itemBinding.cardViewFlag.layoutParams as MarginLayoutParams
                params.setMargins(
                    root.context.dpToPx(MARGIN_4),
                    root.context.dpToPx(MARGIN_4),
                    root.context.dpToPx(MARGIN_4),
                    root.context.dpToPx(MARGIN_4)
                );
                itemBinding.cardViewFlag.layoutParams = params

                params =
                    itemBinding.layoutTitle.layoutParams as MarginLayoutParams
                params.setMargins(
                    root.context.dpToPx(MARGIN_16),
                    root.context.dpToPx(MARGIN_12),
                    root.context.dpToPx(MARGIN_16),
                    0
                );
                itemBinding.layoutTitle.layoutParams = params

                params =
                    itemBinding.tvTime.layoutParams as MarginLayoutParams
                params.setMargins(
                    root.context.dpToPx(MARGIN_16),
                    root.context.dpToPx(MARGIN_12),
                    0,
                    0
                );
                itemBinding.tvTime.layoutParams = params


                itemBinding.layoutContent.layoutParams.height = root.context.dpToPx(36)
                params =
                    itemBinding.layoutContent.layoutParams as MarginLayoutParams
                params.setMargins(
                    0,
                    root.context.dpToPx(MARGIN_8),
                    0,
                    root.context.dpToPx(MARGIN_12)
                );
                itemBinding.layoutContent.layoutParams = params

                // Only the row whose position equals eventDates.size - 1 hides its indicator. In a
                // 3-item list, position 2 hides it and positions 0 and 1 show it. Both branches
                // set visibility because holders are recycled, and INVISIBLE keeps the indicator's
                // space.
                if (absoluteAdapterPosition == eventDates.size - 1) {
                    itemBinding.viewIndicator.visibility = View.INVISIBLE
                } else {
                    itemBinding.viewIndicator.visibility = View.VISIBLE
                }
                // The listener captures this bind's model, and rebinding replaces it, so a tap
                // reports the event currently shown.
                ctRoot.setOnSafeclickListener {
                    eventDateClick?.invoke(model)
                }
                tvEventName.text = model.name
                tvEventName.setDrawableCalendarEnd(model.dot)

                // A linear scan where the first FlagCountry whose country.countryCode equals
                // internationalCode wins.
                val countries = FlagCountry.values()
                var flag: FlagCountry? = null
                for (element in countries) {
                    if (element.country.countryCode == model.internationalCode) {
                        flag = element
                        break
                    }
                }
                // When no FlagCountry has a countryCode equal to internationalCode, the null load
                // clears ivFlag, so a recycled holder does not keep the previous event's flag.
                ivFlag.loadCircleImage(flag?.country?.countryResource)

                // A new formatter is made on each bind with the default locale, printing 24-hour
                // time such as 14:05. When dateTime or dateStr is null, an empty string is passed
                // to TimeUtils.
                val localSimpleDateFormat = SimpleDateFormat("HH:mm")
                // Each value is read once, so the same strings are displayed and passed to
                // setColorDataActual.
                val actualDisplay = model.getActualDisplay(context)
                val consensusDisplay = model.getConsensusDisplay(context)

                tvTime.text = localSimpleDateFormat.format(
                    TimeUtils.convertStringToCalendar(model.dateTime?.dateStr.orEmpty()).time
                )

                iclActualCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.actualLabel)
                    tvCalendarTimeItem.text = actualDisplay
                    tvCalendarTimeItem.setColorDataActual(
                        actualDisplay,
                        consensusDisplay,
                        root.context
                    )
                }

                // The consensus and previous cells set only their label and text; only the actual
                // cell gets setColorDataActual.
                iclConCenSusCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.concensusLabel)
                    tvCalendarTimeItem.text = consensusDisplay
                }

                iclPreviousCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.previousLabel)
                    tvCalendarTimeItem.text = model.getPreviousDisplay(context)
                }

            }
        }

    }

    /**
     * Margin sizes in dp, converted to pixels with dpToPx on every bind.
     */
    companion object {
        private const val MARGIN_4 = 4
        private const val MARGIN_8 = 8
        private const val MARGIN_12 = 12
        private const val MARGIN_16 = 16
        private const val MARGIN_24 = 24
    }
}
