/*
 * Binds one section of a home screen list, choosing by HomeModel.type which widget shows the data:
 * a nested RecyclerView with a per-type adapter for seminar, education, community, promotion and
 * news sections, a custom tab view for the watch list, and dedicated views for orders and the
 * portfolio. The owner calls onCreated to set up the nested list, setListener and
 * addTabLayoutSelectionCallback to supply callbacks, onBindData for each item, and onRecycled when
 * the holder is recycled. Child clicks log a customer-portal analytics event and are then
 * forwarded to the matching stored callback. currentItem links the parts: it picks the lazily
 * built layout manager and supplies the key under which scrollStateHolder saves the nested list's
 * scroll position.
 */
package com.fenlaza.pmobile3.adapter.home

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.EducationHomeAdapter
import com.fenlaza.pmobile3.adapter.home.last_news.LastNewsAdapter
import com.fenlaza.pmobile3.constant.TypeEquivalent
import com.fenlaza.pmobile3.databinding.ItemChildViewHomeBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getDp
import com.fenlaza.pmobile3.extensions.getPx
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.showInfoTooltip
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.HomeModel
import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioValue
import com.fenlaza.pmobile3.model.PortfolioViewState
import com.fenlaza.pmobile3.model.StockDetail
import com.fenlaza.pmobile3.model.home.LastNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.model.responseapimodel.WatchListTabHome
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionData

/**
 * Keeps the callbacks, two reused adapters and a cached tooltip width across binds; widthScreen is
 * only passed on to the child adapters.
 */
