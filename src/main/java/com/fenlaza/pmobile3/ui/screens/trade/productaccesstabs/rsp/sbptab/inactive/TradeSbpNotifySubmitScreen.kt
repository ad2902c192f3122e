/*
 * Shows the confirmation after an SBP submission, with title and message from a SbpSubmitModel in
 * the arguments and the body and team texts hidden. onViewCreated fills the views, then wires the
 * clicks: the download link opens the model's giroURL in a browser, and the done button returns to
 * the dashboard and posts an empty "KEY_FIRST_AMEND_SBP" result on the activity's fragment
 * manager.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTradeSbpNotifySubmitScreenBinding
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

open class TradeSbpNotifySubmitScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every use is a safe call, so nothing happens
     * while there is no view.
     */
    var binding: FragmentTradeSbpNotifySubmitScreenBinding? = null

    private lateinit var mTradeRspModelView: TradeRspViewModel
    /**
     * Kept so the download click, which runs later, can read giroURL; it stays null when the
     * argument is missing.
     */
    private var model: SbpSubmitModel? = null

    companion object {
        @JvmStatic
        fun newInstance() = TradeSbpNotifySubmitScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTradeRspModelView = TradeRspViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeSbpNotifySubmitScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        initListener()
    }

    private fun initViews() {
        // Without this argument the title and message are set to null, so both text views show
        // nothing.
        val data = arguments?.getParcelable<SbpSubmitModel>("NOTIFY_SUBMIT_SBP")
        model = data
        binding?.apply {
            resSetMargin(tvTitleSuccessSbp)
            tvTitleSuccessSbp.text = data?.title
            tvTitleNotifySbp.text = data?.message?.formatTextDownTheLine()
            tvContentNotifySbp.visibility = View.GONE
            tvSPBTeam.visibility = View.GONE
        }
    }

    /**
     * Replaces the view's layout params outright with full width, wrapped height and zero margins,
     * so any weight or gravity from the layout is dropped.
     */
    private fun resSetMargin(view: View) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params
    }

    private fun initListener() {
        binding?.apply {
            tvDownloadFormSbp.setOnClickListener {
                context?.openBrowser(model?.giroURL)
            }

            tvDoneSubmit.setOnClickListener {
                // Inclusive is false, so the dashboard stays on the stack and only the screens
                // above it are popped.
                findNavController().popBackStack(R.id.dashBoardScreen, false)
                activity?.supportFragmentManager?.setFragmentResult("KEY_FIRST_AMEND_SBP", bundleOf())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
