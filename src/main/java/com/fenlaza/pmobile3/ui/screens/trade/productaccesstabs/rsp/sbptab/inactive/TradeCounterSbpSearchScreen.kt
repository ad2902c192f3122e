/*
 * Presents a searchable counter picker that edits a copy of the caller's current list and hands
 * the edited list back when the user leaves. The list arrives as a parcelable argument in onCreate
 * and is kept in mBaseCounterList. Each check toggle from the adapter updates that list at once
 * through compareBaseList, and it also sets the add button's selected state and opacity. Typing in
 * the search field calls search with the text, or with an empty string when the text is null.
 * Leaving by the header back control goes through onBackPressed, which reconciles the list and
 * posts it as a fragment result before calling super.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.onSearch
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp

open class TradeCounterSbpSearchScreen : TradeRspAddCounterScreen() {

    private var isAmend = false
    private val existList = arrayListOf<CounterSbp>()
    /**
     * Always returns the same empty list, because nothing in this class adds to it.
     */
    override fun getExistList() = existList

    companion object {
        const val ARG_LIST_SELECTED = "ARG_LIST_SELECTED"
        const val SBP_LIST_ARG = "SBP_LIST_ARG"
        const val ARG_IS_AMEND = "ARG_IS_AMEND"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAmend = arguments?.getBoolean(ARG_IS_AMEND, false) ?: false
        // A missing argument gives an empty list, so later reconciliation starts from nothing
        // rather than from null.
        mBaseCounterList =
            arguments?.getParcelableArrayList(SBP_LIST_ARG) ?: arrayListOf()
    }

    /**
     * Overridden as a no-op, so the screen fetches nothing and works only on the list it was
     * given.
     */
    override fun loadData() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding?.iclHeaderSbp?.tvBackSbpInvestment -> {
                onBackPressed()
            }

            binding?.tvAddCounterSbp -> {
                // The button's selected state follows the last adapter callback, so taps made
                // while it is unselected are ignored.
                if (binding?.tvAddCounterSbp?.isSelected == true) handleAddCounter()
            }

            else -> Unit
        }
    }


    override fun onBackPressed() {
        checkSelectedData()
        super.onBackPressed()
    }

    /**
     * Adds the adapter's selected items whose counterID is absent, then drops every base entry whose counterID matches an
     * unchecked adapter row.
     */
    private fun checkSelectedData() {
        // Example: the base holds IDs 1 and 2, the adapter has 3 selected and has 2 unchecked. ID
        // 3 is added, ID 2 is removed, and the result is 1 and 3.
        mBaseCounterList.addAll(mCounterAdapter.getListSelectedItem().filter { item ->
            mBaseCounterList.none { sbp -> sbp.counterID == item.counterID }
        })
        val listUncheckItem = mCounterAdapter.getList().filter { !it.isCheck }
        listUncheckItem.forEach {
            if (mBaseCounterList.any { sbp -> sbp.counterID == it.counterID }) {
                val remove = mBaseCounterList.filter { sbp -> sbp.counterID == it.counterID }
                mBaseCounterList.removeAll(remove.toSet())
            }
        }
        // The list is sent under the fixed key KEY_LIST_SELECTED_RSP on the activity's fragment
        // manager, so a listener must register there with that key.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_LIST_SELECTED_RSP",
            bundleOf(ARG_LIST_SELECTED to mBaseCounterList)
        )
    }


    private fun initViews() = binding?.run {
        iclLayoutSbpSearch.root.visibility = View.VISIBLE
        iclHeaderSbp.ivSearchCounterSbp.visibility = View.GONE
        iclHeaderSbp.tvBackSbpInvestment.text = getString(R.string.searchSBPLabel)
    }

    private fun initListener() = binding?.run {

        tvAddCounterSbp.setOnClickListener(this@TradeCounterSbpSearchScreen)

        mCounterAdapter.setCallBack { isSelected, counterSbp ->
            compareBaseList(counterSbp)
            tvAddCounterSbp.isSelected = isSelected
            tvAddCounterSbp.setOpacityEnable(isSelected)
        }

        iclLayoutSbpSearch.edtSearch.onSearch {
            search(it.orEmpty())
        }
    }

    private fun compareBaseList(counterSbp: CounterSbp?){
        counterSbp?.let {
            if (it.isCheck) {
                // The ID check keeps a row that is toggled on twice from being stored twice.
                // Unchecking removes every entry that shares that ID.
                if (mBaseCounterList.none { sbp -> it.counterID == sbp.counterID }) {
                    mBaseCounterList.add(it)
                }
            } else {
                if (mBaseCounterList.any { sbp -> sbp.counterID == it.counterID }) {
                    val remove = mBaseCounterList.filter { sbp -> sbp.counterID == it.counterID }
                    mBaseCounterList.removeAll(remove.toSet())
                }
            }

        }
    }

}
