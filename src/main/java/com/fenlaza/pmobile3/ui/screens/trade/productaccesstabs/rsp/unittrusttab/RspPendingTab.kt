/*
 * Reuses the TradeSbpPendingTab layout to show a pending RSP instruction, read from a view model
 * shared across the dashBoardScreen navigation graph. After the parent's view setup, the
 * instruction's title, description and address fill the text fields, and the download button opens
 * its giro file URL in a browser.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.TradeSbpPendingTab
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class RspPendingTab : TradeSbpPendingTab() {
    /**
     * Scoped to the dashBoardScreen graph, so it holds the instruction another screen in that
     * graph loaded.
     */
    private val rspViewModel: TradeRspViewModel by navGraphViewModels(R.id.dashBoardScreen)

    companion object {
        @JvmStatic
        fun newInstance(): RspPendingTab {
            return RspPendingTab()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // If no instruction is loaded, the view stays as the parent left it; the value is read
        // once, not observed.
        val rspInstruction = rspViewModel.mInstructionRspLiveData.value ?: return
        mFragmentTradeSbpPendingTabBinding?.apply {
            iclPendingStatusSbp.apply {
                tvStatusTitle.isVisible = false
                tvStatusValue.isVisible = false
                tvBankAccountNo.setTextHasDataOrNull(null)
                tvGiroStatus.setText(R.string.pendingLabel)
            }
            tvTitlePending.apply {
                // Title and description are hidden when null or blank, so they leave no empty gap.
                isVisible = rspInstruction.title.isNullOrBlank().not()
                text = rspInstruction.title
            }
            tvSubtitlePending.apply {
                isVisible = rspInstruction.description.isNullOrBlank().not()
                text = rspInstruction.description?.formatTextDownTheLine()
            }
            tvContentPending.text = rspInstruction.address?.formatTextDownTheLine()
            btnDownloadGiroForm.setOnClickListener {
                context?.openBrowser(rspInstruction.giroFileUrl)
            }
        }
    }
}
