/*
 * Shows the dashboard's menu of watchlist groups as a list the user can reorder by dragging, and
 * lets them open settings, create, edit or pick a group. Groups are fetched through
 * WatchListViewModel, sorted by index and handed to WatchListMenuAdapter. A drag sets the
 * adapter's isColumnsChanged flag, and the new order is sent with updateSequenceWatchlist before
 * settings, create or edit is opened. Other screens are reached through fragment results on the
 * activity's supportFragmentManager: three result keys trigger a reload, and item clicks, group
 * creation and order updates are sent out the same way. Each loaded list is also copied into the
 * nav-graph-scoped DashBoardViewModel.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.WatchListMenuAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentWatchListMenuBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.NavigationModel
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCustomDismiss
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showCreateNewGroupHide
import com.fenlaza.pmobile3.ui.common.showSimpleImportantAlert
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel

class WatchListMenu : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls made while the view is gone do nothing.
     */
    private var mBinding: FragmentWatchListMenuBinding? = null
    /**
     * Created with the fragment rather than the view, so it and its drag state outlive a view
     * rebuild.
     */
    var mWatchListMenuAdapter = WatchListMenuAdapter()
    val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * Scoped to the nav_graph_dash_board graph, so fragments in that graph share the instance and
     * see the list stored in the observer.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * Holds only the most recently shown dialog; each new dialog overwrites it, so
     * dismissDialogFromAppsFlyers can close only that one.
     */
    var dialogGlobal: Dialog? = null

    override fun loadData() {
        super.loadData()
        // get watchlist
        mWatchListViewModel.getWatchListDataList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No container is passed, so the root is not attached here; the framework adds the
        // returned view.
        mBinding = FragmentWatchListMenuBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObserver()
        initListener()
        listenerFragment()
    }

    /**
     * Listeners are tied to viewLifecycleOwner, so they stop when the view is destroyed; a
     * fragment manager keeps one listener per key, so registering again replaces the old one.
     */
    private fun listenerFragment() {
        // set listener for result from child (create group)
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ADD_WATCH_LIST_GROUP_SUCCESS",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("IS_CREATE_GROUP_SUCCESS_ARG")) {
                // A missing boolean reads as false, so a result without the flag does not reload.
                mWatchListViewModel.getWatchListDataList()
            }
        }

        // set listener for result from child (update group sequence)
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_SEQUENCE_WATCHLIST_GROUP",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("IS_CREATE_GROUP_SUCCESS_ARG")) {
                // This key is checked with the same IS_CREATE_GROUP_SUCCESS_ARG flag as the
                // create-group result.
                mWatchListViewModel.getWatchListDataList()
            }
        }

        // set listener for result from child (reload group badge)
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_RELOAD_BADGE_GROUP",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("IS_RELOAD_GROUP_WL_BADGE")) {
                mWatchListViewModel.getWatchListDataList()
            }
        }


    }

    private fun initListener() {
        mBinding?.let {
            it.imvSettingWatchList.setOnClickListener(this)
            it.tvCreateGroup.setOnClickListener(this)
        }
    }

    /**
     * Does nothing unless a drag changed the order; on success it sends
     * IS_UPDATE_GROUP_WL_SEQUENCE_ARG under KEY_WATCH_LIST_REQUEST.
     */
    fun updateSequenceWl() {
        if (mWatchListMenuAdapter.isColumnsChanged) {
            // call api update sequence group
            mWatchListViewModel.updateSequenceWatchlist(mWatchListMenuAdapter.getWatchLists())
            {
                val result = bundleOf("IS_UPDATE_GROUP_WL_SEQUENCE_ARG" to true)
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST",
                    result
                )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            when (v) {
                // The order update is started but not awaited; navigation happens right away, and
                // the parent reloads its groups only when the update succeeds.
                it.imvSettingWatchList -> {
                    // check api update
                    if (mWatchListMenuAdapter.isColumnsChanged) {
                        // call api update sequence group
                        mWatchListViewModel.updateSequenceWatchlist(mWatchListMenuAdapter.getWatchLists())
                        {
                            (parentFragment as? DashBoardScreen)?.loadGroupWlData()
                        }
                    }
                    // If the parent is not a DashBoardScreen, LIST_INDICES_STR_ARG is put into the
                    // bundle as null.
                    val dashboardScreen = (parentFragment as? DashBoardScreen)
                    val navigationModel =
                        NavigationModel("WATCH_LIST_SETTING_SCREEN", bundleOf(
                            "CURRENT_TAB" to 2,
                            "LIST_INDICES_STR_ARG" to dashboardScreen?.getListCounterIndices())
                        )

                    // Navigation goes through DashBoardViewModel, not this fragment's nav
                    // controller.
                    mDashBoardViewModel.gotoScreen(navigationModel)
                }

                it.tvCreateGroup -> {
                    // Disabled so a second tap cannot open another dialog; onDismiss turns it back
                    // on.
                    mBinding?.tvCreateGroup?.isEnabled = false
                    updateSequenceWl()
                    dialogGlobal = context?.showCreateNewGroupHide(
                        callBack = { dialog, textEnter ->
                            var duplicateName = false
                            for (i in mWatchListMenuAdapter.getWatchLists()) {
                                // Case-insensitive match against the trimmed input, so " Tech "
                                // counts as a duplicate of "tech"; a null input matches nothing.
                                if (i.name.equals(textEnter?.trim(), ignoreCase = true)) {
                                    duplicateName = true
                                    break
                                }
                            }
                            textEnter?.let {
                                // Blank input does nothing and leaves the dialog open.
                                if (it.isNotBlank()) {
                                    if (!duplicateName) {
                                        // call api
                                        mWatchListViewModel.createWatchlistGroup(
                                            textEnter.toString().trim(),
                                            BaseMapRequest()
                                        ) {
                                            // Read when the create call succeeds; if the list
                                            // still holds 3 groups then, the index sent is 3.
                                            val listCountDataWLSize =
                                                mWatchListViewModel.mWatchlistDataListLiveData.value
                                                    ?.data()
                                            val result = bundleOf(
                                                "VALUE_BUNDLE_NAME_WATCH_LIST" to textEnter,
                                                "VALUE_BUNDLE_INDEX_WATCH_LIST" to listCountDataWLSize?.size,
                                                "IS_CREATE_GROUP_SUCCESS_ARG" to true
                                            )
                                            // Gui ve parent
                                            activity?.supportFragmentManager?.setFragmentResult(
                                                "KEY_ADD_WATCH_LIST_GROUP_MENU",
                                                result
                                            )
                                            // Reports the group creation to MamboViewModel as a
                                            // CREATE_WATCHLIST event.
                                            mMamboViewModel.onMamboSubmit(
                                                MamboModel(
                                                    VerbType.CREATE_WATCHLIST.verb
                                                )
                                            )
                                        }

                                        (parentFragment as? DashBoardScreen)?.closeDashBoardGroupMenu()
                                        // The menu and dialog close as soon as the call starts,
                                        // without waiting for its result.
                                        dialog.dismissDialog()
                                    } else {
                                        // Hidden rather than dismissed, so the OK button on the
                                        // alert can show it again with the typed name;
                                        // dialogGlobal now points at the alert.
                                        dialog.hide()
                                        dialogGlobal = activity?.showSimpleImportantAlert(
                                            message = getString(R.string.duplicateNameLabel),
                                            okListener = {
                                                dialog.show()
                                            }
                                        )
                                    }
                                }
                            }
                        },
                        onDismiss = {
                            mBinding?.tvCreateGroup?.isEnabled = true
                        }
                    )
                }
            }
        }
    }

    /**
     * ItemMoveCallback moves items inside the adapter, and startDragListener lets the adapter
     * start a drag for a given view holder through the same ItemTouchHelper.
     */
    private fun initRecyclerView() {
        mBinding?.apply {
            rvWatchListMenu.adapter = mWatchListMenuAdapter
            val callback = ItemMoveCallback(mWatchListMenuAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(rvWatchListMenu)
            mWatchListMenuAdapter.startDragListener = (object : StartDragListener {
                override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            })

            // click edit item
            mWatchListMenuAdapter.setCallBackClickEdit {

                // The order update is started without waiting, then navigation proceeds.
                if (mWatchListMenuAdapter.isColumnsChanged) {
                    // call api update sequence group
                    mWatchListViewModel.updateSequenceWatchlist(mWatchListMenuAdapter.getWatchLists())
                }
                // Looks up the group by id in the view model's data first, then in the adapter
                // list; if neither has it, the bundle carries null.
                val watchListModel =
                    mWatchListViewModel.mWatchlistDataListLiveData.value?.data()?.find { item ->
                        item.watchlistID == it
                    } ?: mWatchListMenuAdapter.getWatchLists().find { item ->
                        item.watchlistID == it
                    }

                val bundle = bundleOf(WATCH_LIST_MODEL_ARG to watchListModel)
                findNavController().navigateWithAnim(
                    R.id.toEditWatchList,
                    bundle
                )
                (parentFragment as? DashBoardScreen)?.closeDashBoardGroupMenu()
            }

            // The group's watchlistID, not its position, is sent under
            // VALUE_BUNDLE_INDEX_WATCH_LIST.
            mWatchListMenuAdapter.setCallBackClickItem { positon, watchlistData ->
                val result =
                    bundleOf(VALUE_BUNDLE_INDEX_WATCH_LIST to watchlistData.watchlistID)

                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_CLICK_ITEM_WATCHLIST_FROM_MENU",
                    result
                )
                (parentFragment as? DashBoardScreen)?.closeDashBoardGroupMenu()
            }

            // Applies any value already loaded, so the create button has the right visibility
            // before the observer emits.
            mWatchListViewModel.mWatchListLiveData.value?.data()?.allowAddWatchlistGroup?.let {
                hideShowAddGroup(it)
            }
        }
    }

    private fun initObserver() {
        mWatchListViewModel.mWatchlistDataListLiveData.observe(viewLifecycleOwner, { resource ->
            handleResult(resource, onHandleError = {
                dialogGlobal = context?.showAlertDialog(mess = it?.message)
                true
            })

            // Each key below gets an empty bundle, which replaces any result still held for that
            // key.
            handleSuccessResult(resource) {
                // clear bundle
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_DELETE_GROUP_WATCH_LIST_TOP_VOLUME",
                    bundleOf()
                )
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_DELETE_GROUP_WATCH_LIST_TOP_GAINERS",
                    bundleOf()
                )
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_DELETE_GROUP_WATCH_LIST_TOP_LOSERS",
                    bundleOf()
                )
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_GROUP_WATCH_LIST_TOP_PERFORM",
                    bundleOf()
                )
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_GROUP_WATCH_LIST_WORST_PERFORM",
                    bundleOf()
                )
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_GROUP_WATCH_LIST_BONDS",
                    bundleOf()
                )
                it?.let {
                    // A sorted copy is passed, so groups with indices 2, 0, 1 are shown as 0, 1,
                    // 2.
                    mWatchListMenuAdapter.setList(ArrayList(it.sortedBy { item -> item.index }))
                }
            }
            // Runs on every emission, not only success, so the shared list may be set to null.
            mDashBoardViewModel.mWatchlistDataList = resource.data()
        })

        // show or hide the create group button
        mWatchListViewModel.mWatchListLiveData.observe(viewLifecycleOwner, { resource ->
            handleSuccessResult(resource) {
                it?.allowAddWatchlistGroup?.let {
                    hideShowAddGroup(it)
                }
            }
        })
    }

    /**
     * true shows the create-group button; false removes it from the layout with GONE.
     */
    fun hideShowAddGroup(visibility: Boolean){
        mBinding?.tvCreateGroup?.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    /**
     * DialogCustomDismiss has its own dismissDialog; any other dialog gets the standard dismiss.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.let {
            if (it is DialogCustomDismiss) {
                it.dismissDialog()
            } else {
                it.dismiss()
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the edit screen receives the selected watchlist model.
         */
        const val WATCH_LIST_MODEL_ARG = "WATCH_LIST_MODEL_ARG"
        const val VALUE_BUNDLE_NAME_WATCH_LIST = "VALUE_BUNDLE_NAME_WATCH_LIST"
        const val VALUE_BUNDLE_INDEX_WATCH_LIST = "VALUE_BUNDLE_INDEX_WATCH_LIST"

        @JvmStatic
        fun newInstance() = WatchListMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be garbage-collected; later binding calls
        // become no-ops.
        mBinding = null
    }
}
