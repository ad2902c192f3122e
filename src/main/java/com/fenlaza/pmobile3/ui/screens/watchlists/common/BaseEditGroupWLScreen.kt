/*
 * Edits one watchlist group. It loads the group list (the FX invest set or the global set,
 * depending on an argument), sorts it by index and takes the entry at the passed position. It
 * shows that entry's name and asks the edit view model for the group's details. Rename, move and
 * delete each open a dialog, and confirmed results go to empty open hooks that subclasses
 * override; adapter setup and saving the order on stop are also subclass hooks. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentEditWatchlistScreenBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.extensions.dialog.showDialogConfirmOrCancelData
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showRenameGroupDialog
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.EditGroupWLViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel

open class BaseEditGroupWLScreen : BaseFragment() {

    companion object {
        const val GROUP_POSITION = "GROUP_POSITION"
        const val IS_GROUP_WL_DETAIL_INVEST = "IS_GROUP_WL_DETAIL_INVEST"
        const val IS_UPDATE_GROUP_WL_INVEST = "IS_UPDATE_GROUP_WL_INVEST"

        const val GROUP_GLOBAL = "global"
        const val GROUP_FX_INVEST = "NFX"

        const val BEGIN_COUNT = 1
    }

    /**
     * False when the fragment has no arguments. True switches both the list request and the detail
     * request to the FX invest variants.
     */
    private val mIsGroupWLDetailInvest by lazy {
        arguments?.getBoolean(IS_GROUP_WL_DETAIL_INVEST) ?: false
    }

    /**
     * Null only when arguments are absent. Bundle.getInt returns 0 for a missing key, so a bundle
     * without GROUP_POSITION selects the first group.
     */
    private val mGroupWLPosition by lazy {
        arguments?.getInt(GROUP_POSITION)
    }

    private val mGroupWLViewModel: WatchListViewModel by viewModels()

    protected val mEditGroupWLViewModel: EditGroupWLViewModel by viewModels()

    protected var mBinding: FragmentEditWatchlistScreenBinding? = null

    /**
     * Subclasses set this. While it is null, pressing delete shows no dialog.
     */
    protected var mCountersNumber: Int? = null

    private var dialogGlobal: Dialog? = null

    /**
     * Set by the list observer and again by a confirmed rename, so it can hold a new name before
     * the server confirms it.
     */
    var mGroupName: String? = null
        protected set

    override fun loadData() {
        super.loadData()

        mGroupWLViewModel.getWatchListDataList(if (mIsGroupWLDetailInvest) GROUP_FX_INVEST else GROUP_GLOBAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentEditWatchlistScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initRecyclerView()
        initObserver()
        initListener()
    }

    protected open fun initViews() {
        mBinding?.apply {

            layoutDelete.btnPlaceholder.setText(R.string.deleteLabel)

            layoutAddTo.btnPlaceholder.setText(R.string.moveToLabel)
        }
    }

    /**
     * The bottom margin is set to dp10 whether the button bar is shown or hidden.
     */
    protected fun setViewsWhenItemSelected(isVisible: Boolean) {
        mBinding?.apply {
            layoutButtonGroupSetting.visibility = if (isVisible) View.VISIBLE else View.GONE
            rvContainerEdit.updateMargin(
                bottom = resources.getDimension(R.dimen.dp10).toInt()
            )
        }
    }

    protected open fun initListener() {
        mBinding?.apply {
            imageBack.setOnClickListener(this@BaseEditGroupWLScreen)

            ivEditWatchList.setOnClickListener(this@BaseEditGroupWLScreen)

            layoutAddTo.root.setOnClickListener(this@BaseEditGroupWLScreen)

            layoutDelete.root.setOnClickListener(this@BaseEditGroupWLScreen)

            edtSearchDetail.setOnClickListener(this@BaseEditGroupWLScreen)
        }
    }

    private fun initObserver() {
        mBinding?.apply {

            mGroupWLViewModel.mWatchlistDataListLiveData.observe(viewLifecycleOwner) { resource ->

                handleResult(resource, onSuccess = { list ->

                    mGroupWLPosition?.let { it ->

                        val mList = list?.sortedBy { it.index }

                        // If the position is past the end of the list, nothing is updated and no
                        // detail is requested.
                        mList?.getOrNull(it)?.apply {

                            tvTitleEditWatchList.text = name

                            mGroupName = name

                            if (mIsGroupWLDetailInvest)
                                watchlistID?.let { mEditGroupWLViewModel.getGroupWLDetailInvest(it) }
                            else
                                watchlistID?.let {
                                    // A missing count is sent as 0.
                                    mEditGroupWLViewModel.getGroupWLDetail(
                                        it, count ?: 0
                                    )
                                }

                        }

                    }

                })

                // This runs for every emitted resource, not only successes, so the shared
                // dashboard view model always holds the latest data of any state.
                mDashBoardViewModel.mWatchlistDataList = resource.data()

            }

        }
    }

    private fun initRecyclerView() {
        mBinding?.apply {
            // The recycler view is passed to the subclass's initAdapter before initObserver starts
            // observing.
            rvContainerEdit?.let {
                initAdapter(it)
            }
        }
    }

    protected open fun initAdapter(rv: RecyclerView) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)

        mBinding?.apply {
            when (v) {
                imageBack -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                ivEditWatchList -> {
                    onRenameGroupWL()
                }

                layoutAddTo.root -> {
                    onMoveGroupWL()
                }

                layoutDelete.root -> {
                    onDeleteCounters()
                }
            }
        }
    }

    /**
     * If countersNumber is 3, the message uses the plural string with "3". For 1 or less, the
     * singular string is used.
     */
    private fun onDeleteCounters() {
        mBinding?.let {
            mCountersNumber?.let { countersNumber ->
                dialogGlobal = context?.showDialogConfirmOrCancelData(
                    title = getString(R.string.deleteCounterLabel),
                    msg = if (countersNumber > 1) getString(
                        R.string.contentDeleteCountersLabel,
                        countersNumber.toString()
                    ) else getString(R.string.contentDeleteCounterLabel)
                ) {
                    onDeleteCountersInGroupWL()
                }
            }
        }
    }

    protected open fun onDeleteCountersInGroupWL() {

    }

    /**
     * The field is prefilled with mGroupName when that is non-empty, otherwise with the current
     * group's name.
     */
    private fun onRenameGroupWL() {
        activity?.let { context ->
            context.showRenameGroupDialog(
                title = getString(R.string.renameLabel),
                message = if (mGroupName.isNotNullOrEmpty()) mGroupName.orEmpty() else groupWL?.name.orEmpty()
            ) { newName ->
                if (!newName.isNullOrBlank() && groupWL?.name != newName) {
                    // The check above compares the untrimmed input with groupWL's name. An input
                    // of " Tech " against "Tech" therefore passes and is stored as "Tech".
                    mGroupName = newName.trim().toString()
                    onEditGroupWL(newName.trim().toString())
                }
            }
        }
    }

    protected open fun onEditGroupWL(groupName: String) {

    }

    /**
     * Dismisses only the delete confirmation; rename and move dialogs are not tracked here.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun onMoveGroupWL() {
        DiaLogAddGroup(
            groupsWL,
            false,
            currentGroupWL = groupWL,
            titleGroupWL = getString(if (groupWL?.showAll == true) R.string.addToLabel else R.string.moveToWatchlistLabel)
        ) {
            onMoveCountersToGroupWL(it)
        }.show(childFragmentManager, "DIALOG_MOVE_TO_WATCHLIST")
    }

    protected open fun onMoveCountersToGroupWL(list: List<WatchlistData>) {

    }

    /**
     * Builds a new list copy on every access, and an empty list when no data has arrived.
     */
    private val groupsWL: ArrayList<WatchlistData>
        get() {
            return ArrayList(
                mGroupWLViewModel.mWatchlistDataListLiveData.value?.data().orEmpty()
            )
        }

    /**
     * Recomputed on each access with the same index sort as the observer, so it points at the same
     * entry the title shows.
     */
    val groupWL: WatchlistData?
        get() {
            return mGroupWLPosition?.let { it ->

                val mList = mGroupWLViewModel.mWatchlistDataListLiveData.value?.data()
                    ?.sortedBy { it.index }

                mList?.getOrNull(it)
            }

        }

    protected open fun updateSequenceGroupWL() {

    }

    override fun onStop() {
        super.onStop()

        // Subclasses persist the group order here each time the fragment stops.
        updateSequenceGroupWL()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, every mBinding?.apply block is skipped, so late callbacks do not touch
        // released views.
        mBinding = null
    }

    /**
     * Lazy, so the nav controller is looked up only after the fragment is attached, when the
     * dashboard view model is first used.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.nav_graph_dash_board)
    }

    // Shared with the dashboard navigation graph
    private val mDashBoardViewModel: DashBoardViewModel by viewModels(
        ownerProducer = { backStackEntry },
        factoryProducer = { backStackEntry.defaultViewModelProviderFactory })
}
