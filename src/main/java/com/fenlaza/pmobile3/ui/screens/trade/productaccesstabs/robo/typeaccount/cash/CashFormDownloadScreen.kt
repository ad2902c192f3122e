/*
 * Shows a step-by-step guide for downloading a form as a list, lets the user copy a step's value
 * to the clipboard, and sends the download button to the form viewer screen. A performance trace
 * begins when the fragment attaches and ends once the list has been set up. onViewCreated fills
 * the adapter, then binds it to the list, then wires the button; that order matters because the
 * list reads the adapter.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.cash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GuideAdapter
import com.fenlaza.pmobile3.databinding.CashFormDownloadFragmentBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.GuideModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class CashFormDownloadScreen : BaseFragment() {
    private lateinit var binding: CashFormDownloadFragmentBinding
    private lateinit var mAdapter: GuideAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same trace name is stopped in initView, so the two strings must match for the trace
        // to close.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo/deposit/download_srs")
    }
    companion object {
        @JvmStatic
        fun newInstance() = CashFormDownloadScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = CashFormDownloadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which reads the lateinit mAdapter and would throw if it had
        // not been assigned yet.
        initAdapter()
        initView()
        initListener()
    }

    private fun initListener(){
        // The fragment itself is the listener, so taps arrive in onClick.
        binding.btFormDownloadDownload.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Matches the tapped view by equality; any other view gets only the base handling.
        when(v){
            binding.btFormDownloadDownload -> {
                findNavController().navigateWithAnim(R.id.withdrawalFormViewerScreen)
            }
        }
    }

    private fun initAdapter() {
        context?.let {
            mAdapter = GuideAdapter()
            val list = ArrayList<GuideModel>()
            list.add(GuideModel(getString(R.string.cashDownloadStepOne), null))
            list.add(GuideModel(getString(R.string.cashDownloadStepTwo), null))
            list.add(GuideModel(getString(R.string.cashDownloadStepThree), "support@broker.example"))
            mAdapter.setList(list)
            // Whatever string the adapter passes back is copied to the clipboard.
            mAdapter.setCallback {
                copyText(it)
            }
        }
    }

    private fun initView() {
        binding.apply {
            recycleGuide.layoutManager = LinearLayoutManager(context)
            recycleGuide.adapter = mAdapter
            // post defers stopping the trace until work already queued on the view's message queue
            // has run, so the trace covers the list's first setup.
            binding.recycleGuide.post {
                FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo/deposit/download_srs")
            }
        }
    }

    private fun copyText(text:String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.copyUENLabel), text)
        clipboard.setPrimaryClip(clip)
        val copiedText = getString(R.string.copiedLabel)
        activity.showCustomToast(copiedText)
    }
}
