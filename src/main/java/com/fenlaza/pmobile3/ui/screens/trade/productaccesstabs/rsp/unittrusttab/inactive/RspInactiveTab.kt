/*
 * Adapts the inherited inactive-plan tab to unit trust regular savings plans. Loading fetches the
 * RSP instruction through the shared view model, first with a shimmer callback and then silently
 * on each later resume. An observer redraws the tab from each emitted model. The latest giro form
 * URL is kept in a field so the begin action can forward it to the add-counter screen, along with
 * the RSP status from this tab's arguments.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.model.responseapimodel.message
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive.TradeSbpInactiveTab
import com.fenlaza.pmobile3.utils.openBrowser

class RspInactiveTab : TradeSbpInactiveTab() {
    private var rspUTGiroURL: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The callback drives the shimmer in place of the view model's own loading indicator,
            // which is turned off here.
            mTradeSbpViewModel.getRspApi(it, showLoading = false) { isLoading -> showShimmerLoading(isLoading) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume so the fetch already made in loadData is not repeated; later
        // resumes refresh without any loading indicator.
        if (!isFirstTimeLoading) {
            context?.let { mTradeSbpViewModel.getRspApi(it, showLoading = false) }
        }
    }

    private fun initObservers() {
        mTradeSbpViewModel.mInstructionRspLiveData.observe(viewLifecycleOwner) { rspModel ->
            mFragmentSbpTradeRspTabBinding?.apply {
                btnDownloadGiroForm.setOnClickListener { context?.openBrowser(rspModel.giroFileUrl) }
                btnBegin.isVisible = true
                btnBegin.setOnClickListener { onBeginClick() }
                // A null or empty status description shows the title and message pair. Otherwise
                // the label is hidden and the detail line shows the description.
                val isDescriptionEmpty = rspModel.giroStatusDescription.isNullOrEmpty()
                tvRspNotSubLabel.isVisible = isDescriptionEmpty
                tvRspNotSubDetail.isVisible = true
                if (isDescriptionEmpty) {
                    tvRspNotSubLabel.text = rspModel.title
                    tvRspNotSubDetail.text = rspModel.message()
                } else {
                    tvRspNotSubDetail.setTextDescription(rspModel.giroStatusDescription ?: "")
                }
            }
            // Read by onBeginClick, so the begin action forwards a null URL until the first model
            // is emitted.
            rspUTGiroURL = rspModel.giroFileUrl
        }
        // Runs once at setup, outside the observer, so the download button is visible before any
        // model arrives.
        mFragmentSbpTradeRspTabBinding?.btnDownloadGiroForm?.isVisible = true
    }

    override fun onBeginClick() {
        AddCounterUnitTrustScreen.openScreen(
            this,
            bundleOf(RSP_STATUS_ARG to arguments?.getString(RSP_STATUS_ARG), ARG_RSP_GIRO_URL to rspUTGiroURL)
        )
    }


    companion object {
        const val RSP_STATUS_ARG = "RSP_STATUS_ARG"
        const val ARG_RSP_GIRO_URL = "ARG_RSP_GIRO_URL"

        @JvmStatic
        fun newInstance(rspStatus: String? = null) =
            RspInactiveTab().apply {
                // Only the status is stored here; the giro URL is added to the bundle later by
                // onBeginClick.
                arguments = bundleOf(RSP_STATUS_ARG to rspStatus)
            }
    }
}
