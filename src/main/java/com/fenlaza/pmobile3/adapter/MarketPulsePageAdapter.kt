/*
 * Feeds a ViewPager one page per MarketPulseMenu entry, and each slot holds a PostMarketCall or
 * null until data arrives. setList drops each call into the slot named by its position.
 * getItemPosition returns POSITION_NONE, so the pager rebuilds every page on notifyDataSetChanged
 * and refilled slots show up. A page whose slot is still null shows its menu title with no date or
 * description and passes a null url to the image loader.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.IdeasCommunity
import com.fenlaza.pmobile3.constant.MarketPulseMenu
import com.fenlaza.pmobile3.databinding.ItemMarketPulseBinding
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.model.PostMarketCall
import com.fenlaza.pmobile3.utils.convertToDateStr

class MarketPulsePageAdapter(private val context: Context) : PagerAdapter() {

    companion object {
        const val IMAGE_OPACITY = 0.4f
    }

    /**
     * Sized once from the menu enum. setList writes into it and never grows it.
     */
    var mMarketPulses: MutableList<PostMarketCall?> = MutableList(MarketPulseMenu.values().size) { null }
    var mCallback: ((PostMarketCall) -> Unit)? = null

    fun setList(list: List<PostMarketCall?>) {
        // An empty list changes nothing and skips the refresh. A call with no position is skipped;
        // a call with position 2 replaces slot 2.
        if (list.isNotEmpty()) {
            list.forEach { call ->
                call?.position?.let {
                    mMarketPulses[it] = call
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setCallback(callback: (PostMarketCall) -> Unit) {
        this.mCallback = callback
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = mMarketPulses[position]
        val inflater = LayoutInflater.from(context)
        val binding = ItemMarketPulseBinding.inflate(inflater, container, false)

        container.addView(binding.root)

        binding.tvDayMarketPulse.text = item?.postDate?.convertToDateStr("yyyy-MM-dd HH:mm:ss", "MMM d, yyyy")
        binding.tvDescriptionMarketPulse.text = item?.postTitle
        // The title comes from the page index, not the item, so it shows even for an empty slot.
        binding.tvTitleMarketPulse.text = when (position) {
            MarketPulseMenu.DAILY_MORNING_NOTE.position -> context.getString(R.string.dailyMorningNoteLabel)
            MarketPulseMenu.MARKET_JOURNAL.position -> context.getString(R.string.marketJournalLabel)
            MarketPulseMenu.WEEKLY_MARKET_CALL.position -> context.getString(R.string.weeklyMarketCall)
            MarketPulseMenu.ANALYST_RESEARCH_REPORT.position -> context.getString(R.string.analystResearchReportLabel)
            else -> ""
        }

        val imageRes = item?.postMeta?.find {
            it.key == IdeasCommunity.FEATURED_IMG.key
        }?.value

        // Prefers the featured-image meta value. When that is missing or empty, it falls back to
        // the first meta entry's value, whatever its key.
        val url = if (imageRes.isNullOrEmpty()) item?.postMeta?.firstOrNull()?.value else imageRes

        binding.pagerImageMarketPulse.loadRoundedImage(url)
        binding.ivGradient.show()

        binding.root.setOnClickListener {
            // Clicks on an empty slot do nothing.
            item?.let {
                mCallback?.invoke(item)
            }

        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return mMarketPulses.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
