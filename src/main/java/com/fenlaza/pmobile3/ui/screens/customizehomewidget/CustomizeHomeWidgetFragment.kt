/*
 * Lets the user reorder and enable or disable home widgets, then saves the result when leaving.
 * The view model's widgets LiveData feeds the adapter, sorted by order. The first emission is
 * copied into oldList as a baseline. Drag handles go through an ItemTouchHelper, and reset is
 * delegated to the view model. On back, the adapter's list is compared with the baseline and, only
 * if it differs, renumbered and saved before navigating away.
 */
package com.fenlaza.pmobile3.ui.screens.customizehomewidget

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CustomizeHomeWidgetAdapter
import com.fenlaza.pmobile3.adapter.home.ItemHomeType
import com.fenlaza.pmobile3.databinding.FragmentCustomizeHomeWidgetBinding
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.databasemodel.CustomizeHomeWidgetModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.DialogWithImageView
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.home.CustomizeHomeWidgetViewModel

class CustomizeHomeWidgetFragment : BaseFragment() {

    private var mBinding: FragmentCustomizeHomeWidgetBinding? = null

    /**
     * Stays true until the first widgets emission. Later emissions, such as those after a reset,
     * refresh the adapter but leave the baseline as it was.
     */
    private var firstList = true

    /**
     * Holds copy() results of the first emitted list. compareList checks the adapter's current
     * items against these objects.
     */
    private val oldList = arrayListOf<CustomizeHomeWidgetModel>()

    private val customizeHomeWidgetAdapter by lazy {
        CustomizeHomeWidgetAdapter().apply {
            // The image depends on night mode: light mode shows imageLightSrc, dark mode shows
            // imageSrc, and an undefined mode passes null.
            infoListener = {
                val mode: Int = requireActivity().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
                val imgUrl = when (mode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        it.imageLightSrc
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        it.imageSrc
                    }
                    else -> {
                        null
                    }
                }
                DialogWithImageView(requireContext()).apply {
                    setTitle(it.title)
                    description = it.description
                    this.imgUrl = imgUrl
                    show()
                }
            }
            // Only turning the ORDERS widget on logs an event; turning it off, or changing any
            // other widget, logs nothing.
            checkedListener = { isChecked, _, item ->
                if (item.widgetId == ItemHomeType.ORDERS.widgetId && isChecked)
                    FirebaseExt.logCustomerPortalEvent("Setting_Enable_Order")
            }
        }
    }

    /**
     * Scoped to nav_graph_dash_board, so the widget state is shared with other destinations in
     * that graph.
     */
    internal val viewModel: CustomizeHomeWidgetViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCustomizeHomeWidgetBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
        initActions()
        initObserve()
    }

    private fun initViews() {
        mBinding?.apply {
            rvWidget.apply {
                this.adapter = customizeHomeWidgetAdapter
                this.layoutManager = LinearLayoutManager(requireActivity())
            }
            // The adapter's callback drives the moves, and the drag listener lets the adapter
            // start a drag on a given view holder through startDrag.
            val mItemTouchHelper = ItemTouchHelper(customizeHomeWidgetAdapter.simpleItemTouchCallback)
            mItemTouchHelper.attachToRecyclerView(mBinding?.rvWidget)
            customizeHomeWidgetAdapter.setOnDragListener {
                mItemTouchHelper.startDrag(it)
            }
        }

    }

    private fun initActions() {
        mBinding?.apply {
            btnBack.setOnClickListener {
                onBackPressed()
            }
            btnReset.setOnClickListener {
                val context = requireContext()
                context.showDialogCommonTwoOption(
                    title = getString(R.string.title_reset_to_default),
                    content = getString(R.string.msg_reset_to_default),
                    stringNegative = getString(R.string.cancelString),
                    stringPositive = getString(R.string.confirmLabel)
                ) {
                    // Runs only after the user confirms; the success toast is shown from the view
                    // model's completion callback.
                    viewModel.getResetWidget(context = context) {
                        activity?.showCustomToast(
                            getString(R.string.msg_reset_to_default_success), false
                        )
                    }
                }
            }
        }
    }

    private fun initData() {
    }

    private fun initObserve() {
        viewModel.widgets.observe(viewLifecycleOwner) { widgets ->
            val widgetList = widgets.sortedBy { it.order }

            if (firstList) {
                firstList = false
                oldList.clear()
                widgetList.forEach {
                    oldList.add(it.copy())
                }
            }
            customizeHomeWidgetAdapter.setList(widgetList)
        }
    }

    override fun onBackPressed() {
        // With no attached context, the back press is ignored entirely.
        context?.let { contextElse ->
            val widgetChanged = customizeHomeWidgetAdapter.list
            if (!compareList(widgetChanged, oldList)) {
                // Renumbers items by position starting at 1 before saving, so an adapter list [C,
                // A, B] is saved with orders 1, 2, 3.
                widgetChanged.forEachIndexed { index, customizeHomeWidgetModel ->
                    customizeHomeWidgetModel.order = index + 1
                }
                viewModel.updateWidgetsSettings(
                    context = contextElse,
                    lists = widgetChanged
                ) {
                    // Navigation happens only inside the save callback; if that callback never
                    // runs, the screen stays open.
                    viewModel.updateWidget(widgetChanged)
                    super.onBackPressed()
                }
            } else super.onBackPressed()
        }
    }

    /**
     * Returns true only when every position matches in status, widgetId and order. It indexes
     * oldList by the adapter's positions, so oldList must be at least as long. Example: baseline
     * [A(order 1), B(order 2)] and current [B(2), A(1)] differ in widgetId at index 0, so it
     * returns false.
     */
    private fun compareList(
        widgetChanged: List<CustomizeHomeWidgetModel>,
        oldList: ArrayList<CustomizeHomeWidgetModel>
    ): Boolean {
        widgetChanged.forEachIndexed { index, customizeHomeWidgetModel ->
            val customizeHomeWidgetModelOld = oldList[index]
            if (customizeHomeWidgetModelOld.status != customizeHomeWidgetModel.status
                || customizeHomeWidgetModelOld.widgetId != customizeHomeWidgetModel.widgetId
                || customizeHomeWidgetModelOld.order != customizeHomeWidgetModel.order
            ) return false
        }
        return true
    }
}
