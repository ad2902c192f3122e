/*
 * Runs the screen for editing one watchlist group. The group's counters appear in a list where the
 * user can select and drag them, and the selected counters can be added or moved to other groups,
 * or deleted, and the group itself can be renamed or deleted. loadData asks the view models for
 * the group list and the group detail, and the observers set up in initObserver push the results
 * into the adapter, the buttons and the shared dashboard view model. Each user action goes through
 * onClick to a dialog whose callback calls a view-model method, and the observed success is then
 * reported as fragment results on the activity's supportFragmentManager, mostly under
 * "KEY_WATCH_LIST_REQUEST". The counter order is saved from onBackPressed, before the fragment is
 * left.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.editwatchlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.EditWatchListAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentEditWatchlistScreenBinding
import com.fenlaza.pmobile3.extensions.removeBreakLine
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.dialog.showDialogConfirmOrCancelData
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showRenameGroupDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditWatchListScreen : BaseFragment() {
    /**
     * DIALOG_MOVE_TO_WATCHLIST is the tag for the add/move dialog in childFragmentManager.
     * IS_REMOVE_COUNTERS_GROUP and IS_ADD_COUNTERS_GROUP are bundle keys sent under
     * "KEY_WATCH_LIST_REQUEST". ARG_GO_TO_WATCHLIST is sent under "KEY_GO_TO_TAB_ALL_WATCHLIST".
     */
    companion object {
        const val DIALOG_MOVE_TO_WATCHLIST = "DIALOG_MOVE_TO_WATCHLIST"
        const val DIALOG_ADD_WATCHLIST = "DIALOG_ADD_WATCHLIST"
        const val ARG_GO_TO_WATCHLIST = "ARG_GO_TO_WATCHLIST"
        const val IS_REMOVE_COUNTERS_GROUP = "IS_REMOVE_COUNTERS_GROUP"
        const val IS_ADD_COUNTERS_GROUP = "IS_ADD_COUNTERS_GROUP"
    }

    /**
     * Holds the last confirm or rename dialog so that dismissDialogFromAppsFlyers can close it;
     * each new dialog replaces the reference.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Created in onCreateView and always read with ?. so callbacks that run without a view do
     * nothing.
     */
    private var mBinding: FragmentEditWatchlistScreenBinding? = null
    private val mEditWatchListAdapter: EditWatchListAdapter by lazy { EditWatchListAdapter() }
    /**
     * Built directly rather than through a ViewModelProvider, so it belongs to this fragment
     * instance and is not kept by a ViewModelStore across recreation.
     */
    private val mWatchListTabViewModel: WatchListTabViewModel by lazy { WatchListTabViewModel(AppApplication.instance) }
    private val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * mMamboViewModel is shared with the activity, and mDashBoardViewModel is shared across the
     * nav_graph_dash_board graph; the observers copy the loaded data into the latter.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Read once from the "WATCH_LIST_MODEL_ARG" parcelable. If it is missing, every action keyed
     * on watchlistID silently does nothing. Its name is changed in place after a rename.
     */
    private val mWatchListModel: WatchlistData? by lazy {
        arguments?.getParcelable(
            "WATCH_LIST_MODEL_ARG"
        )
    }
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Keeps the trimmed name between the rename request and the success observer, which copies it
     * into the model.
     */
    private var mNewName = ""

    /**
     * Loads the group list with the shimmer shown, and loads the detail with the argument's count
     * (0 if the model is absent) and price data turned off.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            mWatchListViewModel.getWatchListDataList(onLoading = this::showShimmer)
            getDataWatchListDetail(it, mWatchListModel?.count ?: 0, false)
        }
    }

    /**
     * Runs on Main because the loading callback may arrive from another thread. While loading,
     * both the list and the search field are hidden behind the shimmer.
     */
    private fun showShimmer(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayout.setShowShimmer(isShow)
                rvContainerEdit.visibility = if (!isShow) View.VISIBLE else View.GONE
                edtSearchDetail.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only an explicit true turns price data on. The result listeners rely on the default true,
     * while loadData passes false. Without a watchlistID no request is made.
     */
    private fun getDataWatchListDetail(context: Context, countCounter: Int, isUsePriceData: Boolean? = true) {
        mWatchListModel?.watchlistID?.let {
            mWatchListTabViewModel.getWatchlistDetailByID(context, it, countCounter, isUsePriceData == true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentEditWatchlistScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    /**
     * The listeners need viewLifecycleOwner, so they are registered here. Observers come after the
     * adapter is attached so that the first detail result has a list to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
        setupRecyclerView()
        initObserver()
        initListenerFragment()
    }

    /**
     * The listeners sit on the activity's supportFragmentManager and are tied to
     * viewLifecycleOwner, so they stop when the view is destroyed. After a successful group
     * creation the detail is reloaded with the new count, and IS_ADD_COUNTERS_GROUP is forwarded
     * to the watchlist tab.
     */
    private fun initListenerFragment() {
        activity?.let { activity ->
            activity.supportFragmentManager.setFragmentResultListener(
                "KEY_REQUEST_COUNTERS", viewLifecycleOwner
            ) { _, result ->
                val isAddSuccess = result.getBoolean("IS_CREATE_GROUP_SUCCESS_ARG")
                if (isAddSuccess) {
                    getDataWatchListDetail(activity, result.getInt("WATCHLIST_COUNT_ARG"))
                    activity.supportFragmentManager.setFragmentResult(
                        "KEY_WATCH_LIST_REQUEST", bundleOf(IS_ADD_COUNTERS_GROUP to true)
                    )
                }
            }
            // getInt returns 0 when "COUNT_UPDATE_COUNTER" is absent, so the reload then uses a
            // count of 0.
            activity.supportFragmentManager.setFragmentResultListener(
                "KEY_UPDATE_EDIT_WATCHLIST", viewLifecycleOwner
            ) { _, result ->
                getDataWatchListDetail(activity, result.getInt("COUNT_UPDATE_COUNTER"))
            }
        }
    }

    /**
     * ItemMoveCallback lets the touch helper reorder the adapter's items. The adapter starts a
     * drag through startDragListener instead of waiting for a long press on the row.
     */
    private fun setupRecyclerView() {
        mBinding?.apply {
            rvContainerEdit.adapter = mEditWatchListAdapter
            val itemTouchHelper = ItemTouchHelper(ItemMoveCallback(mEditWatchListAdapter))
            itemTouchHelper.attachToRecyclerView(rvContainerEdit)
            mEditWatchListAdapter.startDragListener = object : StartDragListener {
                override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            tvTitleEditWatchList.text = mWatchListModel?.name.orEmpty()
            layoutAddTo.btnPlaceholder.text =
                if (mWatchListModel?.showAll == true) getString(R.string.addToLabel) else getString(R.string.moveToLabel)
            layoutDelete.btnPlaceholder.text = getString(R.string.deleteLabel)
            // The same adapter instance is assigned again in setupRecyclerView, which runs after
            // this.
            rvContainerEdit.adapter = mEditWatchListAdapter
            // isShowGroupWL is true only when userGeneratedGroup is exactly false; null counts as
            // a user group. The last assignment makes the rename icon visible in every case, so
            // only the delete-group text depends on this flag.
            val isShowGroupWL = mWatchListModel?.userGeneratedGroup == false
            ivEditWatchList.isVisible = !isShowGroupWL
            tvDeleteGroupWatchList.isVisible = !isShowGroupWL
            ivEditWatchList.isVisible = true
        }
    }

    private fun initObserver() {
        mWatchListTabViewModel.mListCounterDetailLiveData.observe(viewLifecycleOwner) {
            // The button group shows only when some counters are selected and the list is not
            // empty. The dashboard copy below is set whatever the result state, so it can become
            // null.
            handleResult(it) { list ->
                mEditWatchListAdapter.setList(list.orEmpty())
                mBinding?.layoutButtonGroupSetting?.isVisible =
                    mEditWatchListAdapter.isCountersSelected() && list?.isNotEmpty() == true
            }
            mDashBoardViewModel.mListCounterDetail = it.data()
        }
        // After counters are removed, a toast is shown and the watchlist tab is told through
        // IS_REMOVE_COUNTERS_GROUP.
        mWatchListTabViewModel.mIsRemoveSuccessCountersLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                activity?.showCustomToast(getString(R.string.instrumentDeletedFromWatchListLabel))
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST", bundleOf(IS_REMOVE_COUNTERS_GROUP to true)
                )
            }
        }
        // On group deletion, the watchlist tab is told first and asked to switch to the All tab,
        // then the toast is shown. The pop back runs after 500 ms, so the dashboard results and
        // the Mambo event below are sent before the screen closes.
        mWatchListTabViewModel.mIsRemoveSuccessGroupLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST", bundleOf(
                        "IS_DELETE_GROUP_WL_ARG" to true
                    )
                )

                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_GO_TO_TAB_ALL_WATCHLIST", bundleOf(
                        ARG_GO_TO_WATCHLIST to true
                    )
                )

                activity?.showCustomToast(getString(R.string.watchListGroupDeletedLabel))
                mWatchListTabViewModel.delay(
                    500L
                ) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                //Update dashBoard
                activity?.supportFragmentManager?.setFragmentResult("KEY_DELETE_GROUP_WATCH_LIST_TOP_VOLUME", bundleOf())
                activity?.supportFragmentManager?.setFragmentResult("KEY_DELETE_GROUP_WATCH_LIST_TOP_GAINERS", bundleOf())
                activity?.supportFragmentManager?.setFragmentResult("KEY_DELETE_GROUP_WATCH_LIST_TOP_LOSERS", bundleOf())
                activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_GROUP_WATCH_LIST_TOP_PERFORM", bundleOf())
                activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_GROUP_WATCH_LIST_WORST_PERFORM", bundleOf())
                mMamboViewModel.onMamboSubmit(MamboModel(VerbType.DELETE_WATCHLIST.verb))
            }
        }
        // On rename success the model and the title take mNewName. On error a dialog is shown only
        // when the error has a message.
        mWatchListViewModel.mRenameSuccessCodeLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                mWatchListModel?.name = mNewName
                mBinding?.tvTitleEditWatchList?.text = mWatchListModel?.name
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST", bundleOf("IS_RENAME_GROUP_WL" to true)
                )
                mMamboViewModel.onMamboSubmit(MamboModel(VerbType.RENAME_WATCHLIST.verb))
            } else if (it.isError) {
                activity?.apply {
                    it.error().message?.let { msg ->
                        showCommonDialogFragment(
                            supportFragmentManager,
                            dialogInput = DialogInput(message = msg)
                        )
                    }
                }
            }
        }
        // After a move, the selection is cleared and the group list is reset, and the server
        // message is shown with its line breaks removed and trimmed.
        mWatchListTabViewModel.mMoveCountersMessageLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { message ->
                mEditWatchListAdapter.clearAllItemSelected()
                mWatchListViewModel.resetWatchListList()
                message?.let {
                    activity?.showCustomToast(it.removeBreakLine().trim())
                }
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST", bundleOf(
                        "IS_MOVE_TO_COUNTERS_GROUP_WL" to true
                    )
                )
            }
        }
        // Each loaded group list re-evaluates the add/move button, and a copy goes to the
        // dashboard view model.
        mWatchListViewModel.mWatchlistDataListLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) {
                setVisibleAddOrMoveGroupWL()
            }
            mDashBoardViewModel.mWatchlistDataList = it.data()
        }
    }

    /**
     * Counts the target groups, which are those that are not "All" and not the current group. For
     * example, [All, current, B] gives a count of 1, so the button is enabled, while [All,
     * current] gives 0, so it is dimmed. A showAll of null is not counted.
     */
    private fun setVisibleAddOrMoveGroupWL() {
        val listAllWL = getGroupsWL()
        val count = listAllWL.count { count -> count.showAll == false && mWatchListModel?.watchlistID != count.watchlistID }

        mBinding?.layoutAddTo?.root?.setOpacityEnable(
            count > 0
        )
    }

    /**
     * From the All group, every group is offered. Otherwise only groups with showAll == false are
     * offered, the current one included, and DiaLogAddGroup receives currentGroupWL separately.
     */
    private fun getGroupsWLToMove(): ArrayList<WatchlistData> {
        return if (mWatchListModel?.showAll == true) {
            ArrayList(mWatchListViewModel.mWatchlistDataListLiveData.value?.data().orEmpty())
        } else {
            ArrayList(
                mWatchListViewModel.mWatchlistDataListLiveData.value?.data().orEmpty()
                    .filter { it.showAll == false }
            )
        }
    }

    /**
     * Takes a copy of the current LiveData value, which is empty until the list has loaded.
     */
    private fun getGroupsWL(): ArrayList<WatchlistData> {
        return ArrayList(mWatchListViewModel.mWatchlistDataListLiveData.value?.data().orEmpty())
    }

    /**
     * Every click goes to onClick. The adapter callback passes whether anything is selected; it
     * toggles the button group and sets the list's bottom margin to dp10 in both cases.
     */
    private fun initEvents() {
        mBinding?.apply {
            imageBack.setOnClickListener(this@EditWatchListScreen)
            edtSearchDetail.setOnClickListener(this@EditWatchListScreen)
            layoutAddTo.root.setOnClickListener(this@EditWatchListScreen)
            layoutDelete.root.setOnClickListener(this@EditWatchListScreen)
            tvDeleteGroupWatchList.setOnClickListener(this@EditWatchListScreen)
            ivEditWatchList.setOnClickListener(this@EditWatchListScreen)

            mEditWatchListAdapter.setCallback {
                mBinding?.apply {
                    layoutButtonGroupSetting.isVisible = it
                    rvContainerEdit.updateMargin(bottom = resources.getDimension(R.dimen.dp10).toInt())
                }

            }
        }
    }

    /**
     * Saves the current drag order before the default back handling.
     */
    override fun onBackPressed() {
        updateSequenceCounters()
        super.onBackPressed()
    }

    /**
     * From the All group the dialog allows several selections and adds the counters to each chosen
     * group. From any other group it moves the counters to a single chosen group.
     */
    private fun addOrMoveCounter() {
        val isAddTo = mWatchListModel?.showAll == true
        val listGroupWL = getGroupsWLToMove()
        val title: String = if (isAddTo) getString(R.string.addToLabel) else getString(R.string.moveToLabel)
        DiaLogAddGroup(
            listItem = listGroupWL,
            isMultiSelected = isAddTo,
            currentGroupWL = mWatchListModel,
            titleGroupWL = title
        ) {
            // Groups without an ID are dropped by mapNotNull.
            if (isAddTo) {
                context?.let { context ->
                    mWatchListTabViewModel.groupWLAllAddTo(
                        ArrayList(it.mapNotNull { i -> i.watchlistID }), mEditWatchListAdapter.getCountersIdSelected(),
                        context
                    )
                }
            } else {   //MoveTo
                // Uses the first selected group. Nothing is sent if none is selected or if either
                // ID is null.
                mWatchListTabViewModel.apply {
                    mWatchListModel?.watchlistID?.let { oldID ->
                        it.find { group -> group.isSelected }?.watchlistID?.let { newID ->
                            moveCountersToWatchList(
                                from = oldID,
                                to = newID,
                                counterIds = mEditWatchListAdapter.getCountersIdSelected()
                            )
                        }
                    }
                }
            }
        }.show(childFragmentManager, DIALOG_MOVE_TO_WATCHLIST)
    }

    /**
     * The message is plural when more than one counter is selected; with 3 selected,
     * contentDeleteCountersLabel is formatted with "3".
     */
    private fun removeCountersOfWatchList() {
        context?.let {
            val title = getString(R.string.deleteCounterLabel)
            val contents = (if (mEditWatchListAdapter.getCountersCountSelected() > 1)
                getString(
                    R.string.contentDeleteCountersLabel, mEditWatchListAdapter.getCountersCountSelected()
                        .toString()
                )
            else
                getString(R.string.contentDeleteCounterLabel))
            dialogGlobal = it.showDialogConfirmOrCancelData(
                title = title,
                msg = contents
            ) {
                //Call API delete
                val counterSelected = mEditWatchListAdapter.getCountersIdSelected()
                mWatchListModel?.watchlistID?.let { watchListID ->
                    mWatchListTabViewModel.removeCounterFromWatchList(
                        watchListId = watchListID,
                        counterId = counterSelected,
                        callback = {
                            logDeleteCounterEvent(counterSelected)
                        }
                    )
                }
            }
        }
    }

    /**
     * Items are joined with the default ", " separator, so ["A","B"] becomes "A, B" for both
     * Firebase and AppsFlyer.
     */
    private fun logDeleteCounterEvent(counterNames: List<String>) {
        FirebaseExt.logWatchListEvent(
            "delete",
            "counter_name" to counterNames.joinToString()
        )
        AppsflyerManager.sendAppsflyerDeleteCounterEvent(
            context = context,
            counterName = counterNames.joinToString()
        )

    }

    /**
     * The format argument is the selected count when it is above 1, otherwise an empty string. The
     * confirm callback asks for deletion of the whole group.
     */
    private fun deleteGroupOfWatchList() {
        context?.let {
            val title = getString(R.string.titleRemoveGroupLabel)
            val contents = String.format(
                getString(R.string.contentRemoveGroupLabel), if (mEditWatchListAdapter.getCountersCountSelected() > 1)
                    mEditWatchListAdapter.getCountersCountSelected()
                else ""
            )
            dialogGlobal = it.showDialogConfirmOrCancelData(
                title = title,
                msg = contents
            ) {
                mWatchListModel?.watchlistID?.let { watchListID ->
                    mWatchListTabViewModel.deleteWatchListGroup(watchListID)
                }
            }
        }
    }

    /**
     * Deleting counters needs at least one selected counter; with none selected, the tap is
     * ignored.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.apply {
            if (view == imageBack) {
                activity?.onBackPressed()
            } else if (view == layoutAddTo.root) {
                addOrMoveCounter()
            } else if (view == layoutDelete.root) {
                if (mEditWatchListAdapter.isCountersSelected()) {
                    removeCountersOfWatchList()
                }
            } else if (view == edtSearchDetail) {
                // The search screen gets the group ID and the All flag, and its result comes back
                // as "KEY_UPDATE_EDIT_WATCHLIST" or "KEY_REQUEST_COUNTERS".
                GlobalSearchScreen.openFragment(
                    this@EditWatchListScreen, bundleOf(
                        "WATCHLIST_ID_ARG" to mWatchListModel?.watchlistID,
                        "IS_GROUP_WL_ALL" to mWatchListModel?.showAll
                    )
                )
            } else if (view == tvDeleteGroupWatchList) {
                deleteGroupOfWatchList()
            } else if (view == ivEditWatchList) {
                renameGroupWatchList()
            }
        }
    }

    /**
     * The dialog is prefilled with the current title. Blank input, or a value equal to the current
     * name, sends no request, and a missing ID returns from the callback before renaming.
     */
    private fun renameGroupWatchList() {
        activity?.let {
            dialogGlobal = it.showRenameGroupDialog(
                title = getString(R.string.renameLabel),
                message = mBinding?.tvTitleEditWatchList?.text.toString()
            ) {
                if (!it.isNullOrBlank() && mWatchListModel?.name != it) {
                    mNewName = it.trim()// Trim khoảng trắng
                    mWatchListViewModel.renameWatchList(
                        watchListID = mWatchListModel?.watchlistID ?: return@showRenameGroupDialog,
                        newName = mNewName
                    )
                }
            }
        }
    }

    /**
     * Closes whichever dialog was opened last, if any.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Sends the counters in the adapter's current order, joined with ", ". It returns without a
     * request when the group has no ID.
     */
    private fun updateSequenceCounters() {
        mWatchListTabViewModel.updateSequenceCountersInWatchList(
            mWatchListModel?.watchlistID ?: return, mEditWatchListAdapter.getCounters().joinToString()
        ) {
            //Update lại màn hình thì gọi tab All WL
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_WATCH_LIST_REQUEST", bundleOf(
                    "IS_UPDATE_SEQUENCE_COUNTERS" to true
                )
            )
        }
    }

}
