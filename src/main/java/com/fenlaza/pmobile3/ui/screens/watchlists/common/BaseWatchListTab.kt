/*
 * Base fragment for a watch list tab that lays out a header, a column bar and three lists for
 * portrait or landscape. onViewInitialized sets up views, orientation layout and the observer hook
 * on every call, but wires click listeners and list syncing only when isViewCreated is false.
 * Orientation layout is reapplied on each configuration change. List scrolling tells a
 * WatchListScreen parent whether pull to refresh may be enabled, and the horizontal pane over the
 * PMP and spark chart columns is capped at the spark chart width and narrows as it scrolls.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.common

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding
import com.fenlaza.pmobile3.extensions.constraintSetExt
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.glide.setIconActive
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen
import com.fenlaza.pmobile3.utils.recyclerviews.RecyclerviewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseWatchListTab :
    BaseCacheFragment<FragmentWatchListTabImprovedBinding>() {
    /**
     * Computed once on first access and cached, including a null result, so it keeps the first
     * view's layout manager even if the view is later recreated.
     */
    val mRvNameLayoutManager by lazy {
        mBinding?.rvCountersNamePortrait?.layoutManager as? LinearLayoutManager
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the inflater and container
     * arguments are not used.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentWatchListTabImprovedBinding.inflate(layoutInflater)

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        initViews()
        setUpUiWithOrientation()
        initObserver()
        if (!isViewCreated) {
            initListener()
        }
    }

    private fun initViews() {
        mBinding?.run {
            iclPctChangePortrait.root.setLines(ONE_LINE_TEXT)
        }
    }

    open fun initListener() {
        mBinding?.run {
            with(iclSwitchMode) {
                // This cast throws ClassCastException unless the subclass implements
                // View.OnClickListener, so any subclass that keeps this method must implement it.
                ivRotateScreenWatchList.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
                ivSettingWatchList.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
                ivEditWatchList.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
                ivShowChartWatchList.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
                ivSettingColumnWl.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
                ivScrollableHorizontal.setOnClickListener(this@BaseWatchListTab as View.OnClickListener)
            }
            val arrayRecyclerView = arrayOf(
                rvCountersNamePortrait,
                rvCountersPriceChart,
                rvCountersPmpFields
            )
            // The callback ignores its three arguments and only re-evaluates whether pull to
            // refresh may be enabled.
            RecyclerviewUtil.syncMultiRecyclerview(arrayRecyclerView) { _, _, _ ->
                setEnablePullToRefresh()
            }

            // Synchronized the width of RecyclerView Spark Chart and RecyclerView PMP
            setupScrollPriceChart()
        }
    }

    // Limits the horizontal scroll to the spark chart width and shrinks the scrolled view by the scroll offset
    private fun setupScrollPriceChart() {
        mBinding?.apply {
            hscPmpAndPriceChart?.apply {
                // Captured once when the listener is installed; the width changes this listener
                // makes later do not alter it.
                val maxWidth = layoutParams.width
                setOnScrollChangeListener { v, scrollX, _, _, _ ->
                    val scrollPosition = if (scrollX >= getWidthSparkChart()) {
                        this@apply.scrollX = getWidthSparkChart()
                        getWidthSparkChart()
                    } else scrollX
                    v.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = maxWidth - scrollPosition
                    }
                }
            }
        }
    }

    private fun setEnablePullToRefresh() {
        // Position 0, or no layout manager, enables pull to refresh; position 3 disables it. Only
        // a WatchListScreen parent is told, so with any other parent the result is dropped.
        val isEnablePullToRefresh = (mRvNameLayoutManager?.findFirstVisibleItemPosition() ?: 0) == 0
        (parentFragment as? WatchListScreen)?.setEnablePullToRefresh(isEnablePullToRefresh)
    }

    open fun initObserver() {

    }

    open fun setUpUiWithOrientation() {
        val isPortraitScreen = isPortTraitScreen(activity)
        mBinding?.run {
            with(iclSwitchMode) {
                // Portrait shows the edit and horizontal scroll buttons and hides the column
                // setting button; landscape does the reverse.
                ivEditWatchList.visibility = if (isPortraitScreen) View.VISIBLE else View.GONE
                ivScrollableHorizontal.visibility =
                    if (isPortraitScreen) View.VISIBLE else View.GONE
                ivSettingColumnWl.visibility = if (isPortraitScreen) View.GONE else View.VISIBLE
            }
            setupSettingBarOrientation()
        }
    }

    fun setupUISwitchMode(isShowSwitchMode: Boolean) {
        mBinding?.run {
            val isPortraitScreen = isPortTraitScreen(context)
            setIconActive(iclSwitchMode.ivScrollableHorizontal, isShowSwitchMode)
            // Alpha 0 only in portrait with switch mode off; landscape keeps the pane opaque
            // whatever the flag. Alpha is used, so the pane keeps its space in the layout.
            hscPmpAndPriceChart.alpha = if (!isShowSwitchMode && isPortraitScreen) {
                0f
            } else 1f

            svhCountersPmpFields.alpha = hscPmpAndPriceChart.alpha
            // The same condition picks the guideline: 0.5 while the pane is transparent, 0.3
            // otherwise.
            glWatchList.setGuidelinePercent(
                if (!isShowSwitchMode && isPortraitScreen) GUIDE_LINE_NON_SWITCH_MODE else GUIDE_LINE_SWITCH_MODE
            )
            // Scrolling is turned off in exactly the case where the pane's alpha is 0.
            svhCountersPmpFields.setScrollingEnabled(isShowSwitchMode || !isPortraitScreen)
        }
    }

    fun setupSettingBarOrientation() {
        val isPortraitScreen = isPortTraitScreen(context)
        mBinding?.run {
            llColumnName.updateLayoutParams {
                width = if (isPortraitScreen) {
                    resources.getDimensionPixelOffset(R.dimen.dp0)
                } else {
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }

            iclSwitchMode.root.updateLayoutParams {
                width =
                    if (isPortraitScreen) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            // Runs after the width updates, so widths and constraints follow the same orientation.
            setupConstraintLayout()
        }
    }

    private fun setupConstraintLayout() {
        val isPortraitScreen = isPortTraitScreen(context)

        mBinding?.run {
            // In portrait the column bar's top goes to the switch bar's bottom; in landscape it
            // goes to the root's top and the switch bar's start moves to the column bar's end
            // instead.
            layoutData.constraintSetExt(
                R.id.llColumnName,
                if (isPortraitScreen) R.id.iclSwitchMode else root.id,
                ConstraintSet.TOP,
                if (isPortraitScreen) ConstraintSet.BOTTOM else ConstraintSet.TOP
            )

            layoutData.constraintSetExt(
                R.id.iclSwitchMode,
                if (isPortraitScreen) root.id else R.id.llColumnName,
                ConstraintSet.START,
                if (isPortraitScreen) ConstraintSet.START else ConstraintSet.END
            )

            layoutData.constraintSetExt(
                R.id.llColumnPriceChange,
                if (isPortraitScreen) R.id.iclSwitchMode else root.id,
                ConstraintSet.TOP,
                if (isPortraitScreen) ConstraintSet.BOTTOM else ConstraintSet.TOP
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The base class handles the change first, then the orientation-dependent visibility,
        // widths and constraints are applied again.
        super.onConfigurationChanged(newConfig)
        setUpUiWithOrientation()
    }

    private fun getWidthSparkChart() =
        resources.getDimensionPixelOffset(R.dimen.dp61)

    /**
     * Scrolls the PMP and price chart view by the spark chart width
     *
     */
    fun collapseScrollHorizontal() {
        // Jumps straight to the cap that the scroll listener enforces, so that listener also
        // narrows the pane by the full spark chart width.
        mBinding?.hscPmpAndPriceChart?.scrollX = getWidthSparkChart()
    }

    fun showShimmerLoading(isShow: Boolean) {
        // A new Main-dispatcher scope is created on each call, so the update is posted to the main
        // thread, is not cancelled with the fragment's lifecycle, and reads mBinding when it runs.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.run {
                shimmerLayout.setShowShimmer(isShow)
                // The data layout is hidden while the shimmer shows and shown again when it stops.
                layoutData.isVisible = !isShow
            }
        }
    }

    /**
     * Scrolls the PMP and price chart view back to the start
     *
     */
    fun expandScrollHorizontal() {
        mBinding?.hscPmpAndPriceChart?.scrollX = 0
    }

    companion object {
        const val KEY_SCREEN_EDIT_COLUMN = "KEY_SCREEN_EDIT_COLUMN"
        private const val ONE_LINE_TEXT = 1

        internal const val GUIDE_LINE_SWITCH_MODE = 0.3F
        internal const val GUIDE_LINE_NON_SWITCH_MODE = 0.5F

        const val COUNT_COUNTER_LOAD_MORE = 20
    }
}
