/*
 * Shows a tab for a pending or rejected subscription, filled from the TradeRspViewModel result and
 * a file URL that another screen sends back. After the view is created, initViews sets up the
 * pending layout, initObserve fills text and the download button from mSbpAmendSubmitLiveData, and
 * initKeyListener stores the URL from a fragment result. loadData runs a fetch with loading shown,
 * and onResume runs a silent refetch only after the first result has been observed. The
 * firstTradeSbp argument decides whether the button opens the result's giroURL or the stored URL,
 * and which text is shown.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTradeSbpPendingTabBinding
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubscribeModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class TradeSbpPendingOrRejectTab : BaseFragment() {

    var mFragmentTradeSbpPendingTabBinding: FragmentTradeSbpPendingTabBinding? = null
    private val mTradeSbpViewModel: TradeRspViewModel by viewModels()
    /**
     * Reads the flag lazily from the arguments and is null when there are none; callers compare it
     * with == true, so null acts like false.
     */
    private val firstTradeSbp: Boolean? by lazy { arguments?.getBoolean(FIRST_TRADE_SBP_SUBSCRIBE_MODEL) }
    /**
     * Set only by the fragment result listener and empty until that result arrives; the download
     * button uses it when firstTradeSbp is not true.
     */
    private var mLinkURLFile = ""
    /**
     * Stays true until the observer has handled one emission, so onResume does not refetch before
     * the first result has arrived.
     */
    private var isFirstTimeLoading: Boolean = true

    companion object {
        private const val TRADE_SBP_SUBSCRIBE_MODEL = "TRADE_SBP_SUBSCRIBE_MODEL"
        private const val FIRST_TRADE_SBP_SUBSCRIBE_MODEL = "FIRST_TRADE_SBP_SUBSCRIBE_MODEL"

        @JvmStatic
        fun newInstance(
            tradeSbpModel: SbpSubscribeModel? = null,
            firstTradeSbp: Boolean = false
        ): TradeSbpPendingOrRejectTab {
            return TradeSbpPendingOrRejectTab().apply {
                arguments = Bundle().apply {
                    putParcelable(TRADE_SBP_SUBSCRIBE_MODEL, tradeSbpModel)
                    putBoolean(FIRST_TRADE_SBP_SUBSCRIBE_MODEL, firstTradeSbp)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentTradeSbpPendingTabBinding = FragmentTradeSbpPendingTabBinding.inflate(inflater)
        return mFragmentTradeSbpPendingTabBinding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeSbpViewModel.getRspApi(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes refresh the data with showLoading = false, so no loading indicator is
        // shown.
        if (isFirstTimeLoading.not())
            context?.let {
                mTradeSbpViewModel.getRspApi(it, showLoading = false)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserve()
        initKeyListener()
    }

    private fun initKeyListener() {
        activity?.supportFragmentManager?.apply {
            // Registered on the activity's fragment manager, so a result set there under this key
            // by another fragment reaches this tab; binding to viewLifecycleOwner removes the
            // listener when the view is destroyed.
            setFragmentResultListener("KEY_GET_FILE_URL_RSP_SBP", viewLifecycleOwner) { _, bundle ->
                val result = bundle.getString("ARG_KEY_URL_FILE")
                mLinkURLFile = result ?: ""
            }
        }
    }

    private fun initObserve() {
        mTradeSbpViewModel.mSbpAmendSubmitLiveData.observe(viewLifecycleOwner) { sbpSubmitModel ->
            mFragmentTradeSbpPendingTabBinding?.apply {
                // The listener is reassigned on each emission, so a click uses the latest
                // sbpSubmitModel and the current mLinkURLFile.
                btnDownloadGiroForm.setOnClickListener {
                    context?.run {
                        openBrowser(
                            this,
                            if (firstTradeSbp == true) sbpSubmitModel?.giroURL else mLinkURLFile
                        )
                    }
                }
                // When the flag is true, fixed string resources are shown with a visible title;
                // otherwise the result's description is shown, or an empty string if the result or
                // its description is null.
                if (firstTradeSbp == true) {
                    tvTitlePending.run {
                        visibility = View.VISIBLE
                        text = getString(R.string.titleRspPending)
                    }
                    tvContentPending.text = getString(R.string.messageRspPending)
                } else {
                    tvContentPending.setTextDescription(sbpSubmitModel?.description ?: "")
                }
            }
            isFirstTimeLoading = false
        }
    }

    private fun initViews() {
        mFragmentTradeSbpPendingTabBinding?.apply {
            iclPendingStatusSbp.root.isGone = true
            ivSbpTrade.isVisible = true
            tvContentPending.isVisible = true
            // This view is found by id from the fragment's root view instead of a binding
            // property, so requireView throws if it is called before the view exists.
            requireView().findViewById<NestedScrollView>(R.id.ncv_pending_no_data).isVisible = true
        }
    }
}
