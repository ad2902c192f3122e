/*
 * Shows the counters of one FX invest watchlist group in a list where they can be selected,
 * dragged into a new order, moved to other groups, deleted or searched, and lets the group be
 * renamed. The view model's live data fills the shared adapter. Each user action reads the
 * selected counter ids or order from that adapter and hands them to the view model. After a
 * change, a fragment result under "KEY_REQUEST_GROUP_WL_FX_INVEST" is posted on the activity's
 * fragment manager so the screen below can refresh.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.editwatchlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.EditCounterFxInvestItemAdapter
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.ratesearch.FxInvestSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.common.BaseEditGroupWLScreen

class EditWatchlistScreen : BaseEditGroupWLScreen() {

    /**
     * Created lazily once and shared by the observer, the touch helper and every action, so all of
     * them see the same selection and order.
     */
    private val mEditGroupWLInvestAdapter by lazy { EditCounterFxInvestItemAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): EditWatchlistScreen {
            return EditWatchlistScreen()
        }

        /**
         * Navigates through the calling fragment's nav controller. The optional bundle becomes
         * this screen's arguments.
         */
        fun openScreen(fragment: BaseFragment, bundle: Bundle? = null) {
            fragment.findNavController().navigateWithAnim(R.id.toEditFxInvesScreen, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initFragmentListener()
    }

    private fun initFragmentListener() {
        // Registered on the activity's fragment manager so results from other screens reach it,
        // and bound to viewLifecycleOwner so it is dropped with the view. A missing flag reads as
        // false and does nothing. A true flag reloads the list and passes an update result on to
        // the screen below.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_UPDATE_GROUP_WL_FX_INVEST",
            viewLifecycleOwner,
            { _, bundle ->
                if (bundle.getBoolean("IS_UPDATE_COUNTERS_INVEST")) {
                    loadData()
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_GROUP_WL_FX_INVEST",
                        bundleOf("IS_UPDATE_GROUP_WL_INVEST" to true)
                    )
                }
            }
        )
    }

    override fun initViews() {
        super.initViews()
        mBinding?.apply {
            tvTitleEditWatchList.text = mGroupName
            // This screen never offers deleting the whole group.
            tvDeleteGroupWatchList.visibility = View.GONE
        }
    }

    private fun initObserver() {
        // If the binding is not yet set, neither observer is registered.
        val binding = mBinding ?: return
        mEditGroupWLViewModel.mListCounterLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result, onHandleError = {
                it?.let { showErrorDialog(it, title = context?.getString(R.string.commonAppName)) }
                true
            }, onSuccess = { listCounter ->
                mEditGroupWLInvestAdapter.setList(listCounter.orEmpty())
                setViewsWhenItemSelected(mEditGroupWLInvestAdapter.getCountersIdSelected().isNotEmpty())
            })
        })
        // On a successful rename the title uses mGroupName, falling back to the group's own name.
        // A toast appears only when a message came back.
        mEditGroupWLViewModel.mMessageUpdateGroupInvest.observe(viewLifecycleOwner, Observer {
            handleResult(it, onSuccess = { msg ->
                binding.tvTitleEditWatchList.text = mGroupName ?: groupWL?.name
                msg?.let { msg -> activity?.showCustomToast(msg) }
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_REQUEST_GROUP_WL_FX_INVEST",
                    bundleOf("IS_UPDATE_GROUP_WL_INVEST" to true)
                )
            })
        })
    }

    override fun initAdapter(rv: RecyclerView) {
        super.initAdapter(rv)
        rv.adapter = mEditGroupWLInvestAdapter
        // Drags are started only by the adapter calling requestDrag below, which forwards the
        // holder to this helper.
        val helper = ItemTouchHelper(ItemMoveCallback(mEditGroupWLInvestAdapter))
        helper.attachToRecyclerView(rv)

        mEditGroupWLInvestAdapter.startDragListener = object : StartDragListener {
            override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
                helper.startDrag(viewHolder)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Keeps mCountersNumber equal to the current count of selected ids after every selection
        // change.
        mEditGroupWLInvestAdapter.setCallback { isOrganize ->
            setViewsWhenItemSelected(isOrganize)
            mCountersNumber = mEditGroupWLInvestAdapter.getCountersIdSelected().size
        }
    }

    override fun onMoveCountersToGroupWL(list: List<WatchlistData>) {
        super.onMoveCountersToGroupWL(list)
        // Each target gets the same selected ids. Either `return` leaves the whole method: with
        // targets [A, null, C] only A is requested.
        list.forEach { receiver ->
            mEditGroupWLViewModel.moveCountersToGroupWLInvest(
                groupWL?.watchlistID ?: return,
                receiver.watchlistID ?: return,
                mEditGroupWLInvestAdapter.getCountersIdSelected()
            )
        }
    }

    override fun onEditGroupWL(groupName: String) {
        super.onEditGroupWL(groupName)
        groupWL?.watchlistID?.let { mEditGroupWLViewModel.renameGroupFxInvest(it, groupName) }
    }

    override fun onDeleteCountersInGroupWL() {
        super.onDeleteCountersInGroupWL()
        // Without a group id no request is sent, and the completion callback is empty.
        mEditGroupWLViewModel.deleteCountersInGroupWLInvest(
            groupWL?.watchlistID ?: return,
            counterIDs = mEditGroupWLInvestAdapter.getCountersIdSelected()
        ) {}
    }

    override fun updateSequenceGroupWL() {
        super.updateSequenceGroupWL()
        // A request is sent only when the adapter reports a changed order. countersStr carries
        // that order, and the screen below is told once it completes.
        if (mEditGroupWLInvestAdapter.isUpdateCounterSequence()) {
            groupWL?.watchlistID?.let { value ->
                mEditGroupWLViewModel.updateSequenceCountersInGroupWLInvest(
                    watchListID = value,
                    mEditGroupWLInvestAdapter.countersStr
                ) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_GROUP_WL_FX_INVEST",
                        bundleOf("IS_UPDATE_GROUP_WL_INVEST" to true)
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            if (v == edtSearchDetail) openSearchScreen()
        }
    }

    private fun openSearchScreen() {
        // A null or missing list is sent as an empty JSON array, together with the group id, which
        // may be null.
        val listCounterData = mEditGroupWLViewModel.mListCounterLiveData.value?.data() as List<CounterDefaultFxInvest>?
        val listCounterDataString = JsonHelper.gson.toJson(
            listCounterData.orEmpty().toTypedArray(),
            TypeToken.getArray(CounterDefaultFxInvest::class.java).type
        )
        FxInvestSearchScreen.openScreen(
            this, bundleOf(
                "GROUP_WL_LIST_JSON" to listCounterDataString,
                "GROUP_WL_INVEST_ID" to groupWL?.watchlistID
            )
        )
    }

}
