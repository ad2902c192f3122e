/*
 * Shows a bottom sheet that lists fund sources in a RecyclerView and reports the one the user
 * picks. Before the sheet is shown, the caller passes the list, the current selection and a
 * callback through setUpdateData, and may also set a scroll position. onViewCreated then calls
 * setUpRecyclerView to wire the adapter. Tapping an item closes the sheet first and then calls the
 * callback. The class is open, and the binding and adapter are protected, so a subclass can
 * override setUpRecyclerView.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.FundSourceAdapter
import com.fenlaza.pmobile3.databinding.FragmentDialogLimitOrderTradeTicketCFDBinding

open class DialogFundSource : BaseBottomSheetDialog() {
    var mOnItemSelected: ((sourceID: String, sourceName: String, sourceRank: Int) -> Unit)? = null
    /**
     * setUpdateData must be called before the view is created, or setUpRecyclerView dismisses the
     * sheet because this is still uninitialized.
     */
    private lateinit var mListFundSource: ArrayList<*>
    /**
     * Positions 0 to 3 are not scrolled to: for example, 3 leaves the list at the top, while 4
     * calls scrollToPosition(4).
     */
    var mPositionToScroll: Int = 0
    var mItemSelected: String = ""
    protected var mBinding: FragmentDialogLimitOrderTradeTicketCFDBinding? = null
    protected var mAdapterFundSource: FundSourceAdapter = FundSourceAdapter()

    companion object {
        private const val IS_TAB_WITH_DRAWAL = "IS_TAB_WITH_DRAWAL"

        @JvmStatic
        fun newInstance(isDialogTabWithdrawal: Boolean = false) = DialogFundSource().apply {
            arguments = Bundle().apply {
                putBoolean(IS_TAB_WITH_DRAWAL, isDialogTabWithdrawal)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentDialogLimitOrderTradeTicketCFDBinding.inflate(layoutInflater)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    open fun setUpRecyclerView() {
        // These fields are plain members and are not saved, so a recreated sheet also reaches this
        // branch and closes.
        if (!this::mListFundSource.isInitialized) {
            dismiss()
            return
        }
        mAdapterFundSource.apply {
            setList(mListFundSource)
            setCallBack { sourceId, sourceName, sourceRank ->
                this@DialogFundSource.dismiss()
                // Null ids and names from the adapter become empty strings, so the callback always
                // receives non-null values.
                mOnItemSelected?.invoke(sourceId.orEmpty(), sourceName.orEmpty(), sourceRank)
            }
            setItemSelected(mItemSelected)
        }
        mBinding?.rvLimitOrderNoCFD?.apply {
            adapter = mAdapterFundSource
            layoutManager = LinearLayoutManager(context)

            if (mPositionToScroll <= 3)
                return@apply

            this.scrollToPosition(mPositionToScroll)
        }
    }

    fun setUpdateData(
        listFundSource: ArrayList<*>,
        itemSelected: String,
        callback: ((sourceID: String, sourceName: String, sourceRank: Int) -> Unit),
    ) {
        mListFundSource = listFundSource
        mItemSelected = itemSelected
        mOnItemSelected = callback
    }

    fun setPositionToScroll(position: Int) {
        mPositionToScroll = position
    }
}
