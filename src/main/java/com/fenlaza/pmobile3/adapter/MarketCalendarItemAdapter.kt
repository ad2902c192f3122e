/*
 * Turns a flat list of EventDate items into display rows: an item carrying a day becomes a date
 * row holding that label, any other becomes an event row. The row kind decides both the view type
 * and the holder, and onBindViewHolder binds only when holder and row kind agree. Event rows read
 * figures and display texts from the model, and look at the next row to decide the divider.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.databinding.ItemMarketCalendarDateBinding
import com.fenlaza.pmobile3.databinding.ItemMarketCalendarTimeBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.setColorDataActual
import com.fenlaza.pmobile3.extensions.setDrawableCalendarEnd
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The market calendar: events in the given order, each day opened by a date row; an event row
 * shows time, country flag, name and the actual / consensus / previous figures. A tap on an event
 * passes on its position, which is also its index in the list given to setList.
 */
class MarketCalendarItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Date rows (the day's label) and event rows, in display order. */
    private val mRows = arrayListOf<Any>()
    /**
     * Null until setCallBack is called, so taps before that are ignored.
     */
    private var mCallBack: ((Int) -> Unit)? = null

    fun setCallBack(callBack: (Int) -> Unit) {
        mCallBack = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<EventDate>) {
        // Rebuilt from scratch with one row per item, so positions match list indexes: [day item
        // "Mon 3", event A, event B] becomes rows "Mon 3", A, B at 0, 1, 2.
        mRows.clear()
        // The view model's list opens each day with a header row of its own (day set)
        list.forEach { event -> mRows.add(event.day ?: event) }
        // Every row is rebound, which also refreshes the positions captured by the click
        // listeners.
        notifyDataSetChanged()
    }

    /**
     * Any row that is not an EventDate counts as a date row.
     */
    override fun getItemViewType(position: Int) = if (mRows[position] is EventDate) TYPE_EVENT else TYPE_DATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DATE) {
            DateViewHolder(ItemMarketCalendarDateBinding.inflate(inflater, parent, false))
        } else {
            EventViewHolder(ItemMarketCalendarTimeBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = mRows[position]
        when {
            // A holder and row of different kinds bind nothing, leaving the view as it was.
            holder is DateViewHolder && row is String -> holder.binding.tvDateCalendar.text = row
            holder is EventViewHolder && row is EventDate -> holder.bind(row, position)
        }
    }

    override fun getItemCount() = mRows.size

    class DateViewHolder(val binding: ItemMarketCalendarDateBinding) : RecyclerView.ViewHolder(binding.root)

    inner class EventViewHolder(val binding: ItemMarketCalendarTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: EventDate, position: Int) {
            binding.apply {
                val context = root.context
                // The date text is turned into a Calendar by TimeUtils and shown as 24-hour time,
                // for example 14:05.
                tvMarketCalendarTime.text = TIME_FORMAT.format(
                    TimeUtils.convertStringToCalendar(model.dateTime?.dateStr.orEmpty()).time
                )
                tvMarketName.text = model.name
                tvMarketName.setDrawableCalendarEnd(model.dot)
                // Uses the first flag whose country code equals the event's international code;
                // with no match null is passed to the image loader.
                ivCountryFlag.loadCircleImage(
                    FlagCountry.values().firstOrNull { it.country.countryCode == model.internationalCode }
                        ?.country?.countryResource
                )
                val actualDisplay = model.getActualDisplay(context)
                val consensusDisplay = model.getConsensusDisplay(context)
                iclActualCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.actualLabel)
                    tvCalendarTimeItem.text = actualDisplay
                    // The actual figure's text is styled from both the actual and consensus texts.
                    tvCalendarTimeItem.setColorDataActual(actualDisplay, consensusDisplay, root.context)
                }
                iclConCenSusCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.concensusLabel)
                    tvCalendarTimeItem.text = consensusDisplay
                }
                iclPreviousCalendar.run {
                    tvCalendarTimeItemLabel.text = context.getString(R.string.previousLabel)
                    tvCalendarTimeItem.text = model.getPreviousDisplay(context)
                }
                // The last event of a day has no line under it.
                viewLineBottom.visibility =
                    if (mRows.getOrNull(position + 1) is EventDate) View.VISIBLE else View.INVISIBLE
                // Passes the bind-time position, which equals the event's index in the list given
                // to setList.
                root.setOnSafeclickListener { mCallBack?.invoke(position) }
            }
        }
    }

    companion object {
        /**
         * Row type for day labels; TYPE_EVENT marks event rows.
         */
        private const val TYPE_DATE = 0
        private const val TYPE_EVENT = 1
        /**
         * One formatter shared by all rows, used only from bind; Locale.US keeps the digits
         * Western whatever the device language.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)
    }
}
