/*
 * Shows the user's price alerts in a triggered tab and an untriggered tab, with a manage mode for
 * deleting several alerts at once. PriceAlertViewModel publishes the fetched list as LiveData. The
 * observer stores the list's timestamp in preferences and passes the model and the current tab
 * type to PriceAlertAdapter. Assigning typeTrigger redraws the list from the cached model, or
 * fetches one if none is cached. Assigning mShowViewManager switches between the manage toolbar
 * and the delete toolbar. Deleting groups the selected items' alert IDs, asks for confirmation in
 * a dialog, and then calls the view model.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.PriceAlertAdapter
import com.fenlaza.pmobile3.constant.AlertPriceTriggerType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentMeAlertsPriceScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.PriceAlertModel
import com.fenlaza.pmobile3.model.TriggerModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertDeleteModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertID
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.PriceAlertViewModel

class AlertPriceScreen : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentMeAlertsPriceScreenBinding

    private val mPriceAlertAdapter: PriceAlertAdapter by lazy {
        PriceAlertAdapter()
    }
    /**
     * Each assignment launches a coroutine that waits until the fragment is STARTED. With no
     * cached model it fetches from the API and passes null to updateEmptyView, so the list counts
     * as empty until the observer delivers data.
     */
    private var typeTrigger: AlertPriceTriggerType? = null
        set(value) {
            field = value
            lifecycleScope.launchWhenStarted {
                // Fetch from the API when no list has been loaded yet
                val priceAlert = mPriceAlertViewModel.mListPriceAlert.value?.data()
                if (priceAlert == null) {
                    getApiAlertPrice()
                } else {
                    // A null type leaves the adapter's current data unchanged.
                    value?.let { mPriceAlertAdapter.setData(priceAlert, it) }
                }
                updateEmptyView(priceAlert)
                checkListTrigger()
            }
        }

    /**
     * Holds the most recent delete confirmation dialog so that dismissDialogFromAppsFlyers can
     * close it.
     */
    private var dialogGlobal: Dialog? = null
    private val mPriceAlertViewModel: PriceAlertViewModel by viewModels()
    /**
     * Scoped to the activity, so the refreshed alert and inbox counts are shared beyond this
     * fragment.
     */
    private val mInboxViewModel: InboxViewModel by activityViewModels()
    /**
     * True is the normal mode, showing the manage container. False is delete mode, showing the
     * delete container and item selection in the adapter. The initializer does not run this
     * setter, so only later assignments touch the views.
     */
    private var mShowViewManager = true
        set(value) {
            field = value
            lifecycleScope.launchWhenCreated {
                mBinding.containerViewManager.isVisible = value
                mBinding.containerViewDelete.isVisible = !value
                mPriceAlertAdapter.setShowItemSelect(!value)
            }
        }

    companion object {
        const val ALERT_COUNT_ID = "TYPE_ALERT"

        @JvmStatic
        fun newInstance(isUnTrigger: Boolean = false): AlertPriceScreen {
            return AlertPriceScreen().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_UN_TRIGGER_ARG", isUnTrigger)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMeAlertsPriceScreenBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * initViews assigns typeTrigger first, but its coroutine is deferred. checkListTrigger then
     * hides the list because the adapter is still empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
        setUpRecyclerView()
        checkListTrigger()
    }

    /**
     * Ties the visibility of the manage button, spacer and list to whether the adapter holds
     * items. It runs after every data change, tab change or deletion.
     */
    private fun checkListTrigger() {
        val isEmpty = mPriceAlertAdapter.items.isEmpty()
        mBinding.tvManageAlerts.isVisible = !isEmpty
        mBinding.vSpaceCenterManager.isVisible = !isEmpty
        mBinding.rvAlertTriggeredScreen.isVisible = !isEmpty
    }

    private fun initViews() {
        // The argument means untriggered, so true selects UN_TRIGGERED and a missing argument
        // selects TRIGGERED.
        val isTriggered = arguments?.getBoolean("IS_UN_TRIGGER_ARG") ?: false
        typeTrigger =
            when (isTriggered) {
                true -> AlertPriceTriggerType.UN_TRIGGERED
                false -> AlertPriceTriggerType.TRIGGERED
            }
        // The radio button is checked before tabTriggerListener registers the change listener, so
        // this check does not run that listener.
        mBinding.rbUnTriggered.isChecked = arguments?.getBoolean("IS_UN_TRIGGER_ARG") ?: false
    }

    override fun loadData() {
        getApiAlertPrice()
    }

    /**
     * Does nothing while the fragment has no activity. The first callback refreshes the shared
     * alert and inbox counts only while the fragment is still added. The second callback receives
     * the loading flag.
     */
    private fun getApiAlertPrice() {
        activity?.let {
            mPriceAlertViewModel.getListPriceAlert(it, {
                if (isAdded) {
                    mInboxViewModel.getAlertAndInboxCount(it)
                }
            }, {
                showShimmerLoading(it)
            })
        }
    }

    private fun initObserver() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Data reaches the adapter only once a tab type is set. A null model still updates the
        // empty view.
        mPriceAlertViewModel.mListPriceAlert.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                it?.let {
                    PrefUtil.getInstance(requireContext()).putValue("PRICE_ALERT_TIME_STAMP", it.timeStamp)
                    typeTrigger?.let { it1 ->
                        mPriceAlertAdapter.setData(it, it1)
                    }
                }
                updateEmptyView(it)
                checkListTrigger()
            }
        }
    }

    /**
     * Shimmer and content are toggled together, so only one of them is visible at a time.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mBinding.layoutShimmer.root.setShowShimmer(isShow)
        mBinding.layoutAlertPrice.isGone = isShow
    }

    private fun initListener() {
        tabTriggerListener()
        mBinding.tvAddAlert.setOnClickListener(this)
        mBinding.tvManageAlerts.setOnClickListener(this)
        mBinding.tvDone.setOnClickListener(this)
        mBinding.tvDelete.setOnClickListener(this)
        // Tapping an item opens the detail screen chosen for its product. The counter ID is passed
        // under ALERT_COUNT_ID, along with the product, the market and IS_SEARCH_ALERT set to
        // true.
        mPriceAlertAdapter.setCallback {
            findNavController().navigateWithAnim(
                getIdNavigateToSetAlertDetail(it.product),
                bundleOf(
                    ALERT_COUNT_ID to it.counterID,
                    "IS_SEARCH_ALERT" to true,
                    "ALERT_PRODUCT" to it.product,
                    "ALERT_MARKET" to it.market
                )
            )
        }
    }

    /**
     * CFD and CFD_DMA products go to the CFD detail screen, and FUNDS goes to the UT screen. Any
     * other value goes to the default screen, including null.
     */
    private fun getIdNavigateToSetAlertDetail(product: String? = null): Int {
        return if (product == ProductFlag.CFD.nameID.product || product == ProductFlag.CFD_DMA.nameID.product) {
            R.id.toDetailAlertScreenCFD
        } else if (product == ProductFlag.FUNDS.nameID.product) {
            R.id.toDetailAlertScreenUT
        } else {
            R.id.toDetailAlertScreen
        }

    }

    private fun setUpRecyclerView() {
        mBinding.rvAlertTriggeredScreen.run {
            adapter = mPriceAlertAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun tabTriggerListener() {
        // reCreateValue returns its argument, so these lines assign mShowViewManager its current
        // value. Through the setter, that reapplies the visibility for the current mode.
        var isDataInit = mShowViewManager
        isDataInit = reCreateValue(isDataInit)
        mShowViewManager = isDataInit
        val radioList = listOf(mBinding.rbTriggered, mBinding.rbUnTriggered)
        // The checked radio gets the selected font and the other gets the unselected font.
        // Changing tab also leaves delete mode.
        mBinding.rgTriggered.setOnCheckedChangeListener { _, checkedId ->
            radioList.forEach { radioButton ->
                radioButton.binding.tvText.setFontFamilySelectedText(radioButton.id == checkedId)
            }
            if (checkedId == mBinding.rbTriggered.id) {
                typeTrigger = AlertPriceTriggerType.TRIGGERED
                checkListTrigger()
            } else if (checkedId == mBinding.rbUnTriggered.id) {
                typeTrigger = AlertPriceTriggerType.UN_TRIGGERED
                checkListTrigger()
            }
            mShowViewManager = true
        }

    }

    private fun reCreateValue(mShowViewManager: Boolean) = mShowViewManager

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvAddAlert -> {
                findNavController().navigateWithAnim(R.id.toAddAlert)
            }
            mBinding.tvManageAlerts -> {
                mShowViewManager = false
            }
            mBinding.tvDone -> {
                mShowViewManager = true
            }
            mBinding.tvDelete -> {
                // No dialog appears when nothing is selected. The title is formatted with the
                // selection count, for example "3" when three items are selected. The callback
                // deletes a copy of the selection captured at this moment.
                val listTriggerDelete = mPriceAlertAdapter.getItemsSelected()
                if (listTriggerDelete.isNotEmpty()) {
                    dialogGlobal = context?.let {
                        val confirmText = getString(R.string.confirmDeleteLabel)
                        val titleAlert =
                            getString(R.string.deleteAlertContent, listTriggerDelete.size.toString())
                        it.showAlertDialog(
                            mess = null,
                            title = titleAlert,
                            buttonText = getString(R.string.confirmLabel),
                            isShowNegativeBtn = true,
                            buttonNegativeText = confirmText
                        ) { deleteAlert(listTriggerDelete.toMutableList()) }
                    }
                }
            }
        }
    }

    /**
     * Closes the pending delete confirmation, if there is one.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Updates the view to display either the no data message or a network error message.
     *
     * @param triggerDataModel The data model for trigger information,
     *  used to determine whether the list is empty.
     */
    fun updateEmptyView(triggerDataModel: PriceAlertModel? = null) {
        // Checks only the list that matches the current tab, and a null model counts as empty. For
        // example, on UN_TRIGGERED with an empty unTriggered list and a non-empty triggered list,
        // the result is true.
        val isTriggerListEmpty =
            if (typeTrigger == AlertPriceTriggerType.UN_TRIGGERED) {
                triggerDataModel?.unTriggered.isNullOrEmpty()
            } else {
                triggerDataModel?.triggered.isNullOrEmpty()
            }
        // When offline, the empty page shows the network error text and icon instead of the
        // empty-list ones. The third argument passes whether the list is empty.
        val stockAnalystNetworkAvailable = context?.isNetworkAvailable() == true
        val stockAnalystLabel =
            getString(
                if (stockAnalystNetworkAvailable) {
                    R.string.emptyPriceAlertSecondLabel
                } else {
                    R.string.stockAnalystNotNetWorkLabel
                }
            )
        mBinding.tvPageNotData.showPageNotData(stockAnalystLabel,
            if (stockAnalystNetworkAvailable) {
                R.drawable.ic_empty_position
            } else {
                R.drawable.ic_network_error
            }, isTriggerListEmpty
        )
        // Hides the list header whenever the current tab's list is empty.
        mBinding.containerViewLabelListTrigger.isGone = isTriggerListEmpty
    }

    /**
     * Builds one AlertDeleteModel per selected item, with each alert ID converted to a string. For
     * example, items holding 2 alerts and 1 alert give two models with 2 IDs and 1 ID. An item
     * whose alerts are null gives an empty ID list.
     */
    private fun deleteAlert(listTriggerDelete: MutableList<TriggerModel>) {
        val deleteList = arrayListOf<AlertDeleteModel>()
        listTriggerDelete.forEach {
            val alertArr = arrayListOf<AlertID>()
            it.alerts?.forEach { alert ->
                alertArr.add(AlertID(alert.alertID.toString()))
            }
            deleteList.add(
                AlertDeleteModel(
                    alertIDs = alertArr,
                    counterID = it.counterID
                )
            )
        }
        // Nothing is sent while typeTrigger is null. On success it shows a toast, rechecks
        // visibility, and leaves delete mode if the adapter is now empty.
        typeTrigger?.let { type ->
            mPriceAlertViewModel.deleteAlert(requireContext(), deleteList, type) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.deleteAlertSuccess),
                    Toast.LENGTH_SHORT
                ).show()
                checkListTrigger()
                if (mPriceAlertAdapter.items.isEmpty()) {
                    mShowViewManager = true
                }
            }
        }
    }
}
