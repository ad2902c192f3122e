/*
 * Lists history entries for the stored account and opens a detail sheet when an entry is tapped.
 * loadData asks the view model to fetch entries and passes a callback that toggles the loading
 * shimmer. The LiveData observer pushes each result into the adapter, then refreshes the empty or
 * no-network view from the adapter's item count. A fragment result on the activity's fragment
 * manager triggers a reload. The binding exists only between onCreateView and onDestroyView, and
 * every use of it goes through safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.enetshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.EnetHistoryAdapter
import com.fenlaza.pmobile3.databinding.FragmentEnetHistoryScreenBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.EnetHistoryViewModel

class EnetHistoryScreen : BaseFragment() {

    private var mEnetHistoryScreenBinding: FragmentEnetHistoryScreenBinding? = null

    private val mEnetHistoryVM: EnetHistoryViewModel by viewModels()

    /**
     * The adapter is a fragment field, so it outlives a view; setupRecyclerView attaches it to
     * each new list view.
     */
    private val mEnetHistoryAdapter: EnetHistoryAdapter by lazy {
        EnetHistoryAdapter()
    }

    companion object {
        const val DIALOG_DETAIL_ENET = "DIALOG_DETAIL_ENET"

        @JvmStatic
        fun newInstance() =
                EnetHistoryScreen()
    }

    override fun loadData() {
        super.loadData()
        // A missing account number is sent as an empty string.
        mEnetHistoryVM.getEnetHistory(requireContext(), PrefUser.getAccountNo() ?: "") {
            showLoadingShimmer(it)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    /**
     * Showing hides the list, control bar and empty label; hiding only reveals the list, leaving
     * the bar and label to updateEmptyView.
     */
    private fun showLoadingShimmer(isShow: Boolean) {
        mEnetHistoryScreenBinding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            rvEnetHistory.isVisible = isShow.not()
            // Because of takeIf, isGone is only written when isShow is true; false leaves the view
            // as it was.
            llEnetHistoryControlBar.takeIf { isShow }?.isGone = true
            tvPageNotData.takeIf { isShow }?.isGone = true

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mEnetHistoryScreenBinding = FragmentEnetHistoryScreenBinding.inflate(layoutInflater)
        return mEnetHistoryScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        initObserver()

        initListener()

        setListenerOfFragmentResult()
    }

    private fun setListenerOfFragmentResult() {
        // Results must be set with this exact key on the activity's supportFragmentManager. Tying
        // the listener to viewLifecycleOwner removes it when the view is destroyed.
        activity?.supportFragmentManager.let { fragmentManager ->
            fragmentManager?.setFragmentResultListener(
                    "KEY_VALUE_REFRESH_ENETS_HISTORY",
                    viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
        }
    }

    private fun initListener() {
        mEnetHistoryAdapter.setCallBack {
            val dialog = DialogDetailEnetHistory.newInstance(it)
            dialog.show(parentFragmentManager, DIALOG_DETAIL_ENET)
        }
    }

    private fun initObserver() {
        mEnetHistoryVM.mEnetHistoryLiveData.observe(viewLifecycleOwner) {
            mEnetHistoryAdapter.setList(it)
            // The count is read after setList, so an empty result gives 0 and shows the empty
            // state.
            updateEmptyView(mEnetHistoryAdapter.itemCount)
        }
    }

    private fun setupRecyclerView() {
        mEnetHistoryScreenBinding?.rvEnetHistory?.adapter = mEnetHistoryAdapter
    }

    override fun handleError(
            throwable: Throwable, onHandleError: (AppException?) -> Boolean,
            onRetry: (() -> Unit)?,
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        // This uses the default size of 0, so an error shows the empty or no-network state and
        // hides the control bar.
        updateEmptyView()
    }

    /**
     * Connectivity is checked when this runs, not when loading ran. Example: size 0 with no
     * network shows the network error text and icon and hides the bar. Size 5 hides the message
     * and shows the bar.
     */
    fun updateEmptyView(size: Int = 0) {
        mEnetHistoryScreenBinding?.let { binding ->
            val isInternet = context?.isNetworkAvailable() ?: false
            binding.tvPageNotData.showPageNotData(
                message = if (isInternet)
                    getString(R.string.noDataENetsHistoryLabel)
                else
                    getString(R.string.stockAnalystNotNetWorkLabel),
                icon = if (isInternet)
                    R.drawable.ic_empty_position
                else
                    R.drawable.ic_network_error,
                isVisibleUI = size <= 0
            )

            binding.llEnetHistoryControlBar.isVisible = size > 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, late loading or error callbacks find a null binding and change nothing.
        mEnetHistoryScreenBinding = null
    }
}
