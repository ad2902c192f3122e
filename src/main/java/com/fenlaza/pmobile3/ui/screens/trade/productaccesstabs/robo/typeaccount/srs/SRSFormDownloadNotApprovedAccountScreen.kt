/*
 * Shows a screen listing SRS form download steps, timing how long it takes to load, and routing
 * its buttons to back navigation or a PDF viewer. A performance trace starts in onAttach and stops
 * once the guide list's first post runs in initView, so both calls share one trace name.
 * onViewCreated must run initAdapter before initView, because initView reads the lateinit adapter.
 * The Done and Download buttons and the guide items all call back into this fragment, and back
 * navigation sets a flag on a view model shared across the dashboard graph.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.srs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GuideAdapter
import com.fenlaza.pmobile3.databinding.FragmentSrsFormDownloadScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.GuideModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

/**
 * Description : Screen for SRSFormDownloadNotApprovedAccountScreen.kt
 * */
open class SRSFormDownloadNotApprovedAccountScreen : BaseFragment() {

    /**
     * Scoped to the dashboard navigation graph, so other screens in that graph see the
     * permitLogEvent flag set here.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    private lateinit var mAdapter: GuideAdapter

    /**
     * Every use goes through ?.let, so calls made while it is null do nothing.
     */
    protected var mFragmentSrsFormDownloadScreenBinding: FragmentSrsFormDownloadScreenBinding? = null

    companion object {

        @JvmStatic
        fun newInstance(): SRSFormDownloadNotApprovedAccountScreen {
            return SRSFormDownloadNotApprovedAccountScreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace name must match the one passed to stopTracePerformance in initView, or the
        // trace is never stopped.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo/deposit/download_srs")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentSrsFormDownloadScreenBinding =
            FragmentSrsFormDownloadScreenBinding.inflate(inflater, container, false)
        return mFragmentSrsFormDownloadScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initView assigns mAdapter, which throws if initAdapter has not set it
        // first.
        initAdapter()
        initView()
        initListener()

        //event log
        logEvent()
    }

    open fun logEvent() {
        // A missing arguments bundle or key counts as false, so the event is logged unless
        // IS_FROM_ROBO is explicitly true.
        val isFromRobo = this.arguments?.getBoolean("IS_FROM_ROBO", false) ?: false
        if (!isFromRobo) {
            FirebaseExt.logTradeRoboEvent("trade_robo_srs")
        }
    }

    private fun initListener() {
        mFragmentSrsFormDownloadScreenBinding?.let {
            // The fragment itself is the listener, and onClick tells the buttons apart by view
            // identity.
            it.btnDone.setOnClickListener(this)
            it.btnDownload.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mFragmentSrsFormDownloadScreenBinding?.let {
            // Views other than the two buttons match no branch and are ignored after
            // super.onClick.
            when (v) {
                it.btnDone -> {
                    onBackPressed()
                }
                it.btnDownload -> {
                    findNavController().navigateWithAnim(R.id.sRSPdfViewerScreen)
                }
            }
        }
    }

    /**
     * Override function onBackPressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, so the shared flag is set even once this screen is
        // leaving.
        mTradeAndAccountShareViewModel.permitLogEvent = true
    }

    /**
     * Fills the guide adapter with the download steps; tapping an item copies its text
     */
    private fun initAdapter() {
        // With no context, mAdapter stays uninitialised.
        context?.let {
            mAdapter = GuideAdapter()
            val list = ArrayList<GuideModel>()
            // The first two steps carry null as their second value; only the third step has one.
            list.add(GuideModel(getString(R.string.srsDownloadStepOne), null))
            list.add(GuideModel(getString(R.string.srsDownloadStepTwo), null))
            list.add(
                GuideModel(
                    getString(R.string.srsDownloadStepThree),
                    "support@broker.example"
                )
            )
            mAdapter.setList(list)
            // Whatever string the adapter passes back is copied to the clipboard.
            mAdapter.setCallback {
                copyText(it)
            }
        }
    }

    protected open fun initView() {
        mFragmentSrsFormDownloadScreenBinding?.let { it ->
            it.recycleGuide.layoutManager = LinearLayoutManager(context)
            it.recycleGuide.adapter = mAdapter
            // post defers the stop until the RecyclerView's queued work runs, so the trace covers
            // the list's setup.
            it.recycleGuide.post {
                FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo/deposit/download_srs")
            }
        }
    }

    private fun copyText(text: String) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the copyUENLabel string, and a toast then confirms the copy.
        val clip = ClipData.newPlainText(getString(R.string.copyUENLabel), text)
        clipboard.setPrimaryClip(clip)
        activity.showCustomToast(getString(R.string.copiedLabel))
    }
}
