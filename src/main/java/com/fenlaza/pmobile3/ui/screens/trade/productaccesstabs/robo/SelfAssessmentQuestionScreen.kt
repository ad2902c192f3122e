/*
 * Shows one question of the robo-account self-assessment inside a parent SelfAssessmentScreen,
 * which supplies the shared OpenRoboAccountViewModel and tracks answer progress. The question
 * index comes from the fragment arguments. On view setup the screen wires click listeners,
 * observes the preview response and fills in the question text, up to three answer views and the
 * Next or Preview button. Tapping an answer marks it as the only selection, saves it to the view
 * model and enables the button. Tapping Next or Preview advances the view model; once it reports
 * no further question, a portfolio preview is requested, and its result picks the next screen from
 * the risk portfolio type.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MappingCriteriaLogicRoboAccount
import com.fenlaza.pmobile3.constant.OpenRoboAccountQuestion
import com.fenlaza.pmobile3.databinding.FragmentSelfAssessmentQuestionBinding
import com.fenlaza.pmobile3.databinding.LayoutNoteQuestionSecondBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetTimeHorizon
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.viewmodels.trade.OpenRoboAccountViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboShareViewModel

class SelfAssessmentQuestionScreen : BaseCacheFragment<FragmentSelfAssessmentQuestionBinding>() {

    /**
     * Holds the dialog opened by checkValidAnswerAtQuestion2, so that dismissDialogFromAppsFlyers
     * can close it later.
     */
    private var dialogGlobal: Dialog? = null

    /**
     * Scoped to the dashboard navigation graph, so every fragment in that graph gets the same
     * instance; its mIsEnable flag decides whether R3 results go to portfolio selection.
     */
    val mTradeRoboShareViewModel: TradeRoboShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * The cast means this fragment must be hosted as a child of SelfAssessmentScreen; any other
     * parent throws ClassCastException on first access.
     */
    private val selfAssessmentParent: SelfAssessmentScreen by lazy {
        parentFragment as SelfAssessmentScreen
    }

    /**
     * Taken from the parent, so all question pages under one SelfAssessmentScreen read and write
     * the same answers and current-question state.
     */
    private val mOpenRoboAccountViewModel: OpenRoboAccountViewModel by lazy {
        selfAssessmentParent.viewModel
    }

    /**
     * Falls back to the first question's index when no arguments were set; newInstance stores the
     * value under QUESTION_NO.
     */
    private val questionNo: Int by lazy {
        arguments?.getInt(QUESTION_NO) ?: OpenRoboAccountQuestion.QUESTION_NO1.index
    }

    /**
     * True when the loaded question data has a question ID; it is evaluated once, and when false
     * enableNextOrPreviewButton keeps both buttons disabled.
     */
    private val isIdCorrect by lazy {
        mOpenRoboAccountViewModel.getQuestionDataAt(questionNo)?.question?.questionID != null
    }

    /**
     * The three answer views in display order, so list index 0, 1 and 2 match reselectAnswer's
     * answer numbers. The list is built once on first access, so that access must come after the
     * binding exists; otherwise it stays empty.
     */
    private val viewAnswer: ArrayList<TextView> by lazy {
        mBinding?.let {
            arrayListOf(
                it.tvQuestion1,
                it.tvQuestion2,
                it.tvQuestion3
            )
        } ?: arrayListOf()
    }

    /**
     * Info icon placed inside the question text for questions 2 and 5; it is null when there is no
     * context.
     */
    private val moreInfoImgSpan by lazy {
        context?.let {
            return@let ImageSpan(
                it, R.drawable.ic_more_info_black
            )
        }
    }

    private val optionString by lazy {
        return@lazy getString(R.string.optionString)
    }

    private val zeroString by lazy {
        return@lazy getString(R.string.zeroString)
    }

    private val dotString by lazy {
        return@lazy getString(R.string.dotString)
    }

    /**
     * Converts the underline drawable to a bitmap and sets its bounds to the intrinsic size,
     * because an ImageSpan draws its drawable within those bounds. ALIGN_BOTTOM lines the image up
     * with the bottom of the line.
     */
    private val underLineImgSpan by lazy {
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.underline_question_2)
            val bitmap = drawable?.toBitmap()
            val bitmapDrawable =
                BitmapDrawable(resources, bitmap)
            bitmapDrawable.setBounds(
                0,
                0,
                bitmapDrawable.intrinsicWidth,
                bitmapDrawable.intrinsicHeight
            )
            return@let ImageSpan(
                bitmapDrawable,
                ImageSpan.ALIGN_BOTTOM
            )
        }
    }

    /**
     * Keeps the latest riskPortfolio from the preview response; it stays NO_TYPE until a response
     * with data arrives.
     */
    var typeAccount: String = MappingCriteriaLogicRoboAccount.NO_TYPE.value

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when {
                // Both buttons share one path. goToNextQuestion returning false means there is no
                // next question, so the collected answer IDs are sent to
                // generateSmartPortfolioPreview, whose result is handled in initObserve.
                v == this.tvNext || v == this.tvPreview -> {
                    // When answer was done
                    if (!mOpenRoboAccountViewModel.goToNextQuestion()) {
                        mOpenRoboAccountViewModel.generateSmartPortfolioPreview(
                            mOpenRoboAccountViewModel.getAnswerIDs()
                        )
                    }
                }
                v == this.tvQuestion1 -> {
                    selectOnlyAnswer(tvQuestion1)
                }
                v == this.tvQuestion2 -> {
                    selectOnlyAnswer(tvQuestion2)
                }
                v == this.tvQuestion3 -> {
                    selectOnlyAnswer(tvQuestion3)
                }
            }
        }
    }

    /**
     * Opens the explanatory note for question 2 from the clickable span. The window background is
     * made transparent so only the inflated layout is drawn, and outside touches do not cancel it.
     */
    internal fun showNoteQuestionSecondDialog() {
        val dialog = context?.let { Dialog(it) }

        val layoutNoteQuestionSecondBinding = LayoutNoteQuestionSecondBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = dialog?.window?.attributes
        params?.windowAnimations = R.style.DialogAnimation
        layoutNoteQuestionSecondBinding.apply {
            tvAction.setOnClickListener {
                // Restores LinkMovementMethod, which the span's onClick swapped for
                // ScrollingMovementMethod, so the question's link spans respond to taps again.
                dialog?.dismiss()
                mBinding?.tvQuestion?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        dialog?.setContentView(layoutNoteQuestionSecondBinding.root)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    /**
     * Update state view for only one answer choice
     */
    private fun selectOnlyAnswer(answer: TextView) {
        // Single choice: only the tapped view stays selected and every other answer view is
        // cleared.
        viewAnswer.forEach {
            it.isSelected = (it == answer)
        }

        selfAssessmentParent.setProgressUserAnswer(questionNo)
        // The whole view list is passed, so the view model receives the selection state of all
        // three answers at once.
        mOpenRoboAccountViewModel.saveAnswerSelfAssessment(questionNo, viewAnswer)
        enableNextOrPreviewButton(true)
    }

    /**
     * Restores a saved answer number to the views: 0, 1 and 2 select the first, second and third
     * answer, and any other value selects the first. It then saves, updates progress and enables
     * the button, just as a tap would.
     */
    fun reselectAnswer(answerNo: Int) {
        val selectedView = when (answerNo) {
            0 -> {
                mBinding?.tvQuestion1
            }
            1 -> {
                mBinding?.tvQuestion2
            }
            2 -> {
                mBinding?.tvQuestion3
            }
            else -> {
                mBinding?.tvQuestion1
            }
        }

        viewAnswer.forEach {
            it.isSelected = (it == selectedView)
        }

        selfAssessmentParent.setProgressUserAnswer(questionNo)
        mOpenRoboAccountViewModel.saveAnswerSelfAssessment(questionNo, viewAnswer)
        enableNextOrPreviewButton(true)
    }


    private fun initListener() {
        mBinding?.apply {
            tvNext.setOnClickListener(this@SelfAssessmentQuestionScreen)
            tvPreview.setOnClickListener(this@SelfAssessmentQuestionScreen)
            // The question text is also routed to onClick, but no branch there matches it, so
            // plain taps on it do nothing; its spans handle their own taps.
            tvQuestion.setOnClickListener(this@SelfAssessmentQuestionScreen)
            tvQuestion1.setOnClickListener(this@SelfAssessmentQuestionScreen)
            tvQuestion2.setOnClickListener(this@SelfAssessmentQuestionScreen)
            tvQuestion3.setOnClickListener(this@SelfAssessmentQuestionScreen)
        }
    }


    private fun initQuestion() {
        val question = mOpenRoboAccountViewModel.getQuestionDataAt(questionNo)
        question?.let { q ->
            mBinding?.apply {
                // set header for first question
                if (questionNo == OpenRoboAccountQuestion.QUESTION_NO1.index) {
                    tvContentHeader.visibility = View.VISIBLE
                    tvContentHeader.text = HtmlCompat.fromHtml(
                        q.question?.sectionTitle?.replace("<strong>", "")?.replace("</strong>", "")
                            ?.replace("<p>", "")
                            ?.replace("</p>", "")
                            ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else if (questionNo == OpenRoboAccountQuestion.QUESTION_NO7.index) {
                    tvNext.visibility = View.GONE
                    tvPreview.visibility = View.VISIBLE
                    tvNote.visibility = View.VISIBLE
                }
                // set question
                q.question?.simplifiedQuestion?.let { qContent ->
                    val ssbQuestion = SpannableStringBuilder(qContent)
                    formatTextQuestion(ssbQuestion)
                }

                // Shows one view per answer, up to three. With two answers, for example, the first
                // two views get the texts and the third is hidden.
                q.answerList?.let { answerList ->
                    viewAnswer.forEachIndexed { index, item ->
                        if (index < answerList.size) {
                            item.visibility = View.VISIBLE
                            item.text = answerList[index].simplifiedAnswer
                        } else {
                            item.visibility = View.GONE
                        }
                    }
                }

                // Set disable button Next
                enableNextOrPreviewButton(false)
            }
        }


        // Saved answers exist only after something was stored, so on a fresh start the Next button
        // stays disabled. Otherwise the stored answer number for this question is reselected.
        if (mOpenRoboAccountViewModel.stateQuestionAnswer.isNotEmpty()) {
            reselectAnswer(mOpenRoboAccountViewModel.stateQuestionAnswer[questionNo])
        }
    }

    private fun formatTextQuestion(ssbQuestion: SpannableStringBuilder) {
        // Taken before anything is appended. The appends only add to the end, so this index stays
        // valid for the underline span below.
        val indexOfOptionString = ssbQuestion.indexOf(optionString)
        mBinding?.apply {
            // Adds the info icon and a tappable area at the end of the question. After the append,
            // the image covers the second-to-last character and the clickable span covers the last
            // three; for a text 20 characters long these are 18..19 and 17..20.
            if (questionNo == OpenRoboAccountQuestion.QUESTION_NO2.index) {
                ssbQuestion.append(zeroString)
                ssbQuestion.setSpan(
                    moreInfoImgSpan,
                    ssbQuestion.length - 2,
                    ssbQuestion.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // ScrollingMovementMethod does not send taps to ClickableSpans, so the
                        // span cannot be triggered again while the note dialog is open; the
                        // dialog's action button restores LinkMovementMethod.
                        tvQuestion.movementMethod = ScrollingMovementMethod.getInstance()
                        showNoteQuestionSecondDialog()
                    }

                    // Draws the clickable part in colorMainBackground with no underline, so it
                    // does not look like a standard link.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        context?.run {
                            ds.color = ContextCompat.getColor(
                                this,
                                R.color.colorMainBackground
                            )
                        }
                        ds.isUnderlineText = false
                    }
                }

                ssbQuestion.setSpan(
                    clickableSpan,
                    ssbQuestion.length - 3,
                    ssbQuestion.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (questionNo == OpenRoboAccountQuestion.QUESTION_NO5.index) {
                // Same icon and clickable-span layout as question 2, but the tap opens the
                // time-horizon bottom sheet instead.
                ssbQuestion.append(zeroString)
                ssbQuestion.setSpan(
                    moreInfoImgSpan,
                    ssbQuestion.length - 2,
                    ssbQuestion.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        tvQuestion.movementMethod = ScrollingMovementMethod.getInstance()
                        val dlg = DialogBottomSheetTimeHorizon {
                            // The sheet's callback restores link handling on the question text.
                            tvQuestion.movementMethod = LinkMovementMethod.getInstance()
                        }
                        dlg.show(childFragmentManager)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        context?.run {
                            ds.color = ContextCompat.getColor(
                                this,
                                R.color.colorMainBackground
                            )
                        }
                        ds.isUnderlineText = false
                    }
                }

                ssbQuestion.setSpan(
                    clickableSpan,
                    ssbQuestion.length - 3,
                    ssbQuestion.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Only for question texts that contain optionString: the underline image replaces that
            // substring, and then a dot is appended and colored as the last character.
            if (indexOfOptionString != -1) {
                /**
                 * add under line image on string option
                 */
                ssbQuestion.setSpan(
                    underLineImgSpan,
                    indexOfOptionString,
                    indexOfOptionString + optionString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                /**
                 * add dot to end of sentences then color it
                 */
                ssbQuestion.append(dotString)
                context?.let {
                    ssbQuestion.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorMainBackground)),
                        ssbQuestion.length - 1,
                        ssbQuestion.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            tvQuestion.text = ssbQuestion
            // Required for the ClickableSpans to receive taps; without it the spans are only
            // drawn.
            tvQuestion.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Picks which button the flag applies to: Preview on the last question and Next on all others.
     * When the view model's current question is the last one and isUserDoneAnswer is false,
     * Preview is disabled whatever the flag says.
     */
    private fun enableNextOrPreviewButton(isEnable: Boolean) {
        if (isIdCorrect) {
            if (mOpenRoboAccountViewModel.currentQuestion.value == OpenRoboAccountQuestion.QUESTION_NO7.index && !mOpenRoboAccountViewModel.isUserDoneAnswer()) {
                mBinding?.tvPreview?.setEnableWithAlpha(false)
                return
            }
            if (questionNo != OpenRoboAccountQuestion.QUESTION_NO7.index) {
                mBinding?.tvNext?.setEnableWithAlpha(isEnable)
            } else {
                mBinding?.tvPreview?.setEnableWithAlpha(isEnable)
            }
        } else {
            mBinding?.tvNext?.setEnableWithAlpha(false)
            mBinding?.tvPreview?.setEnableWithAlpha(false)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSelfAssessmentQuestionBinding {
        return FragmentSelfAssessmentQuestionBinding.inflate(inflater)
    }

    /**
     * Listeners and the observer are set up before initQuestion, which may reselect a saved answer
     * and enable a button straight away.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        initListener()
        initObserve()
        initQuestion()
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun initObserve() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        mOpenRoboAccountViewModel.previewResponse.observe(
            viewLifecycleOwner
        ) {
            handleResult(it) { response ->
                response?.data?.let { data ->
                    typeAccount =
                        data.riskPortfolio ?: MappingCriteriaLogicRoboAccount.NO_TYPE.value
                    val answerIDs = mOpenRoboAccountViewModel.getAnswerIDs()
                    val goalIDs = selfAssessmentParent.goalIDs
                    val typeAcc = typeAccount
                    // R1 and R2 go straight to the preview. R3 is routed by the parent's portfolio
                    // type. Any other type stays on this screen.
                    if (typeAcc == MappingCriteriaLogicRoboAccount.R1.value || typeAcc == MappingCriteriaLogicRoboAccount.R2.value) {
                        findNavController().navigateWithAnim(
                            R.id.toPreviewOpenAccountRobo,
                            bundleOf(
                                "ANSWER_IDS" to answerIDs,
                                "GOAL_IDS" to goalIDs,
                                "PREVIEW_MODEL" to data
                            )
                        )
                    } else if (typeAcc == MappingCriteriaLogicRoboAccount.R3.value) {
                        // Route by the portfolio type chosen in the parent screen
                        val curPortfolioType = (parentFragment as? SelfAssessmentScreen)?.portfolioType
                        curPortfolioType?.run {
                            val curFg = findNavController()
                            // With UN_KNOW, portfolio selection is shown only when mIsEnable is
                            // set, and the preview otherwise. GENERAL_INVESTING goes to the
                            // preview, and any other portfolio type does not navigate.
                            if (this == PORTFOLIO_TYPE.UN_KNOW) {
                                if (mTradeRoboShareViewModel.mIsEnable) {
                                    curFg.navigateWithAnim(
                                        R.id.toPortfolioSelection,
                                        bundleOf(
                                            "ANSWER_IDS" to answerIDs,
                                            "GOAL_IDS" to goalIDs,
                                            "PREVIEW_MODEL" to data
                                        )
                                    )
                                } else {
                                    curFg.navigateWithAnim(
                                        R.id.toPreviewOpenAccountRobo,
                                        bundleOf(
                                            "ANSWER_IDS" to answerIDs,
                                            "GOAL_IDS" to goalIDs,
                                            "PREVIEW_MODEL" to data
                                        )
                                    )
                                }
                            } else if (this == PORTFOLIO_TYPE.GENERAL_INVESTING) {
                                curFg.navigateWithAnim(
                                    R.id.toPreviewOpenAccountRobo,
                                    bundleOf(
                                        "ANSWER_IDS" to answerIDs,
                                        "GOAL_IDS" to goalIDs,
                                        "PREVIEW_MODEL" to data
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-applies the enabled button and the parent's progress for a selection that survived while
     * the fragment was paused; with nothing selected, nothing changes.
     */
    override fun onResume() {
        super.onResume()
        viewAnswer.forEachIndexed { _, item ->
            if (item.isSelected) {
                enableNextOrPreviewButton(true)
                selfAssessmentParent.setProgressUserAnswer(questionNo)
            }
        }
    }

    /**
     * Returns false and opens a two-option dialog when the second answer is selected, and true
     * otherwise. Re-attempt clears the stored question 2 answer, deselects it, disables Next and
     * marks the question unanswered in the parent. Contact Us opens the phone dialer with a fixed
     * tel: URI.
     */
    fun checkValidAnswerAtQuestion2(): Boolean {
        if (viewAnswer[1].isSelected) {
            dialogGlobal = context?.showDialogCommonTwoOption(getString(R.string.noteLabel),
                getString(R.string.noteQuestionSecondOpenRobo),
                getString(R.string.reAttempt),
                getString(R.string.contactUs),
                callBackNegative = {
                    mOpenRoboAccountViewModel.resetQuestion2()
                    viewAnswer[1].isSelected = false
                    mBinding?.tvNext?.setEnableWithAlpha(false)
                    selfAssessmentParent.setProgressUserAnswer(questionNo, false)
                }, callBackPositive = {
                    val intent: Intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + "+6500000000"))
                    activity?.startActivity(intent)
                }
            )
            return false
        }
        return true
    }

    companion object {
        const val QUESTION_NO = "QUESTION_NO"

        @JvmStatic
        fun newInstance(questionNo: Int) = SelfAssessmentQuestionScreen().apply {
            arguments = bundleOf(QUESTION_NO to questionNo)
        }
    }
}
