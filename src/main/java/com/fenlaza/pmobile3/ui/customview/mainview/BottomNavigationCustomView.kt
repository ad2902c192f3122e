/*
 * Links the dashboard's tab views to menu keys. The items map pairs each DashBoardMenuPortal key
 * with its tab view, and a tab click passes that key to the listener. setBottomBarMenu marks only
 * the matching tab as selected, and the module settings show or hide single tabs by MainModule
 * name.
 */
package com.fenlaza.pmobile3.ui.customview.mainview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.databinding.LayoutBottomNavigationCustomviewBinding

/**
 * The dashboard's bottom bar with its six tabs (Home, Watchlist, Market, Trade, Community, Me).
 * A tap on a tab tells the listener set with [setOnItemMenuSelected]; [setBottomBarMenu] marks
 * the shown tab.
 */
class BottomNavigationCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view. It must be initialised before items, which reads its tab views.
     */
    private val binding = LayoutBottomNavigationCustomviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read at click time, so the listener can be set after construction; while it is null, taps do
     * nothing.
     */
    private var onItemMenuSelected: ((DashBoardMenuPortal) -> Unit)? = null

    private val items: Map<DashBoardMenuPortal, ItemBottomNavigationCustomView> = mapOf(
        DashBoardMenuPortal.HOME_SCREEN to binding.itemHome,
        DashBoardMenuPortal.WATCHLIST_SCREEN to binding.itemWatchList,
        DashBoardMenuPortal.MARKET_SCREEN to binding.itemMarket,
        DashBoardMenuPortal.TRADE_SCREEN to binding.itemTrade,
        DashBoardMenuPortal.COMMUNITY_SCREEN to binding.itemCommunity,
        DashBoardMenuPortal.ME_SCREEN to binding.itemMe
    )

    init {
        // Each click listener captures its own key, so a tab keeps reporting its menu whatever
        // selection or visibility changes follow.
        items.forEach { (menu, item) ->
            item.setOnClickListener { onItemMenuSelected?.invoke(menu) }
        }
    }

    fun setOnItemMenuSelected(listener: (DashBoardMenuPortal) -> Unit) {
        onItemMenuSelected = listener
    }

    fun setBottomBarMenu(menu: DashBoardMenuPortal) {
        // Every tab is updated: the tab whose key equals menu is selected and all the others are
        // cleared.
        items.forEach { (key, item) -> item.setSelectedItem(key == menu) }
    }

    fun hideHomeMenu(isHide: Boolean) {
        // Hiding the Home tab does not change which tab is selected.
        binding.itemHome.isVisible = !isHide
    }

    /**
     * Has the same effect as hideHomeMenu.
     */
    fun updateStatusHomeItem(isHide: Boolean) {
        hideHomeMenu(isHide)
    }

    /** Shows or hides the tab of the module named [moduleKey] (MainModule names). */
    fun updateModuleConfigItems(isEnable: Boolean, moduleKey: String?) {
        // A null or unknown module name matches no tab, so nothing changes.
        val item = when (moduleKey) {
            MainModule.HOME.moduleName -> binding.itemHome
            MainModule.WATCHLIST.moduleName -> binding.itemWatchList
            MainModule.MARKETS.moduleName -> binding.itemMarket
            MainModule.TRADE.moduleName -> binding.itemTrade
            MainModule.COMMUNITY.moduleName -> binding.itemCommunity
            MainModule.ME.moduleName -> binding.itemMe
            else -> null
        }
        item?.isVisible = isEnable
    }
}
