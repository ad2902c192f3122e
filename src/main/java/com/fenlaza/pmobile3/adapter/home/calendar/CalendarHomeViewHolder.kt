/*
 * Binds the home-screen calendar card, which shows a legend, a title and two tabs (today and
 * tomorrow) over a list of one day's events. onBindData builds a new child adapter, fills the
 * labels, wires the click callbacks, re-registers the tab listener and renders the remembered tab
 * through setDataToday; each later tab switch calls setDataToday again with the same model.
 * setDataToday picks the day's list and its empty message, then sizes the list and empty view from
 * getMaxItem. Clicks reach callers only after setListener has stored the callbacks.
 */
package com.fenlaza.pmobile3.adapter.home.calendar

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CalendarTab
import com.fenlaza.pmobile3.databinding.LayoutHomeCalendarBinding
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.HomeModel
import com.fenlaza.pmobile3.model.customer_portal.CalendarHomeModel
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import kotlin.math.max

class CalendarHomeViewHolder(
    var binding: LayoutHomeCalendarBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Positions of the two tabs inside tlCalendar; the tab lookups and the listener's today check
     * rely on this order.
     */
    companion object {
        const val TAB_TODAY = 0
        const val TAB_TOMORROW = 1
    }

    var itemClick: ((EventDate) -> Unit)? = null
    var tabClick: ((CalendarTab) -> Unit)? = null
    /**
     * Kept across binds, so a recycled holder renders the tab that was last selected on it.
     */
    private var currentTab = CalendarTab.TODAY_TAB


    private lateinit var adapter: ChildCalendarHomeAdapter

    fun onBindData(model: HomeModel) {
        // The lambda reads itemClick only when an item is clicked, so setListener may run before
        // or after this bind.
        adapter = ChildCalendarHomeAdapter().apply {
            eventDateClick = {
                FirebaseExt.logCustomerPortalEvent("Calendar_Item")
                itemClick?.invoke(it)
            }
        }
        binding.apply {
            titleVolatility.text = root.context.getString(R.string.strVolatility)

            tvHigh.text = root.context.getString(R.string.HighLabel)
            tvMedium.text = root.context.getString(R.string.mediumLabel)
            tvLow.text = root.context.getString(R.string.LowLabel)

            tlCalendar.apply {
                getTabAt(TAB_TODAY)?.apply {
                    text = root.context.getString(R.string.todayLabel)
                    view.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    TooltipCompat.setTooltipText(view, null)
                }
                getTabAt(TAB_TOMORROW)?.apply {
                    text = root.context.getString(R.string.tomorow)
                    view.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    TooltipCompat.setTooltipText(view, null)
                }
            }

            // Hidden loading progress at begin
            progressLoading.visibility = View.GONE

            tvTitleChildHome.text = model.titleName.orEmpty()

            // Passes the selected tab so the expanded view opens on the same day.
            ivMoveDetail.setOnSafeclickListener {
                FirebaseExt.logCustomerPortalEvent("Calendar_Expansion")
                tabClick?.invoke(currentTab)
            }

            cardViewLastNews.visibility = if (model.data != null) View.VISIBLE else View.GONE

            // A holder can be bound many times; without this, earlier listeners holding an older
            // model would also call setDataToday.
            tlCalendar.clearOnTabSelectedListeners()

            tlCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab) {
                        // Any tab other than the one at TAB_TODAY is treated as tomorrow.
                        binding.tlCalendar.getTabAt(TAB_TODAY) -> {
                            currentTab = CalendarTab.TODAY_TAB
                            setDataToday(true, model)
                        }
                        else -> {
                            currentTab = CalendarTab.TOMORROW_TAB
                            setDataToday(false, model)
                        }
                    }
                }
            })

            rvCalendar.adapter = adapter
            // Adding a listener does not fire for a tab that is already selected, so the first
            // render is done here.
            setDataToday(currentTab == CalendarTab.TODAY_TAB, model)
        }
    }


    private fun setDataToday(isToday: Boolean, model: HomeModel?) {
        model ?: return
        // Returns without changing the views when data is null or another type, so loading and
        // empty states from a previous bind stay as they were.
        val calendarData = model.data as? CalendarHomeModel ?: return
        binding.apply {
            progressLoading.visibility = if (model.isLoading) View.VISIBLE else View.GONE

            if (isToday) {
                if (calendarData.todays.isNullOrEmpty()) {
                    tvTextEmptyData.text = root.context.getString(R.string.thereIsNoEventToday)
                    llEmptyData.visibility = View.VISIBLE
                    llContent.visibility = View.GONE
                } else {
                    llEmptyData.visibility = View.GONE
                    llContent.visibility = View.VISIBLE
                }
                // The list is handed over even when null or empty, so rows from the other day are
                // not left behind.
                adapter.setData(calendarData.todays)
            } else {
                if (calendarData.tomorrows.isNullOrEmpty()) {
                    tvTextEmptyData.text = root.context.getString(R.string.thereIsNoEventTomorrow)
                    llEmptyData.visibility = View.VISIBLE
                    llContent.visibility = View.GONE
                } else {
                    llEmptyData.visibility = View.GONE
                    llContent.visibility = View.VISIBLE
                }
                adapter.setData(calendarData.tomorrows)
            }

            // Height follows the larger day, not the selected one, so switching tabs does not
            // resize the card. For example, with 3 events today and 7 tomorrow, both loaded, the
            // list is 7 × 94 dp tall on either tab.
            val maxItem = getMaxItem(calendarData)
            val context = root.context
            val heightRv = maxItem * context.dpToPx(92 + 2)

            binding.rvCalendar.layoutParams.apply {
                height = heightRv
                binding.rvCalendar.layoutParams = this
            }

            val heightLegend = context.dpToPx(40)

            layoutVolatility.layoutParams.height = heightLegend
            // The empty view spans the legend plus the list, so an empty day takes the same height
            // as a full one.
            llEmptyData.layoutParams.height = (heightLegend + heightRv)
        }
    }

    /**
     * Returns 0 until both days have finished loading, the larger list size but at least 5 when
     * either loaded list is empty, and
     * otherwise the larger list size. A null list is not counted as empty here: it passes the size
     * check and counts as 0 in max.
     */
    private fun getMaxItem(model: CalendarHomeModel): Int {
        return if (!model.isCallDoneToday || !model.isCallDoneTomorrow) {
            0
        } else if (model.todays?.size == 0 || model.tomorrows?.size == 0) {
            max(5, max(model.todays?.size ?: 0, model.tomorrows?.size ?: 0))
        } else {
            max(model.todays?.size ?: 0, model.tomorrows?.size ?: 0)
        }
    }

    /**
     * Both callbacks may be null, which turns off the matching click forwarding.
     */
    fun setListener(
        tabClickListener: ((CalendarTab) -> Unit)?,
        itemCalendarClickListener: ((EventDate) -> Unit)?
    ) {
        tabClick = tabClickListener
        itemClick = itemCalendarClickListener
    }
}