class HomePortalViewHolder(
    var binding: ItemChildViewHomeBinding,
    private val scrollStateHolder: ScrollStateHolder,
    private var widthScreen: Int? = 0
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

    /**
     * Callbacks stay null until setListener runs; every call site uses ?.invoke, so an unset
     * callback makes a click do nothing beyond any analytics logging.
     */
    private var directListener: ((HomeModel) -> Unit)? = null
    private var itemSeminarClick: ((Event) -> Unit)? = null
    private var itemWatchListClick: ((CounterDetail, Int, WatchlistData?) -> Unit)? = null
    private var buttonEmptyClick: ((HomeModel, WatchlistData?) -> Unit)? = null
    private var itemCommunityClick: ((PostModel) -> Unit)? = null
    private var itemEducationClick: ((ArticlesPostModel, Boolean) -> Unit)? = null
    private var itemPromotionClick: ((PromotionData) -> Unit)? = null
    private var itemChildLastNewsClick: ((NewsHeadline) -> Unit)? = null
    private var itemChildProductPortfolioClick:((PortfolioValue) ->Unit)? = null
    private var changeCurrency: ((currency: String) -> Unit)? = null
    private var updateViewStateMyPortfolio: ((viewState: PortfolioViewState) -> Unit)? = null
    private var tabLayoutSelectionCallback: ((Int) -> Unit)? = null
    private var showInfoClick: ((isShow: Boolean) -> Unit)? = null
    /**
     * Measured width of the tooltip layout, refreshed on each global layout pass once the listener
     * is registered, and read when the ORDERS tooltip opens.
     */
    private var toolTipWidth = 0
    private val toolTipLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        toolTipWidth = binding.iclLayoutTooltip.tooltip.measuredWidth
    }
    private var isToolTipLayoutListenerAdded = false

    /**
     * Built eagerly and reused across binds, so refreshEducation and onBindData both push lists
     * into this same adapter.
     */
    private val educationAdapter = EducationHomeAdapter(widthScreen).apply {
        itemClick = { item, opportunity ->
            FirebaseExt.logCustomerPortalEvent("Education_Item")
            itemEducationClick?.invoke(item, opportunity)
        }
    }

    /**
     * Created on the first COMMUNITY bind and reused afterwards; the second argument of the item
     * click is dropped.
     */
    private val communityAdapterAdapter by lazy {
        CommunityAdapter(widthScreen).apply {
            setItemClick { item, _ ->
                FirebaseExt.logCustomerPortalEvent("Community_Item")
                itemCommunityClick?.invoke(item)
            }
        }
    }

    /**
     * Model last bound; null before the first bind and after onRecycled. Read by the lazy
     * layoutManager and by getScrollStateKey.
     */
    private var currentItem: HomeModel? = null

    // Chosen once, from the type of the item bound when it is first needed
    private val layoutManager: LinearLayoutManager by lazy {
        with(binding.root.context) {
            when (currentItem?.type) {
                ItemHomeType.WATCH_LIST -> LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                ItemHomeType.EDUCATION -> GridLayoutManager(
                    this,
                    2,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                else -> LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Prepares the nested list: a change duration of 0 makes item change animations instant, and
     * the list is registered with scrollStateHolder, with this holder as the key provider.
     */
    fun onCreated() {
        binding.recyclerData.apply {
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0
        }
        scrollStateHolder.setupRecyclerView(binding.recyclerData, this)
    }

    /**
     * Partial update for the education section: models of other types are ignored, and data that
     * is not a List reaches the adapter as null.
     */
    fun refreshEducation(homeModel: HomeModel) {
        if (homeModel.type == ItemHomeType.EDUCATION) {
            educationAdapter.submitList(homeModel.data as? List<ArticlesPostModel>)
        }
    }

    /**
     * Replaces all stored callbacks in one call; any argument left at its default clears the
     * previous callback to null.
     */
    fun setListener(
        listener: ((HomeModel) -> Unit)?,
        itemSeminarClickListener: ((Event) -> Unit)?,
        itemWatchListClickListener: ((CounterDetail, Int, WatchlistData?) -> Unit)?,
        buttonEmptyClickListener: ((HomeModel, WatchlistData?) -> Unit)?,
        itemCommunityClickListener: ((PostModel) -> Unit)? = null,
        itemEducationClickListener: ((ArticlesPostModel, isOpportunity: Boolean) -> Unit)? = null,
        itemPromotionClickListener: ((PromotionData) -> Unit)? = null,
        itemChildLastNewsClickListener: ((NewsHeadline) -> Unit)? = null,
        itemChildProductPortfolioClickListener: ((PortfolioValue) -> Unit)? = null,
        changeCurrencyClickListener: ((currency: String) -> Unit)? = null,
        updateViewStateMyPortfolioListener: ((viewState: PortfolioViewState) -> Unit)? = null
    ) {
        this.directListener = listener
        this.itemSeminarClick = itemSeminarClickListener
        this.itemWatchListClick = itemWatchListClickListener
        this.buttonEmptyClick = buttonEmptyClickListener
        this.itemCommunityClick = itemCommunityClickListener
        this.itemEducationClick = itemEducationClickListener
        this.itemPromotionClick = itemPromotionClickListener
        this.itemChildLastNewsClick = itemChildLastNewsClickListener
        this.itemChildProductPortfolioClick = itemChildProductPortfolioClickListener
        this.changeCurrency = changeCurrencyClickListener
        this.updateViewStateMyPortfolio = updateViewStateMyPortfolioListener
    }

    /**
     * Stored apart from setListener; the watch list tab view reaches it through the wrapper
     * installed in onBindData.
     */
    fun addTabLayoutSelectionCallback(tabLayoutSelectionCallback: ((Int) -> Unit)? = null) {
        this.tabLayoutSelectionCallback = tabLayoutSelectionCallback
    }

    /**
     * Scroll state is keyed by the bound section's title, which is null after onRecycled clears
     * currentItem.
     */
    override fun getScrollStateKey() = currentItem?.titleName

    /**
     * Works in a fixed order: per-type content first (producing an adapter or null), then loading
     * state, title, info icon, the ORDERS and MY_PORTFOLIO views, the expand and empty buttons,
     * and last the adapter attachment. currentItem is set first, so the lazy layoutManager sees
     * this model's type.
     */
    fun onBindData(
        model: HomeModel,
        viewType: Int
    ) {
        currentItem = model
        val adapter: RecyclerView.Adapter<*>? = when (model.type) {
            ItemHomeType.WATCH_LIST -> {
                // Data of any other type leaves the watch list view as it was; this branch always
                // yields null, so the nested list gets no adapter.
                val data = model.data as? WatchListTabHome
                data?.let {
                    binding.llEmptyCounter.visibility = View.GONE
                    binding.cvWatchListTab.apply {
                        visibility = View.VISIBLE
                        watchList = it
                        itemCounterClick = { item, position, watchlist ->
                            FirebaseExt.logCustomerPortalEvent("Watchlist_Item")
                            itemWatchListClick?.invoke(item, position, watchlist)
                        }
                        // Adding a counter and the tab's empty button both reach the holder's
                        // buttonEmptyClick with the tab's watchlist; the qualified this is needed
                        // because the tab view has properties with the same names.
                        addCounterClick = { watchlist ->
                            this@HomePortalViewHolder.buttonEmptyClick?.invoke(model, watchlist)
                        }
                        buttonEmptyClick = { it ->
                            this@HomePortalViewHolder.buttonEmptyClick?.invoke(model, it)
                        }
                        tabLayoutSelectionCallback = {
                            this@HomePortalViewHolder.tabLayoutSelectionCallback?.invoke(it)
                        }
                    }
                }
                null
            }
            ItemHomeType.SEMINAR -> {
                binding.llEmptyCounter.visibility = View.GONE
                // A new adapter is built on every SEMINAR bind; null data becomes an empty list,
                // and anything else is cast to ArrayList<Event>.
                SeminarHomeAdapter(widthScreen).apply {
                    itemCLick = {
                        FirebaseExt.logCustomerPortalEvent("Seminar_Item")
                        itemSeminarClick?.invoke(it)
                    }
                }.also {
                    it.submitList(arrayListOf<Event>().takeIf { model.data == null } ?: model.data as ArrayList<Event>)
                }
            }
            ItemHomeType.EDUCATION -> {
                binding.llEmptyCounter.visibility = View.GONE
                educationAdapter.also {
                    // Uses the eager educationAdapter rather than a new one, which keeps
                    // refreshEducation pointed at the adapter in use.
                    it.submitList(listOf<ArticlesPostModel>().takeIf { model.data == null } ?: model.data as List<ArticlesPostModel>)
                }
            }
            ItemHomeType.COMMUNITY -> {
                // Content is filled only when the holder was created for the COMMUNITY view type;
                // otherwise the result is null and no adapter is attached.
                if (viewType == ItemHomeType.COMMUNITY.type) {
                    binding.llEmptyCounter.visibility = View.GONE
                    communityAdapterAdapter.also {
                        it.setList(arrayListOf<PostModel>().takeIf { model.data == null } ?: model.data as ArrayList<PostModel>)
                    }
                } else null
            }
            ItemHomeType.PROMOTION -> {
                binding.llEmptyCounter.visibility = View.GONE
                PromotionHomeAdapter(widthScreen).apply {
                    itemCLick = {
                        FirebaseExt.logCustomerPortalEvent("Promotion_Item")
                        itemPromotionClick?.invoke(it)
                    }
                }.also {
                    it.submitList(arrayListOf<PromotionData>().takeIf { model.data == null } ?: model.data as ArrayList<PromotionData>)
                }
            }
            ItemHomeType.LATEST_NEWS -> {
                binding.llEmptyCounter.visibility = View.GONE
                LastNewsAdapter(widthScreen).apply {
                    // Only children that are NewsHeadline are logged and forwarded; other child
                    // kinds are ignored.
                    setItemChildClick{
                        if (it is NewsHeadline){
                            FirebaseExt.logCustomerPortalEvent("News_Item")
                            itemChildLastNewsClick?.invoke(it)
                        }
                    }
                }.also {
                    it.setList(arrayListOf<LastNewsModel>().takeIf { model.data == null } ?: model.data as ArrayList<LastNewsModel>)
                    // After setList, notifyDataSetChanged requests a full redraw of the news list.
                    it.notifyDataSetChanged()
                }
            }
            else -> null
        }

        // Progress is hidden by default and shown only when data is non-null and isLoading is
        // true; null data with isLoading true keeps it hidden.
        binding.progressLoading.visibility = View.GONE
        model.data?.let {
            binding.progressLoading.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        }

        // For ORDERS, registered users see titleName itself and others see it formatted into
        // orderHomeSubText; a missing title becomes an empty string.
        binding.tvTitleChildHome.text = when (model.type) {
            ItemHomeType.ORDERS -> {
                model.titleName.orEmpty().takeIf { model.isRegisterUser }
                   ?: binding.root.context.resources.getString(R.string.orderHomeSubText, model.titleName.orEmpty())
            }
            else -> model.titleName.orEmpty()
        }

        // The info icon appears only for ORDERS, MY_PORTFOLIO and POTENTIAL_UPSIDES models whose
        // isRegisterUser is false.
        binding.ivToolTip.isVisible = when(model.type){
            ItemHomeType.ORDERS, ItemHomeType.MY_PORTFOLIO, ItemHomeType.POTENTIAL_UPSIDES -> !model.isRegisterUser
            else -> false
        }

        if (model.type == ItemHomeType.ORDERS) {
            // A single global layout listener per holder refreshes the cached tooltip width; it is
            // added on the first ORDERS bind only, as a bind before attach cannot remove it.
            if (!isToolTipLayoutListenerAdded) {
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(toolTipLayoutListener)
                isToolTipLayoutListenerAdded = true
            }
            binding.ivToolTip.setOnSafeclickListener {
                // The x offset is the negated getDp of a sum of getPx values of the icon's x, the
                // cached tooltip width and the icon width; the two tooltip-width terms cancel,
                // e.g. x 120, tooltip 200, icon 48 give (120-200)/2 + 48 + 100 + 8 = 116, the same
                // as 120/2 + 48 + 8.
                binding.root.context.showInfoTooltip(
                    anchor = binding.ivToolTip,
                    content = binding.root.context.getString(R.string.orderHomeTooltip),
                    xoff = -getDp(
                            (getPx(binding.ivToolTip.x) - getPx(toolTipWidth)) / 2
                                    + getPx(binding.ivToolTip.measuredWidth) + getPx(toolTipWidth) / 2 + getPx(
                                binding.ivToolTip.measuredWidth
                            ) / 6
                            ).toInt(),
                    yoff = getPx(3f).toInt()
                )
            }
            // Data is cast to a nullable StockDetail list; with null data the order view keeps its
            // earlier values and visibility.
            val data = model.data as List<StockDetail>?
            if (data != null) {
                binding.orderInformation.apply {
                    isVisible = !model.isRegisterUser
                    orders = data
                    title = context.getString(R.string.orderHomeTotalOrder)
                    // The total is the sum of count over all entries, e.g. counts 2, 0 and 5 give
                    // 7.
                    total = data.sumBy { it.count }
                }
            }
            // The register-user panel is shown when isRegisterUser is true, the opposite of
            // orderInformation's visibility above.
            enableViewRegisterUser(model.isRegisterUser, model)
            binding.viewClickable.setOnSafeclickListener {
                FirebaseExt.logCustomerPortalEvent("Order_Chart")
                directListener?.invoke(model)
            }
        }
        if (model.type == ItemHomeType.MY_PORTFOLIO) {
            binding.myPortfolio.apply {
                // As with ORDERS, the register-user panel shows only when isRegisterUser is true,
                // and the portfolio figures below are filled only when it is false.
                enableViewRegisterUser(model.isRegisterUser, model)
                if (!model.isRegisterUser) {
                    title = context.getString(R.string.myPortfolioTotalTitle)
                    val data: PortfolioDetail? = model.data as PortfolioDetail?
                    data?.let {
                        portfolio = it
                        // A missing or empty value list, or a total that converts to 0f, hides the
                        // portfolio card and shows the empty widget with an upper-cased trade
                        // button instead.
                        if (it.portfolioValues.isNullOrEmpty() || convertStringToNumber(it.totalPorfolioValue) == 0f) {
                            visibility = View.GONE
                            binding.llEmptyCounter.apply {
                                visibility = View.VISIBLE
                                setupEmptyWidget(
                                    context.getText(R.string.myPortfolioEmptyPosition).toString(),
                                    context.getText(R.string.tradeLabel)
                                        .toString().upperCase(),
                                    R.drawable.trade_button_drawable, Color.WHITE
                                )
                            }
                        } else {
                            visibility = View.VISIBLE
                            binding.llEmptyCounter.visibility = View.GONE
                        }
                        // A missing currency falls back to the SGD type; expansion and show-info
                        // state are restored from the model's viewState on every bind.
                        equivalent = it.currency ?: TypeEquivalent.SGD.type
                        isExpanded = it.viewState.isExpand
                        this.isShowInfo = it.viewState.isShowInfo
                        toggleIconShowInfo(this.isShowInfo)
                    }
                    // Forwards view-state changes from the card to the owner's
                    // updateViewStateMyPortfolio callback.
                    updateViewState = {
                        updateViewStateMyPortfolio?.invoke(it)
                    }
                }
            }

            // For portfolios the info icon flips the card's isShowInfo, reports the new value
            // through showInfoClick and swaps the eye icon.
            binding.ivToolTip.setOnClickListener {
                binding.myPortfolio.isShowInfo = !binding.myPortfolio.isShowInfo
                showInfoClick?.invoke(binding.myPortfolio.isShowInfo)
                toggleIconShowInfo(binding.myPortfolio.isShowInfo)
            }

            binding.myPortfolio.itemOnClick = {
                itemChildProductPortfolioClick?.invoke(it)
            }
        } else {
            // Every other type hides the portfolio card, since a reused holder may earlier have
            // shown one.
            binding.myPortfolio.visibility = View.GONE
        }

        // Logs an expansion event named after the type (none for unlisted types), then calls
        // directListener with the model in every case.
        binding.ivMoveDetail.setOnSafeclickListener {
            when (model.type) {
                ItemHomeType.WATCH_LIST -> FirebaseExt.logCustomerPortalEvent("Watchlist_Expansion")
                ItemHomeType.SEMINAR -> FirebaseExt.logCustomerPortalEvent("Seminar_Expansion")
                ItemHomeType.EDUCATION -> FirebaseExt.logCustomerPortalEvent("Education_Expansion")
                ItemHomeType.COMMUNITY -> FirebaseExt.logCustomerPortalEvent("Community_Expansion")
                ItemHomeType.PROMOTION -> FirebaseExt.logCustomerPortalEvent("Promotion_Expansion")
                ItemHomeType.LATEST_NEWS -> FirebaseExt.logCustomerPortalEvent("News_Expansion")
                ItemHomeType.MY_PORTFOLIO -> FirebaseExt.logCustomerPortalEvent("Portfolio_Expansion")
                ItemHomeType.ORDERS -> FirebaseExt.logCustomerPortalEvent("Order_Expansion")
                else -> {
                }
            }
            directListener?.invoke(model)
        }

        // The empty widget's button reports the model with no watchlist.
        binding.tvButton.setOnSafeclickListener {
            buttonEmptyClick?.invoke(model, null)
        }

        // An adapter is attached only when the type branch produced one; WATCH_LIST, a
        // non-COMMUNITY view type and unlisted types leave the nested list untouched. The same
        // lazily chosen layoutManager instance is reassigned on every bind.
        adapter?.let {
            binding.recyclerData.apply {
                layoutManager = this@HomePortalViewHolder.layoutManager
                this.adapter = it
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Picks the open or crossed eye icon and copies the flag into the card's isShowInfo.
     */
    private fun toggleIconShowInfo(isShow: Boolean) {
        val drawable = if (isShow) {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_eye_visibility
            )
        } else {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_eye_visibility_off
            )
        }
        binding.ivToolTip.setImageDrawable(drawable)
        binding.myPortfolio.isShowInfo = isShow
    }

    /**
     * Fills the empty widget's title and the button's text, background and text colour, and
     * returns the button.
     */
    private fun setupEmptyWidget(
        title: String,
        textButton: String,
        backgroundDrawable: Int,
        color: Int
    ): TextView {
        val context = binding.root.context
        binding.tvEmptyTitle.text = title
        val tvButton = binding.tvButton
        tvButton.text = textButton
        tvButton.background = ContextCompat.getDrawable(context, backgroundDrawable)
        tvButton.setTextColor(color)
        return tvButton
    }

    /**
     * Shows viewRegisterUser when isEnable is true and fills it from the model; its title depends
     * on the type and is empty for anything but ORDERS and MY_PORTFOLIO. Its open-account action
     * logs an event with the user id for those two types, then calls directListener.
     */
    private fun enableViewRegisterUser(isEnable: Boolean, model: HomeModel) {
        with(binding.viewRegisterUser) {
            fun getTitleView(type: ItemHomeType): String {
                return when (type) {
                    ItemHomeType.ORDERS -> context.getString(R.string.orderHomeRegisterUserTitle)
                    ItemHomeType.MY_PORTFOLIO -> context.getString(R.string.myPortfolioRegisterUserTitle)
                    else -> ""
                }
            }
            isVisible = isEnable
            imgSrc = model.imgSrc
            title = getTitleView(model.type)
            openAccount = {
                if (model.type == ItemHomeType.MY_PORTFOLIO) FirebaseExt.logCustomerPortalEvent(
                    "Portfolio_OpenAcount",
                    "user_id" to PrefUser.getUserId()
                )
                if (model.type == ItemHomeType.ORDERS) FirebaseExt.logCustomerPortalEvent(
                    "Order_OpenAcount",
                    "user_id" to PrefUser.getUserId()
                )
                directListener?.invoke(model)
            }
        }
    }

    /**
     * The scroll state is saved before currentItem is cleared because the holder is the key
     * provider; clearing first would make getScrollStateKey return null during the save.
     */
    fun onRecycled() {
        scrollStateHolder.saveScrollState(binding.recyclerData, this)
        currentItem = null
    }

    /**
     * Forwards a tab index to the watch list tab view.
     */
    fun selectTabWatchList(position: Int) {
        binding.cvWatchListTab.selectTab(position)
    }

}
