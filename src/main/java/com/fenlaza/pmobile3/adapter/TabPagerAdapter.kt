/*
 * Draws a row of tabs from a list of TabPagerModel and keeps the checked tab in step with taps
 * and, once attached, with a ViewPager2. A tap goes through onSelectedTabListener, which checks
 * that tab, moves the attached pager, then calls the caller's onTabSelected. A swipe on the pager
 * reaches checkedTab through the page-change callback. The setBadgeCount overloads find a tab by
 * fragment class name, position or title and store its count, with null stored as 0. Every change
 * rebinds all rows, so the row state always comes from the models.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTabPagerBinding
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.model.TabPagerModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TabPagerAdapter(
    items: List<TabPagerModel>,
    onTabSelected: (TabPagerModel) -> Unit = {}
) : RecyclerView.Adapter<TabPagerAdapter.TabPagerVH>() {
    // Stays null until attachWithViewPager is called, and while null a tap only updates the tabs
    // and the caller's callback.
    private var viewPager2: ViewPager2? = null

    // The setter also runs for the constructor list, because init assigns it after this empty
    // default is set.
    var items: List<TabPagerModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onSelectedTabListener: ((position: Int, selectedItem: TabPagerModel) -> Unit)? =
        null

    init {
        this.items = items
        // After setCurrentItem, the pager's onPageSelected can call checkedTab again with the same
        // position, which leaves the same state.
        this.onSelectedTabListener = { position, selectedItem ->
            checkedTab(position)
            viewPager2?.setCurrentItem(position)
            onTabSelected(selectedItem)
        }
    }

    // Leaves only the given index checked; for example, position 2 in four tabs clears 0, 1 and 3.
    // A position outside the list clears every tab.
    private fun checkedTab(position: Int) {
        items.forEachIndexed { index, tabPagerModel ->
            tabPagerModel.isChecked = index == position
        }
        notifyDataSetChanged()
    }

    fun setBadgeCount(fragment: BaseFragment, badgeCount: Int?) {
        // Matches on the simple class name only, so when two tabs hold fragments of the same
        // class, the first one gets the badge.
        val index =
            items.indexOfFirst { it.fragment::class.java.simpleName == fragment::class.java.simpleName }
        if (index < 0) return
        // Changes the model and refreshes the tabs so the badge updates on screen.
        items[index].countBadge = badgeCount ?: 0
        notifyDataSetChanged()
    }

    fun setBadgeCount(index: Int, badgeCount: Int?) {
        // Accepts indexes 0 to size - 1; with three tabs that is 0, 1 or 2.
        if (index < 0 || index > items.size - 1) return
        items[index].countBadge = badgeCount ?: 0
        notifyDataSetChanged()
    }

    fun setBadgeCount(title: String, badgeCount: Int?) {
        // The title must match exactly, and the first match wins.
        val index = items.indexOfFirst { it.title == title }
        if (index < 0) return
        items[index].countBadge = badgeCount ?: 0
        notifyDataSetChanged()
    }

    fun attachWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager can report pages the tab list doesn't have, so those positions are
                // ignored.
                if (position < 0 || position >= items.size) return
                checkedTab(position)
            }
        })
    }

    inner class TabPagerVH(val binding: ItemTabPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabPagerVH {
        return TabPagerVH(
            ItemTabPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TabPagerVH, position: Int) {
        val item = items[position]
        val textColor =
            ContextCompat.getColor(
                holder.itemView.context,
                if (item.isChecked) R.color.colorRegular else R.color.colorSubText
            )
        val backgroundTab = ContextCompat.getDrawable(
            holder.itemView.context,
            if (item.isChecked) R.drawable.border_button_alert_click else R.drawable.border_button_alert
        )
        holder.binding.tvTab.apply {
            // The checked flag picks the font, the text colour and the background together.
            setFontFamilySelectedText(item.isChecked)
            setTextColor(textColor)
            background = backgroundTab
            text = item.title
        }
        holder.binding.tvBadgeCount.apply {
            // Counts of 0 or below hide the badge.
            visibility = if (item.countBadge > 0) View.VISIBLE else View.GONE
            text = item.countBadge.toString()
        }
        holder.binding.root.setOnClickListener {
            // The position is captured at bind time; this holds because every change rebinds all
            // rows.
            onSelectedTabListener?.invoke(position, item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
