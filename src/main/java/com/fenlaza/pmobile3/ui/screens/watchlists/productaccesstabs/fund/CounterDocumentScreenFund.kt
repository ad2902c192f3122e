/*
 * Lists a counter's documents in a tab and opens a tapped document with an ACTION_VIEW intent.
 * onCreate builds the adapter and view model, onCreateView inflates the binding, and onViewCreated
 * wires the adapter, observer and click callback, so these must run in that order before any
 * lateinit field is used. loadData requests the documents, and the shimmer placeholder is turned
 * off only once a list is observed.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.DocumentAdapter
import com.fenlaza.pmobile3.databinding.DocumentTabScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.details.CounterDetailUTViewModel

class CounterDocumentScreenFund : BaseFragment() {
    private lateinit var mDocumentTabScreenBinding: DocumentTabScreenBinding
    private lateinit var mDocumentAdapter: DocumentAdapter
    private lateinit var mCounterDetailUTViewModel: CounterDetailUTViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservable()
        setCallBack();
    }

    private fun setCallBack() {
        // The string from the adapter is parsed as a Uri, and the system chooses an activity that
        // can view it.
        mDocumentAdapter.setCallBack {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
            })
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The cast requires this fragment to be a child of CounterDetailScreenFunds; a null id
            // skips the request.
            val mCounterID = (parentFragment as CounterDetailScreenFunds).counterID
            if (mCounterID != null) {
                mCounterDetailUTViewModel.getDocumentCounterDetailUT(it,mCounterID)
            }
        }
    }

    private fun initObservable() {
        mCounterDetailUTViewModel.mListDocumentUT.observe(viewLifecycleOwner) {
            mDocumentAdapter.setList(it)
            // The placeholder stays visible until the first list is emitted.
            mDocumentTabScreenBinding.layoutShimmerDocument.setShowShimmer(false)
        }
    }

    private fun initViews() {
        mDocumentTabScreenBinding.rvListDocument.adapter = mDocumentAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDocumentTabScreenBinding = DocumentTabScreenBinding.inflate(inflater)
        return mDocumentTabScreenBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDocumentAdapter = DocumentAdapter()
        // Built with its constructor rather than through a ViewModelProvider, so each new fragment
        // instance gets its own view model.
        mCounterDetailUTViewModel = CounterDetailUTViewModel()
    }

}
