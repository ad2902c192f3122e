/*
 * Asks a yes/no question before a US equity robo portfolio is opened, and routes the user by the
 * answer. The checked radio id is kept in selectedItem, which the radio listener updates and which
 * gates the Next button; the field outlives the view, so initView checks that button again when
 * the view is rebuilt. Yes leads to the account preview with a fixed answer string, the GOAL_IDS
 * argument passed through and the US equity portfolio type, while any other answer opens a dialog
 * to try again or to phone. The help text ends in an info icon whose tap opens a note dialog, and
 * the two swap the text's movement method so the link cannot fire twice.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentConfirmSelectUsEquityScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutNoteQuestionSecondBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE

class ConfirmSelectUsEquityScreen : BaseFragment() {

    private var mBinding: FragmentConfirmSelectUsEquityScreenBinding? = null

    /**
     * Holds the id of the checked radio button; -1 means no answer, which is also the id
     * RadioGroup reports after clearCheck.
     */
    private var selectedItem: Int = -1

    private val zeroString by lazy {
        getString(R.string.zeroString)
    }

    private val moreInfoImgSpan by lazy {
        context?.let {
            ImageSpan(it, R.drawable.ic_more_info_black)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentConfirmSelectUsEquityScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached first, so the check() call in initView also runs the radio
        // listener and updates the button state.
        initListener()
        initView()
    }

    private fun initView() {
        if(selectedItem != -1) {
            mBinding?.radioGroupYesNo?.check(selectedItem)
        }
        mBinding?.let {
            addIconMoreInfoToView(it.tvMoreInfo.text.toString())
        }
        checkEnableNextBtn()
    }

    private fun checkEnableNextBtn() {
        mBinding?.let {
            // Next is enabled only once a radio button is checked.
            it.nextBtn.setEnableWithAlpha(selectedItem != -1)
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.imvBack.setOnClickListener(this)
            it.radioGroupYesNo.setOnCheckedChangeListener { _, checkedId ->
                selectedItem = checkedId
                checkEnableNextBtn()
            }
            it.nextBtn.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            // The fragment itself is the click listener for imvBack and nextBtn, so the two clicks
            // are told apart by comparing the view.
            if(v == it.imvBack) {
                activity?.onBackPressed()
            } else if(v == it.nextBtn) {
                // Any checked id other than that of btnYes counts as No and leads to the confirm
                // dialog.
                if(selectedItem == it.btnYes.id) {
                    findNavController().navigateWithAnim(R.id.toPreviewOpenAccountRobo, bundleOf(
                            "ANSWER_IDS" to ANSWER_ID_FAKE,
                            "GOAL_IDS" to arguments?.getString("GOAL_IDS") ,
                            "PORTFOLIO_TYPE" to PORTFOLIO_TYPE.U_S_EQUITY
                    ))
                } else {
                    showConfirm()
                }
            }
        }
    }

    // Appends an info icon to the text; tapping it opens the note dialog
    private fun addIconMoreInfoToView(text: String) {
        mBinding?.apply {

            val builder = SpannableStringBuilder(text)
            builder.append(zeroString)
            // The icon covers the second-to-last character and the link covers the last three;
            // with a total length of 10, the icon spans index 8 and the link spans indexes 7 to 9.
            // The text plus zeroString must have at least three characters, or the ranges go
            // negative.
            builder.setSpan(moreInfoImgSpan, builder.length - 2, builder.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // LinkMovementMethod is swapped out so that more taps on the link do nothing
                    // while the note dialog is open; the dialog's action button puts it back.
                    tvMoreInfo.movementMethod = ScrollingMovementMethod.getInstance()

                    showNoteDialog()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let { context ->
                        ds.color = ContextCompat.getColor(context, R.color.colorMainBackground)
                    }
                    ds.isUnderlineText = false
                }
            }, builder.length - 3, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvMoreInfo.text = builder
            tvMoreInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showNoteDialog() {
        val dialog = context?.let { context -> Dialog(context) }
        val viewDialog = LayoutNoteQuestionSecondBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        viewDialog.apply {
            tvAction.setOnClickListener {
                dialog?.dismiss()
                mBinding?.tvMoreInfo?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        dialog?.setContentView(viewDialog.root)
        // Touching outside does not close the dialog, so tvAction is the way to close it and to
        // restore the link.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    /**
     * Re-attempt clears the radio group, which sets selectedItem back to -1 and disables Next;
     * Contact us opens the phone dialer with the number filled in.
     */
    private fun showConfirm() {
        context?.let {
            it.showDialogCommonTwoOption(
                title = getString(R.string.noteLabel),
                content = getString(R.string.noteQuestionSecondOpenRobo),
                stringNegative = getString(R.string.reAttempt),
                stringPositive = getString(R.string.contactUs),
                callBackNegative = {
                    mBinding?.radioGroupYesNo?.clearCheck()
                },
                callBackPositive = {
                    val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:+15550100"))

                    activity?.startActivity(intent)
                }
            )
        }
    }

    companion object {
        const val ANSWER_ID_FAKE = "1.3,2.1,3.3,4.3,5.3,6.3,7.3"
        const val GOAL_ID_FAKE = "1"
    }
}
