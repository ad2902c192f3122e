/*
 * Shows a pending SBP subscription from a model passed in the arguments, with no view model or
 * refresh. initViews sets the status block to pending labels with no bank account, shows the
 * model's title and message, and makes the download button open the model's giro URL. The class is
 * open, so other classes can extend it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTradeSbpPendingTabBinding
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubscribeModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.openBrowser

open class TradeSbpPendingTab : BaseFragment() {

    var mFragmentTradeSbpPendingTabBinding: FragmentTradeSbpPendingTabBinding? = null

    companion object {
        private const val TRADE_SBP_SUBSCRIBE_MODEL = "TRADE_SBP_SUBSCRIBE_MODEL"

        @JvmStatic
        fun newInstance(tradeSbpModel: SbpSubscribeModel? =null) = TradeSbpPendingTab().apply {
            arguments = Bundle().apply {
                putParcelable(TRADE_SBP_SUBSCRIBE_MODEL,tradeSbpModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentTradeSbpPendingTabBinding =
            FragmentTradeSbpPendingTabBinding.inflate(inflater)
        return mFragmentTradeSbpPendingTabBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The safe cast gives null if the argument is missing or of another type, so every later
        // read is null-safe.
        val pendingConfirmModel = arguments?.getParcelable(TRADE_SBP_SUBSCRIBE_MODEL) as? SbpSubscribeModel
        mFragmentTradeSbpPendingTabBinding?.apply {
            iclPendingStatusSbp.run {
                tvStatusValue.text = getString(R.string.pendingLabel)
                // The bank account is always given null on this screen.
                tvBankAccountNo.setTextHasDataOrNull(null)
                tvGiroStatus.text = getString(R.string.pendingLabel)
            }
            tvTitlePending.run {
                // A null or blank title, such as "  ", hides the title view.
                isGone = pendingConfirmModel?.title.isNullOrBlank()
                text = pendingConfirmModel?.title
            }
            tvContentPending.text =
                pendingConfirmModel?.message?.formatTextDownTheLine()

            // The model is read once in initViews, so a click opens its giroURL, which may be
            // null.
            btnDownloadGiroForm.setOnClickListener {
                context?.run {
                    openBrowser(
                        this,
                        pendingConfirmModel?.giroURL
                    )
                }
            }
        }
    }
}
