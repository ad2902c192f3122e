/*
 * Shows a bottom sheet with a title and a plain-text disclaimer inside an included layout.
 * onCreate sets the sheet style first, then onCreateDialog inflates the binding, makes it the
 * sheet content and calls initView to fill the two text views.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentDialogDisclaimerTradeBinding

/**
 * Title and disclaimer are constructor values, so they are not restored if the fragment is
 * recreated; the rebuilt sheet closes itself.
 */
class DialogDisclaimerTrade(val title: String, val disclaimer: String) : BottomSheetDialogFragment() {
    constructor() : this("", "")

    private var mDisclaimerTrade: FragmentDialogDisclaimerTradeBinding? = null

    private var dialog: BottomSheetDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setCanceledOnTouchOutside(true)
        mDisclaimerTrade = FragmentDialogDisclaimerTradeBinding.inflate(layoutInflater)
        mDisclaimerTrade?.root?.let {
            dialog?.setContentView(it)
        }

        dialog?.setCanceledOnTouchOutside(true)
        initView()
        return dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is being restored, which is the
        // case the class comment describes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
    }

    private fun initView() {
        mDisclaimerTrade?.apply {
            layoutDisclaimerDialog.tvTitle.text = title
            // The disclaimer is set as plain text, so any HTML tags in it appear literally, unlike
            // the WebView rendering in DialogDisclaimerMarket.
            layoutDisclaimerDialog.tvContent.text = disclaimer
        }
    }
}
