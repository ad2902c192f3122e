/*
 * Shows a bottom sheet with the details of one history entry, which is passed in through the
 * fragment arguments. onCreateDialog inflates the binding, creates the adapter and sets the
 * binding root as the sheet's content, then calls initView and initListener. Both of those reach
 * the binding and adapter through safe calls, so they must run after those fields are set or they
 * silently do nothing. initView reads the entry, colours and fills the status, and fills a
 * three-column grid with rows built by the view model. The close icon dismisses the sheet.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.enetshistory

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.EnetHistoryDetailAdapter
import com.fenlaza.pmobile3.databinding.FragmentDialogDetailEnetHistoryBinding
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryModel
import com.fenlaza.pmobile3.viewmodels.profile.EnetHistoryViewModel

class DialogDetailEnetHistory : BottomSheetDialogFragment() {

    private var dialog: BottomSheetDialog? = null

    private var mDialogDetailEnet: FragmentDialogDetailEnetHistoryBinding? = null

    private var mDialogTradePositionDetailAdapter: EnetHistoryDetailAdapter? = null

    private val mEnetHistoryVM: EnetHistoryViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mDialogDetailEnet = FragmentDialogDetailEnetHistoryBinding.inflate(layoutInflater)
        mDialogTradePositionDetailAdapter = EnetHistoryDetailAdapter()

        // The content is set on the dialog itself, so no onCreateView override is involved.
        mDialogDetailEnet?.root?.let { dialog?.setContentView(it) }

        initView()

        initListener()

        return dialog as BottomSheetDialog
    }

    private fun initListener() {
        mDialogDetailEnet?.imgCloseDialog?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun initView() {
        mDialogDetailEnet?.let {
            // This is null when the argument is missing; the status colour then falls to
            // colorRegular and the text is set to null.
            val enetHistory = arguments?.getParcelable<EnetHistoryModel>(ENET_HISTORY)

            // The colour is chosen by exact string match: "Transaction Failed." gives
            // colorNegative, while any other text, including null or a different case, gives
            // colorRegular.
            it.tvStatus.setTextColor(
                ContextCompat.getColor(
                    it.root.context, when (enetHistory?.Status) {
                        "Transaction is Successful." -> {
                            R.color.colorPositive
                        }

                        "Transaction Failed." -> {
                            R.color.colorNegative
                        }

                        else -> {
                            R.color.colorRegular
                        }
                    }
                )
            )

            it.tvStatus.text = enetHistory?.Status

            it.rvTransactionDetail.apply {
                adapter = mDialogTradePositionDetailAdapter
                layoutManager = GridLayoutManager(activity, 3)
            }

            // If the fragment has no context, the grid gets an empty list instead of rows from the
            // view model.
            mDialogTradePositionDetailAdapter?.setList(
                context?.let { mEnetHistoryVM.getDetailEnetHistory(it, enetHistory) } ?: arrayListOf()
            )
        }
    }

    companion object {

        /**
         * The same key is used to write the argument in newInstance and to read it in initView.
         */
        private const val ENET_HISTORY = "ENET_HISTORY"

        /**
         * The entry is put in the arguments bundle rather than a field, so it survives the
         * framework recreating the fragment.
         */
        @JvmStatic
        fun newInstance(
            enetHistory: EnetHistoryModel
        ): DialogDetailEnetHistory {
            val dialog = DialogDetailEnetHistory()
            val args = Bundle().apply {
                putParcelable(ENET_HISTORY, enetHistory)
            }

            dialog.arguments = args

            return dialog
        }
    }
}
