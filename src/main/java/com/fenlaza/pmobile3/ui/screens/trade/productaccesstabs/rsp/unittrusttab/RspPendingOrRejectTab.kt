/*
 * Shows a unit trust RSP tab that lists the instruction details or, when the adapter reports no
 * data, a pending panel with GIRO form, title, description and address text. loadData and onResume
 * ask TradeRspViewModel to call getRspApi. The observer registered in onViewCreated reacts to
 * mInstructionRspLiveData by filling InvestmentUnitTrustAdapter, choosing between list and no-data
 * views, and filling the shared GIRO status block. The binding exists only between onCreateView
 * and onDestroyView, so it is reached through ?. or let calls. Amend navigation and a fragment
 * result listener both read the latest RSP data when they fire.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.InvestmentUnitTrustAdapter
import com.fenlaza.pmobile3.databinding.FragmentTradeSbpPendingTabBinding
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.showPass7Char
import com.fenlaza.pmobile3.model.responseapimodel.convertToCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.TradeRSPScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class RspPendingOrRejectTab : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * tree while it sits on the back stack.
     */
    var mFragmentTradeSbpPendingTabBinding: FragmentTradeSbpPendingTabBinding? = null
    private var typeScreen: String? = null
    private val rspViewModel: TradeRspViewModel by viewModels()
    /**
     * The lazy adapter lives as long as the fragment, not the view, so onDestroyView detaches it
     * from the RecyclerView.
     */
    private val mInvestmentUnitTrustAdapter by lazy { InvestmentUnitTrustAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentTradeSbpPendingTabBinding = FragmentTradeSbpPendingTabBinding.inflate(inflater)
        return mFragmentTradeSbpPendingTabBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes from the bundle built by newInstance; it is null when the fragment was created
        // without that argument.
        typeScreen = arguments?.getString(TYPE_SCREEN)
        initObserver()
        initRecyclerView()
    }

    override fun loadData() {
        super.loadData()
        // Returns early when the fragment is detached. The callback drives the shimmer, so only
        // this load shows the loading skeleton.
        rspViewModel.getRspApi(context ?: return, showLoading = false) { isShow ->
            showShimmerLoading(isShow)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume with an empty callback, so returning to the tab reloads data
        // without flashing the shimmer.
        rspViewModel.getRspApi(context ?: return, showLoading = false) { }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the binding is dropped, so the RecyclerView stops holding a
        // reference to the longer-lived adapter.
        mFragmentTradeSbpPendingTabBinding?.rvListInvestmentInstructionUT?.adapter = null
        mFragmentTradeSbpPendingTabBinding = null
        super.onDestroyView()
    }

    private fun initObserver() {
        // get detail rsp
        rspViewModel.mInstructionRspLiveData.observe(viewLifecycleOwner) {
            // Emissions that arrive while the binding is null are ignored.
            mFragmentTradeSbpPendingTabBinding?.let { mFragmentTradeSbpPendingTabBinding ->
                it.rspDetails?.let { detailRsp ->
                    mInvestmentUnitTrustAdapter.setList(detailRsp)
                }

                val isShowNoData = mInvestmentUnitTrustAdapter.isCheckNoData()

                if (!isShowNoData) {
                    showViewInvestment(isShowNoData)
                    // The click reads the LiveData value at click time, so it navigates with the
                    // latest details rather than the emission that set the listener.
                    mFragmentTradeSbpPendingTabBinding.btnAmend.setOnClickListener { _ ->
                        // Change object RspDetailModel to CounterInfoModel
                        val dataList = rspViewModel.mInstructionRspLiveData.value?.rspDetails?.map { rspDetail ->
                            rspDetail.convertToCounterInfoModel()
                        }

                        // Passes both the raw detail list and its CounterInfoModel conversion;
                        // either entry is null when no value or details are present.
                        findNavController().navigateWithAnim(
                            R.id.toUnitTrustFundPlanScreen2,
                            bundleOf(
                                "ARG_MODEL_RSP_DETAIL" to rspViewModel.mInstructionRspLiveData.value?.rspDetails,
                                "ARG_MODEL_LIST" to dataList
                            )
                        )
                    }
                } else {
                    showViewInvestment(isShowNoData)
                    mFragmentTradeSbpPendingTabBinding.btnDownloadGiroForm.setOnClickListener { _ ->
                        context?.openBrowser(it.giroFileUrl)
                    }
                    // True for a null or empty giroStatusDescription. Then title, description and
                    // address each show only when not blank. Otherwise only the status description
                    // is shown, in tvContentPending.
                    val noDataLayout = it.giroStatusDescription.isNullOrEmpty()

                    if (noDataLayout) {
                        // Adds 20dp top padding above the title, which is the first visible text
                        // in this layout.
                        mFragmentTradeSbpPendingTabBinding.tvTitlePending.setPadding(
                            0,
                            resources.getDimension(R.dimen.dp20).toInt(),
                            0,
                            0
                        )
                        mFragmentTradeSbpPendingTabBinding.tvTitlePending.isVisible = !it.title.isNullOrBlank()
                        mFragmentTradeSbpPendingTabBinding.tvTitlePending.text = it.title
                        mFragmentTradeSbpPendingTabBinding.tvSubtitlePending.isVisible =
                            !it.description.isNullOrBlank()
                        mFragmentTradeSbpPendingTabBinding.tvSubtitlePending.text =
                            it.description?.formatTextDownTheLine()
                        mFragmentTradeSbpPendingTabBinding.tvContentPending.isVisible = !it.address.isNullOrBlank()
                        mFragmentTradeSbpPendingTabBinding.tvContentPending.text =
                            it.address?.formatTextDownTheLine()
                    } else {
                        mFragmentTradeSbpPendingTabBinding.tvContentPending.isVisible = true
                        // Here the description is the first text, so the same top padding moves to
                        // tvContentPending.
                        mFragmentTradeSbpPendingTabBinding.tvContentPending.setPadding(
                            0,
                            resources.getDimension(R.dimen.dp20).toInt(),
                            0,
                            0
                        )
                        mFragmentTradeSbpPendingTabBinding.tvContentPending.setTextDescription(it.giroStatusDescription ?: "")
                    }
                }

                // The status title and value rows are hidden in both branches; this tab only fills
                // the account, label and GIRO status.
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvStatusTitle.visibility = View.GONE
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvStatusValue.visibility = View.GONE
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvBankAccountNo.setTextHasDataOrNull(
                    it.giroBankAcctNo
                )
                // Masks the bank account number straight away, before the parent sends any result.
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvBankAccountNo.showPass7Char(
                    show = true, data = it.giroBankAcctNo, isBankAccNo = true
                )

                // Re-apply the bank account masking when the parent screen sends a result
                activity?.supportFragmentManager?.setFragmentResultListener(
                    "KEY_FRG_RSP_UNIT_TRUST", viewLifecycleOwner
                ) { _, _ ->
                    val parentListener = parentFragment as? TradeRSPScreen
                    // Runs only when the parent is a TradeRSPScreen, and uses its
                    // checkRSPScreenSelected as the show flag. A new listener is registered on
                    // each emission and replaces the one for the same key, so it always uses the
                    // latest account number.
                    parentListener?.run {
                        mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvBankAccountNo.showPass7Char(
                            checkRSPScreenSelected, it.giroBankAcctNo, isBankAccNo = true
                        )
                    }
                }
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvLabelInvestment.text = getString(R.string.rspInvestmentActive)
                mFragmentTradeSbpPendingTabBinding.iclPendingStatusSbp.tvGiroStatus.text = it.giroStatus
            }
        }
    }

    private fun initRecyclerView() {
        mFragmentTradeSbpPendingTabBinding?.let { mFragmentTradeSbpPendingTabBinding ->
            mFragmentTradeSbpPendingTabBinding.rvListInvestmentInstructionUT.adapter =
                mInvestmentUnitTrustAdapter
            mFragmentTradeSbpPendingTabBinding.rvListInvestmentInstructionUT.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Shimmer and main content are mutually exclusive: true shows only the skeleton, false only
     * the content.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mFragmentTradeSbpPendingTabBinding?.let { mFragmentTradeSbpPendingTabBinding ->
            mFragmentTradeSbpPendingTabBinding.layoutShimmer.isVisible = isShow
            mFragmentTradeSbpPendingTabBinding.layoutMain.isVisible = !isShow
        }
    }

    /**
     * True shows the no-data panel and hides both the list and the amend container; false does the
     * opposite. For example, an empty adapter passes true and removes the amend button.
     */
    private fun showViewInvestment(isShowView: Boolean) {
        mFragmentTradeSbpPendingTabBinding?.let { mFragmentTradeSbpPendingTabBinding ->
            mFragmentTradeSbpPendingTabBinding.ncvPendingNoData.isVisible = isShowView
            mFragmentTradeSbpPendingTabBinding.ncvPending.isVisible = !isShowView
            mFragmentTradeSbpPendingTabBinding.containerAmend.visibility = if (isShowView) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val TYPE_SCREEN = "TYPE_SCREEN"

        @JvmStatic
        fun newInstance(typeScreen: String) = RspPendingOrRejectTab().apply {
            arguments = bundleOf().apply {
                putString(TYPE_SCREEN, typeScreen)
            }
        }
    }
}
