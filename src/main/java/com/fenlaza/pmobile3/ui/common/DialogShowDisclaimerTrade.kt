/*
 * Shows a bottom-sheet dialog with a title and disclaimer text. When needLoadData is not false,
 * onCreateDialog asks the view model to fetch unsettled-position data, and the LiveData observer
 * fills the text from the returned disclaimers. When it is false, the text is set at once without
 * a model. onCreate applies the sheet style, and onCreateDialog builds the dialog, binds the
 * layout, then loads, fills and observes in that order.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentDialogShowDisclamerTradeBinding
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledModel
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailUnsettledViewModel
import androidx.fragment.app.viewModels

class DialogShowDisclaimerTrade(
    val title: String = "",
    val needLoadData: Boolean? = true
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Percentage passed with the context to setHeightBottomSheetDialog to set the sheet
         * height.
         */
        const val HEIGHT_PERCENT_DIALOG = 40
    }

    private var dialog: BottomSheetDialog? = null
    private var mDisclaimerTrade: FragmentDialogShowDisclamerTradeBinding? = null
    private val mAccountDetailUnsettledViewModel by viewModels<AccountDetailUnsettledViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setCanceledOnTouchOutside(true)
        context?.let { con ->
            dialog?.setHeightBottomSheetDialog(con, HEIGHT_PERCENT_DIALOG)
        }
        mDisclaimerTrade = FragmentDialogShowDisclamerTradeBinding.inflate(layoutInflater)
        dialog?.setContentView(mDisclaimerTrade!!.root)
        // A null needLoadData counts as loading, because loadData and the check below only compare
        // against false.
        loadData()
        if (needLoadData == false) {
            initView()
        }
        // The observer is registered in both modes, so a posted UnsettledModel re-runs initView
        // and replaces the text.
        initObserver()
        return dialog!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state is dismissed straight away rather than rebuilt.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
    }

    private fun loadData() {
        if (needLoadData == false) return
        context?.let {
            mAccountDetailUnsettledViewModel.getDataUnsettledPosition(it)
        }
    }

    private fun initObserver() {
        mAccountDetailUnsettledViewModel.mUnsettledPositionModelLiveData.observe(this, {
            initView(it)
        })
    }

    private fun initView(unsettledModel: UnsettledModel? = null) {
        if (mDisclaimerTrade != null) {
            mDisclaimerTrade!!.tvTitle.text = title
            // The realised-P&L title uses the fixed string. Otherwise each disclaimer gets a
            // leading newline, so ["A","B"] becomes "\nA\nB". A null model leaves the text null.
            mDisclaimerTrade!!.tvContent.text = if (title == getString(R.string.realisedPLDisclaimerLabel)) {
                getString(R.string.realizedPLDisclaimer)
            } else {
                unsettledModel?.disclaimers?.joinToString(separator = "") { i ->
                    "\n$i"
                }
            }
        }
    }
}
