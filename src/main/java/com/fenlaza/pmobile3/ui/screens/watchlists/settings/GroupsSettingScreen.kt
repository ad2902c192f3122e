/*
 * Shows the user's watchlist groups in a reorderable list and lets them create a group, open a
 * group's settings, or drag groups into a new order. loadData asks WatchListViewModel for the
 * group list, and the observer sorts the result into the adapter and copies it into
 * DashBoardViewModel. Results posted to the activity's fragment manager under
 * "KEY_WATCH_LIST_REQUEST" trigger a reload. This screen in turn posts results under
 * "KEY_UPDATE_WL_REQUEST" and "KEY_ADD_WATCH_LIST_GROUP_SETTING". The binding exists only between
 * onCreateView and onDestroyView, so every view access goes through mBinding?.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.GroupWatchListAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentGroupsSettingScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showCreateNewGroupHide
import com.fenlaza.pmobile3.ui.common.showSimpleImportantAlert
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupsSettingScreen : BaseFragment() {
    private var mBinding: FragmentGroupsSettingScreenBinding? = null

    /**
     * Created once per fragment instance, so it outlives a view recreation and is reattached to
     * the new RecyclerView in setupRecyclerView.
     */
    private val mGroupSettingAdapter by lazy {
        GroupWatchListAdapter()
    }

    private val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * Scoped to the dashboard nav graph, so other screens in that graph see the list this screen
     * writes into it.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Holds the most recently opened dialog so dismissDialogFromAppsFlyers can close it. Opening
     * the duplicate-name alert replaces the reference, so only the alert is held after that.
     */
    private var dialogGlobal: Dialog? = null

    override fun loadData() {
        super.loadData()
        // Passes showShimmer so the ViewModel can switch the loading placeholder on and off.
        mWatchListViewModel.getWatchListDataList(onLoading = ::showShimmer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGroupsSettingScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
        initListener()
        initFragmentListener()
    }

    private fun showShimmer(isShow: Boolean) {
        // Posts to the main dispatcher so the callback may be invoked from any thread. If the view
        // is gone by then, mBinding is null and nothing happens.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.setShowShimmer(isShow)
        }
    }

    private fun initObserver() {
        mWatchListViewModel.mWatchlistDataListLiveData.apply {
            observe(viewLifecycleOwner) { dataListResource ->
                handleResult(dataListResource, false) {
                    // Sorts groups by index, with a null list becoming empty. The ArrayList copy
                    // gives the adapter its own list to reorder while dragging. Indices 2, 0, 1
                    // are shown as 0, 1, 2.
                    mGroupSettingAdapter.setList(ArrayList(it?.sortedBy { item -> item.index }
                        ?: emptyList()))
                }

                // This sits outside handleResult's block, so it runs on every emission, not only
                // when that block runs.
                mDashBoardViewModel.mWatchlistDataList = dataListResource.data()
            }
        }

        mWatchListViewModel.mWatchListLiveData.apply {
            observe(viewLifecycleOwner) { watchListResource ->
                handleSuccessResult(watchListResource, {
                    // The create-group button is shown only when allowAddWatchlistGroup is true. A
                    // null watchlist hides it.
                    mBinding?.layoutGroupButton?.root?.isVisible =
                        it?.allowAddWatchlistGroup == true
                })
            }
        }
    }

    // Reloads the groups when another screen reports a change to them
    private fun initFragmentListener() {
        // Listens on the activity's fragment manager, so any fragment in the activity can post
        // here. Binding to viewLifecycleOwner removes the listener when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_WATCH_LIST_REQUEST",
            viewLifecycleOwner
        ) { _, result ->
            val isRenameGroupWl = result.getBoolean("IS_RENAME_GROUP_WL")
            val isDeleteGroupWl = result.getBoolean("IS_DELETE_GROUP_WL_ARG")
            val isRemoveCountersGroup = result.getBoolean("IS_REMOVE_COUNTERS_GROUP")
            val isMoveToCountersGroup = result.getBoolean("IS_MOVE_TO_COUNTERS_GROUP_WL")
            val isAddCountersGroup = result.getBoolean("IS_ADD_COUNTERS_GROUP")
            val isUpdateSequenceCounters = result.getBoolean("IS_UPDATE_SEQUENCE_COUNTERS")

            // One true flag is enough to trigger a reload. Keys absent from the bundle read as
            // false.
            if (isRenameGroupWl || isDeleteGroupWl || isRemoveCountersGroup ||
                isMoveToCountersGroup || isAddCountersGroup || isUpdateSequenceCounters
            ) {
                loadData()
                // Passes the change on so listeners for the update key also refresh their groups.
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_UPDATE_WL_REQUEST",
                    bundleOf("IS_UPDATE_GROUP_WL" to true)
                )
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.let {
            it.rvContainerGroupsSetting.adapter = mGroupSettingAdapter

            // The callback applies moves to the adapter. Drags begin only when the adapter calls
            // requestDrag below, which forwards to helper.startDrag.
            val helper = ItemTouchHelper(
                ItemMoveCallback(
                    mGroupSettingAdapter
                )
            )
            helper.attachToRecyclerView(it.rvContainerGroupsSetting)
            mGroupSettingAdapter.startDragListener = object : StartDragListener {
                override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
                    helper.startDrag(viewHolder)
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.layoutGroupButton.root.setOnClickListener {
                // The dialog callback receives the dialog itself and the typed name.
                dialogGlobal = context?.showCreateNewGroupHide({ d, value ->
                    val dataList =
                        mWatchListViewModel.mWatchlistDataListLiveData.value?.data() as List<WatchlistData>?
                    val isExistName = dataList?.find { item ->
                        item.name?.equals(
                            value, true
                        ) == true
                    } != null

                    // A null or blank name is ignored and the dialog stays open.
                    if (value.isNullOrBlank().not()) {
                        if (isExistName.not()) {
                            mWatchListViewModel.createWatchlistGroup(
                                value!!,
                                BaseMapRequest()
                            ) {
                                // Returns to dashBoardScreen, keeping it on the stack.
                                findNavController().popBackStack(
                                    R.id.dashBoardScreen,
                                    false
                                )
                                // The new group's index is the current group count, which places
                                // it after the existing groups. With 3 groups it gets index 3.
                                activity?.supportFragmentManager?.setFragmentResult(
                                    "KEY_ADD_WATCH_LIST_GROUP_SETTING",
                                    bundleOf(
                                        "VALUE_BUNDLE_NAME" to value,
                                        "VALUE_BUNDLE_INDEX" to dataList?.size,
                                        "IS_CREATE_GROUP_SUCCESS_ARG" to true
                                    )
                                )
                                mMamboViewModel.onMamboSubmit(MamboModel(VerbType.CREATE_WATCHLIST.verb))
                            }
                            // Dismissed as soon as the request is started, not when the creation
                            // block runs.
                            d.dismissDialog()
                        } else {
                            // The dialog is hidden rather than dismissed so that d.show() in the
                            // alert's OK handler can bring back the same dialog.
                            d.hide()
                            dialogGlobal =
                                activity?.showSimpleImportantAlert(
                                    message = getString(R.string.duplicateNameLabel),
                                    okListener = {
                                        d.show()
                                    })
                        }
                    }
                })
            }
        }

        // The callback gets an adapter position. getOrNull passes null as the argument when the
        // position is outside the list.
        mGroupSettingAdapter.setCallBack {
            findNavController().navigateWithAnim(
                R.id.detailSettingScreen,
                bundleOf("WATCH_LIST_MODEL_ARG" to mGroupSettingAdapter.getWatchLists().getOrNull(it))
            )
        }

        // Each swap sends the adapter's full current order, so a drag across several rows can
        // cause several requests.
        mGroupSettingAdapter.setOnSwapItemListener {
            updateSequenceGroupWl()
        }
    }

    private fun updateSequenceGroupWl() {
        mWatchListViewModel.updateSequenceWatchlist(mGroupSettingAdapter.getWatchLists()) {
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_ADD_WATCH_LIST_GROUP_SETTING",
                bundleOf("IS_UPDATE_SEQUENCE_WL_ARG" to true)
            )
        }
    }

    /**
     * Closes whichever dialog dialogGlobal last pointed to.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            GroupsSettingScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        mBinding = null
    }
}
