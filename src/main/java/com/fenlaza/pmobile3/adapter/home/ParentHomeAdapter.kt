/*
 * Adapts a list of HomeModel sections to three kinds of row holders for the home screen
 * RecyclerView. getItemViewType picks a view type from each model's type and, for COMMUNITY, from
 * what its data holds. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands the model to the holder. Callbacks are public properties that are pushed into holders on
 * every bind. changeItem stores a pending watch-list tab that the next bind of a portal holder
 * applies.
 */
package com.fenlaza.pmobile3.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.adapter.home.calendar.CalendarHomeViewHolder
import com.fenlaza.pmobile3.constant.CalendarTab
import com.fenlaza.pmobile3.databinding.ItemChildViewHomeBinding
import com.fenlaza.pmobile3.databinding.ItemHomeCommunityBinding
import com.fenlaza.pmobile3.databinding.LayoutHomeCalendarBinding
import com.fenlaza.pmobile3.model.HomeModel
import com.fenlaza.pmobile3.model.PortfolioValue
import com.fenlaza.pmobile3.model.PortfolioViewState
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionData

/**
 * widthScreen is passed to portal holders only for the listed section types; the fallback branch
 * builds them without it.
 */
class ParentHomeAdapter(private val scrollStateHolder: ScrollStateHolder, private var widthScreen: Int? = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<HomeModel> = arrayListOf()
    var directListener: ((HomeModel) -> Unit)? = null
    var itemSeminarClick: ((Event) -> Unit)? = null
    var itemChildLastNewsClick: ((NewsHeadline) -> Unit)? = null
    var itemWatchListClick: ((CounterDetail, position: Int, WatchlistData?) -> Unit)? = null
    var itemChildProductPortfolioClick: ((PortfolioValue) -> Unit)? = null
    var itemPromotionClick: ((PromotionData) -> Unit)? = null
    var updateViewStateMyPortfolio: ((PortfolioViewState) -> Unit)? = null
    var buttonEmptyClick: ((HomeModel, WatchlistData?) -> Unit)? = null
    var tabLayoutSelectionCallback: ((Int) -> Unit)? = null
    var itemCommunityClick: ((PostModel) -> Unit)? = null
    var itemEducationClick: ((ArticlesPostModel, isSlide: Boolean) -> Unit)? = null
    var onClickGroup: ((ResponseGroup) -> Unit)? = null
    var onClickMore: (() -> Unit)? = null
    var tabCalendarClickListener: ((CalendarTab) -> Unit)? = null
    var itemCalendarClickListener: ((EventDate) -> Unit)? = null
    /**
     * A one-shot value set by changeItem and cleared by the first HomePortalViewHolder bound
     * afterwards, which need not be the changed row.
     */
    private var preSelectedTabPosition: Int? = null
    var changeCurrencyClick: ((String) -> Unit)? = null


    companion object {
        /**
         * Returned in place of the COMMUNITY type when a community section's data is not a post
         * list.
         */
        const val TYPE_COMMUNITY_GROUP = 12
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemHomeType.WATCH_LIST.type, ItemHomeType.SEMINAR.type, ItemHomeType.LATEST_NEWS.type,
            ItemHomeType.PROMOTION.type, ItemHomeType.ORDERS.type, ItemHomeType.COMMUNITY.type,
            ItemHomeType.EDUCATION.type, ItemHomeType.MY_PORTFOLIO.type -> {
                val binding = ItemChildViewHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // onCreated runs once, right after construction and before any bind.
                HomePortalViewHolder(binding, scrollStateHolder, widthScreen).apply { this.onCreated() }
            }
            TYPE_COMMUNITY_GROUP -> {
                // A new CommunityViewHolder is built on every call, as RecyclerView asks, with the
                // click callbacks set at that time.
                val binding = ItemHomeCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CommunityViewHolder(binding, onClickGroup, onClickMore)
            }
            ItemHomeType.CALENDAR.type -> {
                // The calendar holder is built new on every call the same way.
                val binding = LayoutHomeCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarHomeViewHolder(binding)
            }
            else -> {
                val binding = ItemChildViewHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlisted section types still get a portal holder, but without widthScreen.
                HomePortalViewHolder(binding, scrollStateHolder).apply { this.onCreated() }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // pos holds the view type, not the adapter position, and the portal holder receives it
        // that way.
        val pos = getItemViewType(position)
        when (holder) {
            is HomePortalViewHolder -> {
                holder.onBindData(item, pos)
                // Listeners are set again on each bind, so callbacks assigned after a holder was
                // created still reach it.
                holder.setListener(directListener, itemSeminarClick, itemWatchListClick, buttonEmptyClick, itemCommunityClick, itemEducationClick,
                        itemPromotionClick, itemChildLastNewsClick, itemChildProductPortfolioClick, changeCurrencyClick, updateViewStateMyPortfolio)
                holder.addTabLayoutSelectionCallback(tabLayoutSelectionCallback)
                // Applying the tab clears it, so later binds keep whatever tab the user picks.
                preSelectedTabPosition?.let { position ->
                    holder.selectTabWatchList(position)
                    preSelectedTabPosition = null
                }
            }
            is CalendarHomeViewHolder -> {
                holder.onBindData(item)
                holder.setListener(tabCalendarClickListener, itemCalendarClickListener)
            }
            is CommunityViewHolder -> {
                // as? gives null when data is not an ArrayList; the element type is not checked at
                // runtime.
                holder.bindData(item.data as? ArrayList<ResponseGroup>)
            }
        }
    }


    /**
     * Delegates to the shared holder, so the saved scroll positions of all rows are dropped.
     */
    fun clearScrollState() {
        scrollStateHolder.clearScrollState()
    }


    override fun getItemCount() = items.size


    /**
     * The list is kept by reference and every row is rebound.
     */
    fun setItems(list: ArrayList<HomeModel>) {
        items = list
        notifyDataSetChanged()
    }


    /**
     * Matches by section type, so only the first model with that type is refreshed. If none
     * matches, nothing is notified and the pending tab is not stored.
     */
    fun changeItem(item: HomeModel, preSelectedTabPosition: Int? = null) {
        val index = items.indexOfFirst { it.type == item.type }

        if (index >= 0) {
            this.preSelectedTabPosition = preSelectedTabPosition
            notifyItemChanged(index)
        }
    }


    /**
     * For example, a COMMUNITY model with null data or a list starting with a PostModel keeps
     * COMMUNITY's type. An empty list has a null first element, so it falls through to
     * TYPE_COMMUNITY_GROUP, as any non-list data does.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]

        if (model.type == ItemHomeType.COMMUNITY) {
            return if (model.data == null) {
                model.type.type
            } else if (model.data is ArrayList<*> && (model.data as ArrayList<*>).firstOrNull() is PostModel) {
                model.type.type
            } else {
                TYPE_COMMUNITY_GROUP
            }
        } else {
            return model.type.type
        }
    }


    /**
     * Only portal holders get the extra cleanup; calendar and community holders use the base
     * behaviour alone.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HomePortalViewHolder) {
            holder.onRecycled()
        }
    }
}
