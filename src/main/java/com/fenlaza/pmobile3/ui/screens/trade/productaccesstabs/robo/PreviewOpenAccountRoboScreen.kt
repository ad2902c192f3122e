/*
 * Shows a smart-portfolio preview before account opening. It asks the view model for a preview
 * built from the ANSWER_IDS argument, and when the response carries a risk type it fills in the
 * header, the type icon, an allocation table and a pie chart. The user then types an amount to
 * invest; the field is normalised as it is typed, checked against minAmount and Int.MAX_VALUE, and
 * rounded to two decimals when the user leaves it. The submit button is enabled only for an amount
 * in range with the confirmation box ticked. Submitting saves a plan, and once the save response
 * returns a transaction id the screen navigates to account setup. typeAccount is shared state: it
 * gates every click, picks icons, dialogs and analytics events, and is passed to the chart marker.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.textfield.TextInputEditText
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MappingCriteriaLogicRoboAccount
import com.fenlaza.pmobile3.databinding.FragmentPreviewOpenAccountRoboScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.dialog.showDialogNoteCommon
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.AllocationModel
import com.fenlaza.pmobile3.model.SaveMyPlanRequestModel
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewModel
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.viewmodels.trade.SmartPortfolioPreviewViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Besides clicks, the fragment itself handles focus and IME actions for the amount field, so all
 * listeners route back into this class.
 */
class PreviewOpenAccountRoboScreen : BaseCacheFragment<FragmentPreviewOpenAccountRoboScreenBinding>(),
    View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Holds the last value parsed from the amount field. It is written only by
     * convertInvestEdtToString and read by checkEnableSubmitButton.
     */
    private var amountInvest = 0.0
    private val mSmartPortfolioPreviewViewModel: SmartPortfolioPreviewViewModel by viewModels()
    /**
     * Stays NO_TYPE until a preview response with a riskPortfolio arrives. While it is NO_TYPE,
     * onClick ignores every click and initView is never run.
     */
    var typeAccount: String = MappingCriteriaLogicRoboAccount.NO_TYPE.value
    /**
     * The lower bound for a valid amount. It is raised to 3000 in loadData for U_S_EQUITY
     * portfolios, and the min error message shows the current value.
     */
    private var minAmount = 300
    /**
     * Keeps the risk-info dialog so that dismissDialogFromAppsFlyers can close it. The amount-info
     * dialog is not stored here.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Both bottom-line drawables are resolved lazily on first use and stay null if the fragment
     * has no context at that moment.
     */
    private val drawableBottomLineError: Drawable? by lazy {
        context?.let { ContextCompat.getDrawable(it, R.drawable.text_bottom_line_error) }
    }
    private val drawableBottomLineNormal: Drawable? by lazy {
        context?.let { ContextCompat.getDrawable(it, R.drawable.text_bottom_line) }
    }
    private val dimenPixelOffset8Dp: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dp8) }
    private val dimenPixelOffset16Dp: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dp16) }
    /**
     * The dimension in pixels divided by scaled density, passed where sp units are expected (setTextSize
     * with COMPLEX_UNIT_SP, and the textSize animation).
     */
    private val sp12: Float by lazy { resources.getDimension(R.dimen.sp12) / resources.displayMetrics.scaledDensity }
    private val sp14: Float by lazy { resources.getDimension(R.dimen.sp14) / resources.displayMetrics.scaledDensity }
    private val sp16: Float by lazy { resources.getDimension(R.dimen.sp16) / resources.displayMetrics.scaledDensity }
    private val dimenPixelOffset1Dp: Int by lazy { resources.getDimensionPixelOffset(R.dimen.dp1) }
    /**
     * The distance in pixels the hint label travels upward when the field becomes active.
     */
    private val dimen30Dp: Float by lazy { resources.getDimension(R.dimen.dp30) }
    private val colorTextRobo: Int? by lazy {
        context?.let { ContextCompat.getColor(it, R.color.textTableRobo) }
    }

    /**
     * Lifts the amount label by dimen30Dp and shrinks its text from sp16 to sp14 in parallel, over
     * 150 ms. It is built once, on first start, against the binding that exists at that time.
     */
    private val animationHintText by lazy {
        val moveUp =
            ObjectAnimator.ofFloat(mBinding?.layoutAmountToInvest, "translationY", 0f, -dimen30Dp).apply {
                duration = 150
            }
        val scaleUpTextHint =
            ObjectAnimator.ofFloat(mBinding?.tvAmountToInvest, "textSize", sp16, sp14).apply {
                duration = 150
            }
        AnimatorSet().apply {
            play(moveUp).with(scaleUpTextHint)
        }
    }

    /**
     * The exact inverse of animationHintText: it moves the label back to 0 and grows the text from
     * sp14 to sp16 in the same 150 ms.
     */
    private val revertAnimationHintText by lazy {
        val moveDown =
            ObjectAnimator.ofFloat(mBinding?.layoutAmountToInvest, "translationY", -dimen30Dp, 0f).apply {
                duration = 150
            }
        val scaleDownTextHint =
            ObjectAnimator.ofFloat(mBinding?.tvAmountToInvest, "textSize", sp14, sp16).apply {
                duration = 150
            }
        AnimatorSet().apply {
            play(moveDown).with(scaleDownTextHint)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPreviewOpenAccountRoboScreenBinding {
        // The layout is inflated without a parent, so root layout params from the XML are not
        // applied against the container.
        return FragmentPreviewOpenAccountRoboScreenBinding.inflate(inflater)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // The portfolio type has to be set on the view model before loadData reads it to choose
        // minAmount and to request the preview.
        arguments?.getSerializable(PORTFOLIO_TYPE_KEY)?.let {
            mSmartPortfolioPreviewViewModel.portfolioType = it as PORTFOLIO_TYPE
        }
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // The preview drives the whole screen. A response whose riskPortfolio is null falls back
        // to NO_TYPE, which leaves the screen unbuilt and its clicks ignored.
        mSmartPortfolioPreviewViewModel.getPreviewResponse().observe(viewLifecycleOwner, { resource ->
            handleResult(resource) {
                it?.data?.apply {
                    typeAccount = riskPortfolio ?: MappingCriteriaLogicRoboAccount.NO_TYPE.value
                    if (typeAccount != MappingCriteriaLogicRoboAccount.NO_TYPE.value) {
                        initView(this)
                    }
                }
            }
        })

        // Only a save response with a transactionID that converts to Int navigates. Otherwise
        // nothing happens and the user stays on this screen.
        mSmartPortfolioPreviewViewModel.getSavePlanResponse().observe(viewLifecycleOwner, { resource ->
            handleResult(resource) { baseApiResponseModel ->
                baseApiResponseModel?.data?.transactionID?.toInt()?.let { transactionID ->
                    navigateWithAnim(
                        findNavController(),
                        R.id.toAccountSetupScreen,
                        bundleOf(TRANSACTION_ID to transactionID)
                    )
                }
            }
        })
    }


    override fun loadData() {
        super.loadData()
        // Every type other than U_S_EQUITY keeps the default minimum of 300.
        if (mSmartPortfolioPreviewViewModel.portfolioType == PORTFOLIO_TYPE.U_S_EQUITY){
            minAmount = 3000
        }
        // When the field already holds text, for example after the view is restored, the amount is
        // re-validated and the hint is lifted without waiting for a focus change.
        if (mBinding?.editIncome?.text?.isNotEmpty() == true) {
            convertInvestEdtToString()
            animationHintText.start()
            mBinding?.tvDolaRight?.visibility = View.GONE
        }
        // The preview request is made only when ANSWER_IDS was passed; without it the screen stays
        // in its NO_TYPE state.
        arguments?.getString("ANSWER_IDS")?.let {
            mSmartPortfolioPreviewViewModel.generateSmartPortfolioPreview(it, mSmartPortfolioPreviewViewModel.portfolioType)
        }
    }

    private fun initListener() {
        // The checkbox has no branch of its own in onClick. Its clicks reach the
        // checkEnableSubmitButton call at the end of onClick, which re-evaluates the button.
        mBinding?.run {
            tvSubmit.setOnClickListener(this@PreviewOpenAccountRoboScreen)
            checkBoxConfirm.setOnClickListener(this@PreviewOpenAccountRoboScreen)
            container.setOnClickListener(this@PreviewOpenAccountRoboScreen)
            editIncome.onFocusChangeListener = this@PreviewOpenAccountRoboScreen
            editIncome.setOnEditorActionListener(this@PreviewOpenAccountRoboScreen)
            imvMoreInfoIncome.setOnClickListener(this@PreviewOpenAccountRoboScreen)
            imvMoreInfoInvest.setOnClickListener(this@PreviewOpenAccountRoboScreen)
            tvBack.setOnClickListener(this@PreviewOpenAccountRoboScreen)
        }
    }

    /**
     * Builds the screen from a preview whose riskPortfolio is not NO_TYPE, so typeAccount is
     * already set when the icon is chosen and the chart marker is created.
     */
    fun initView(previewModel: SmartPortfolioPreviewModel) {
        mBinding?.run {
            // Makes the container clickable so that onClick's container branch can install the
            // hide-keyboard-on-touch-outside handler.
            container.isClickable = true
            editIncome.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    count: Int
                ) {
                    // The cursor position and the text are both read before the text is rewritten,
                    // so the caret can be put back relative to the new text.
                    val cursorPosition = editIncome.selectionEnd
                    val totalValue = editIncome.text.toString()
                    // The watcher detaches itself while it calls setText; otherwise setText would
                    // fire onTextChanged again and recurse.
                    editIncome.removeTextChangedListener(this)
                    if (totalValue.isNotEmpty()) {
                        var shift = 0
                        var newValue = totalValue
                        // a leading dot gets a zero in front of it
                        if (newValue.indexOf(".") == 0) {
                            shift++
                            newValue = "0$newValue"
                        }
                        // setText runs even when nothing was prepended, so the selection is always
                        // restored afterwards.
                        editIncome.setText(newValue)
                        // Adds any length difference between what was set and what the field now
                        // holds. For example, typing "." with the caret at 1 gives "0.", shift 1,
                        // and the caret moves to 2.
                        shift += editIncome.text.toString().length - newValue.length
                        editIncome.setSelection(cursorPosition + shift)
                    }
                    editIncome.addTextChangedListener(this)
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Each edit re-parses and re-validates the amount, which also updates the
                    // submit button.
                    convertInvestEdtToString()
                }
            })
            tvHeader.text = if (mSmartPortfolioPreviewViewModel.portfolioType == PORTFOLIO_TYPE.U_S_EQUITY) getString(R.string.phillipSMARTPortfolioUSEquity) else previewModel.riskPortfolioServiceName
            // Any type that is neither R1 nor R2 gets the R3 icon.
            imvAccountType.setImageResource(
                when {
                    typeAccount == MappingCriteriaLogicRoboAccount.R1.value -> R.drawable.ic_r1_robo_type
                    typeAccount == MappingCriteriaLogicRoboAccount.R2.value -> R.drawable.ic_r2_robo_type
                    else -> R.drawable.ic_r3_robo_type
                }
            )
            // Shows the risk code and the tolerance title, joined by the minusLabel string.
            tvAccountType.text =
                "${previewModel.riskPortfolio}${getString(R.string.minusLabel)}${previewModel.riskToleranceTitle}"
            tvIncome.text = if (mSmartPortfolioPreviewViewModel.portfolioType == PORTFOLIO_TYPE.U_S_EQUITY) getString(R.string.phillipSMARTPortfolioUSEquity) else previewModel.riskPortfolioServiceName

            previewModel.allocationList?.let {
                initChartAndTable(it)
            }
        }
    }

    fun convertInvestEdtToString() {
        // Must run only while the fragment's view exists, because view!! throws otherwise. The
        // value is parsed by convertStringToDouble.
        amountInvest =
            convertStringToDouble(view!!.findViewById<TextInputEditText>(R.id.editIncome).text.toString())
        // Both conditions are passed separately; showErrInput prefers the minimum message. With
        // minAmount 300, "250" gives the min error, and "3000000000" (above 2147483647) gives the
        // max error.
        showErrInput(
            (amountInvest < minAmount),
            (amountInvest > Int.MAX_VALUE)
        )
        checkEnableSubmitButton()
    }

    private fun showErrInput(isMinErr: Boolean, isMaxErr: Boolean) {
        mBinding?.run {
            // The error label is visible exactly when one of the two limits is broken.
            tvErrorInvest.visibility = if (isMinErr || isMaxErr) View.VISIBLE else View.GONE
            // When both limits pass, the field goes back to the normal underline and the label to
            // colorSubText.
            if (!isMinErr && !isMaxErr) {
                editIncome.background = drawableBottomLineNormal
                context?.let {
                    tvAmountToInvest.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorSubText
                        )
                    )
                }
            } else {
                // If both flags are true, the minimum message wins.
                tvErrorInvest.text =
                    if (isMinErr) getString(
                        R.string.minErrAmountToInvest,
                        minAmount.toString()
                    )
                    else getString(R.string.maxErrAmountToInvest)
                editIncome.background = drawableBottomLineError
                context?.let { tvAmountToInvest.setTextColor(ContextCompat.getColor(it, R.color.colorNegative)) }
            }
        }
    }


    override fun onClick(v: View?) {
        // Clicks are ignored entirely until a preview with a risk type has arrived, and this
        // includes back and the info icons.
        if (typeAccount == MappingCriteriaLogicRoboAccount.NO_TYPE.value) return
        mBinding?.run {
            when (v) {
                tvSubmit -> {
                    // A plan is saved only when both ANSWER_IDS and GOAL_IDS arguments are
                    // present. The amount is sent as text from convertAmountToNormalNumber, not as
                    // amountInvest.
                    arguments?.getString("ANSWER_IDS")?.let { answerIdStr ->
                        arguments?.getString("GOAL_IDS")?.let { goalIdStr ->
                            val amountInvest = convertAmountToNormalNumber()
                            mSmartPortfolioPreviewViewModel.savePlan(
                                SaveMyPlanRequestModel(
                                    "example",
                                    "example_email",
                                    0,
                                    amountInvest,
                                    "AccountOpening",
                                    answerIdStr,
                                    goalIdStr,
                                    0
                                )
                            )
                        }
                    }
                }
                this.container -> {
                    // Registers the outside-touch handler. Touching outside then clears focus on
                    // the amount field, which triggers onFocusChange.
                    container.setHideKeyboardOnTouchOutside {
                        editIncome.clearFocus()
                    }
                }
                imvMoreInfoIncome -> {
                    // The icon stays unclickable until the dialog's callback re-enables it, which
                    // prevents double taps from opening two dialogs.
                    setEnableClick(this.imvMoreInfoIncome, false)
                    // For a typeAccount outside R1 to R3 no dialog opens, and dialogGlobal keeps
                    // its previous value.
                    dialogGlobal = when {
                        typeAccount == MappingCriteriaLogicRoboAccount.R1.value -> {
                            context?.showDialogNoteCommon(
                                getString(R.string.r1RickLabel),
                                getString(R.string.noteR1)
                            ) {
                                setEnableClick(this.imvMoreInfoIncome, true)
                            }
                        }
                        typeAccount == MappingCriteriaLogicRoboAccount.R2.value -> {
                            context?.showDialogNoteCommon(
                                getString(R.string.r2RickLabel),
                                getString(R.string.noteR2)
                            ) {
                                setEnableClick(this.imvMoreInfoIncome, true)
                            }
                        }
                        typeAccount == MappingCriteriaLogicRoboAccount.R3.value -> {
                            context?.showDialogNoteCommon(
                                getString(R.string.r3RickLabel),
                                getString(R.string.noteR3)
                            ) {
                                setEnableClick(this.imvMoreInfoIncome, true)
                            }
                        }
                        else -> dialogGlobal
                    }
                }
                imvMoreInfoInvest -> {
                    // The same double-tap guard applies here. This dialog is centre-aligned and is
                    // not kept in dialogGlobal.
                    setEnableClick(this.imvMoreInfoInvest, false)
                    context?.showDialogNoteCommon(
                        getString(R.string.noteLabel),
                        getString(R.string.noteAmountInvest),
                        alignText = View.TEXT_ALIGNMENT_CENTER
                    ) {
                        setEnableClick(this.imvMoreInfoInvest, true)
                    }
                }
                tvBack -> {
                    onBackPressed()
                }
            }
            // Runs after every handled click, which is how ticking checkBoxConfirm can enable or
            // disable submit.
            checkEnableSubmitButton()
        }
    }

    /**
     * Returns the field's text. When the integer part has more than seven digits, the last seven
     * integer digits and the fraction are passed through convertStringToDouble and toString, and
     * the leading digits are kept as text. Double.toString switches to exponent notation from 10^7
     * upward, so keeping the tail below that keeps plain digits.
     */
    private fun convertAmountToNormalNumber(): String {
        mBinding?.editIncome?.text.toString().apply {
            var lengthDecimal = this.indexOf(".")
            // Without a dot, the whole text counts as the integer part.
            if (lengthDecimal == -1) {
                lengthDecimal = this.length
            }
            // For example, "10000005" splits into "1" and "0000005". When the tail parses to 5.0,
            // its "5" is padded back to "0000005" and the result is "10000005.0". Text with seven
            // or fewer integer digits is returned as it is.
            return if (lengthDecimal > 7) {
                val firstItem = this.substring(0, lengthDecimal - 7)
                val secondItem = this.substring(lengthDecimal - 7)
                val newDouble = convertStringToDouble(secondItem)
                val newText = newDouble.toString()
                return "$firstItem${newText.substringBefore(".").padStart(7, '0')}.${newText.substringAfter(".")}"
            } else {
                this
            }
        }
    }


    override fun dismissDialogFromAppsFlyers() {
        // Closes the last risk-info dialog, if one was opened.
        dialogGlobal?.dismiss()
    }


    /**
     * Rewrites a non-empty amount with DecimalFormat "#.00", which uses half-even rounding. For
     * example, "12.5" becomes "12.50" and "12.345" becomes "12.34". "0.5" becomes ".50", which the
     * text watcher then turns into "0.50".
     */
    private fun roundUpAmountToInvest() {
        mBinding?.apply {
            val isIncomeNotEmpty = editIncome.text?.isNotEmpty() ?: false
            if (isIncomeNotEmpty) {
                // The default locale's symbols are used, but the decimal separator is forced to
                // '.', so the output parses the same way as the user's input.
                val valueDecimalFormatter = DecimalFormatSymbols(Locale.getDefault()).apply {
                    // use dot instead comma in double
                    decimalSeparator = '.'
                }
                editIncome.setText(DecimalFormat("#.00", valueDecimalFormatter).format(editIncome.text.toString().toBigDecimalOrNull()));
            }
        }
    }



    /**
     * function prevent event handle when user double clicking one button
     */
    private fun setEnableClick(v: View, isEnable: Boolean) {
        v.isClickable = isEnable
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the button when the screen comes back, because the amount or the checkbox may
        // have changed while it was paused.
        checkEnableSubmitButton()
        logEvent()
    }

    private fun logEvent(){
        // R1 logs the income event and R2 the income-growth event. Any other value, including
        // NO_TYPE before the preview arrives, logs the growth event.
        when {
            typeAccount == MappingCriteriaLogicRoboAccount.R1.value -> {
                FirebaseExt.logTradeRoboEvent(
                    "trade_robo_portfolio_income")
            }
            typeAccount == MappingCriteriaLogicRoboAccount.R2.value -> {
                FirebaseExt.logTradeRoboEvent(
                    "trade_robo_portfolio_income_growth")
            }
            else -> {
                FirebaseExt.logTradeRoboEvent(
                    "trade_robo_portfolio_growth")
            }
        }
    }

    private fun checkEnableSubmitButton() {
        mBinding?.run {
            // The range is inclusive at both ends. With minAmount 300, 300.0 passes and 299.99
            // does not, and the checkbox must also be ticked.
            tvSubmit.setEnableWithAlpha(amountInvest in minAmount.toDouble()..Int.MAX_VALUE.toDouble() && checkBoxConfirm.isChecked)
        }
    }

    /**
     * Adds one table row per allocation to containerTable and builds pie entries with matching
     * colours by index. Index i of colors always belongs to entry i.
     */
    private fun initChartAndTable(listAllocation: List<AllocationModel>) {
        val entries: MutableList<PieEntry> = ArrayList()
        val colors = IntArray(listAllocation.size)
        // Ends up as the index of the last allocation whose investment is not "EQUITIES", or -1
        // when every allocation is equity.
        var valueIndexNotGetEquQ = -1
        for ((index, value) in listAllocation.withIndex()) {
            // child holds the asset names and choseTable holds the "up to" percentage. Each takes
            // weight 1 of the row's weightSum of 2.
            val child = TableLayout(context)
            child.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            val choseTable = TableLayout(context)
            choseTable.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            val txtUpTo = TextView(context)
            txtUpTo.layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT)
            txtUpTo.typeface = ResourcesCompat.getFont(txtUpTo.context, R.font.d_din_pro_regular)
            // The percentage is truncated to Int, so 33.9 shows as 33.
            txtUpTo.text = getString(R.string.uptoLabel, value.allocationPercent?.toInt().toString())
            colorTextRobo?.let {
                txtUpTo.setTextColor(it)
            }
            txtUpTo.gravity = Gravity.CENTER
            txtUpTo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp12)
            choseTable.addView(txtUpTo)
            val listItem = value.assets
            listItem?.withIndex()?.forEach { (index, item) ->
                val itemText = TextView(context)
                itemText.layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
                itemText.typeface = ResourcesCompat.getFont(itemText.context, R.font.d_din_pro_regular)
                itemText.setPadding(dimenPixelOffset16Dp, dimenPixelOffset8Dp, dimenPixelOffset16Dp, dimenPixelOffset8Dp)
                itemText.text = item
                itemText.setTextColor(ContextCompat.getColor(itemText.context, R.color.colorRegular))
                itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp12)
                child.addView(itemText)
                // A 1dp divider, inset from the start, goes between assets, but not after the last
                // one.
                if (index != listItem.size - 1) {
                    val stroke = View(context)
                    val layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, dimenPixelOffset1Dp)
                    layoutParams.marginStart = dimenPixelOffset16Dp
                    stroke.layoutParams = layoutParams
                    stroke.alpha = 0.5f
                    stroke.setBackgroundColor(ContextCompat.getColor(stroke.context, R.color.colorStroke))
                    child.addView(stroke)
                }
            }
            // Each row places the asset list, a 1dp vertical divider and the percentage column
            // side by side.
            val todoLayout = LinearLayout(context)
            todoLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            todoLayout.orientation = LinearLayout.HORIZONTAL
            todoLayout.weightSum = 2f
            todoLayout.addView(child)
            val view = View(todoLayout.context)
            view.layoutParams = LinearLayout.LayoutParams(dimenPixelOffset1Dp, LinearLayout.LayoutParams.MATCH_PARENT)
            view.alpha = 0.5f
            view.context?.let {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorStroke
                    )
                )
            }
            todoLayout.addView(view)
            todoLayout.addView(choseTable)
            mBinding?.containerTable?.addView(todoLayout)
            val horizontalLine = View(context)
            val lineLayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimenPixelOffset1Dp)
            lineLayoutParams.marginStart = dimenPixelOffset16Dp
            horizontalLine.layoutParams = lineLayoutParams
            horizontalLine.alpha = 0.5f
            // Rows are separated by colorStroke lines, and the line after the final row uses
            // colorPrimary.
            if (index != listAllocation.size - 1) {
                context?.let { horizontalLine.setBackgroundColor(ContextCompat.getColor(it, R.color.colorStroke)) }
            } else {
                context?.let { horizontalLine.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
            }

            mBinding?.containerTable?.addView(horizontalLine)


            val upToValue = value.allocationPercent?.toInt().toString()
            val investmentItem: Float
            // Equity labels keep the percentage on the same line, while the other labels put it on
            // a new line. The slice value is the truncated percentage in both cases.
            if (value.investment?.upperCase() == "EQUITIES") {
                investmentItem = convertStringToNumber(upToValue)
                entries.add(
                    PieEntry(
                        investmentItem,
                        value.investment + " " + getString(R.string.uptoLabel, upToValue)
                    )
                )
            } else {
                valueIndexNotGetEquQ = index
                investmentItem = convertStringToNumber(upToValue)
                entries.add(
                    PieEntry(
                        investmentItem,
                        value.investment + "\n" + getString(R.string.uptoLabel, upToValue)
                    )
                )
            }
            // colorCode must be a string that Color.parseColor accepts.
            colors[index] = Color.parseColor(value.colorCode)
        }

        // the last non-equity slice takes whatever the other slices leave of 100
        entries.forEachIndexed { index, entry ->
            if (valueIndexNotGetEquQ != -1 && index == valueIndexNotGetEquQ){
                // Replaces the entry with one holding the remainder and keeping the label. For
                // example, equity 60 and another slice of 10 give this slice 30, whatever its own
                // allocationPercent was. Other non-equity slices keep their own values.
                entries[index] = PieEntry(100.0f - (entries.map { it.value }.sum() - entry.value), entry.label)
            }
        }


        // With percent values on, slices are drawn in proportion to their share of the entry
        // total, not as absolute numbers.
        mBinding?.pieChart?.setUsePercentValues(true)
        mBinding?.pieChart?.setRotationEnabled(false)
        mBinding?.pieChart?.description?.isEnabled = false
        mBinding?.pieChart?.context?.let {
            mBinding?.pieChart?.setHoleColor(
                ContextCompat.getColor(
                    it,
                    R.color.colorMainBackground
                )
            )
        }
        val pieChart: Legend? = mBinding?.pieChart?.legend
        // The legend and entry labels are turned off, so slice names are shown only through the
        // marker when a slice is tapped.
        pieChart?.isEnabled = false
        mBinding?.pieChart?.isHighlightPerTapEnabled = true
        mBinding?.pieChart?.setTouchEnabled(true)
        mBinding?.pieChart?.holeRadius = 60f
        mBinding?.pieChart?.setDrawEntryLabels(false)
        mBinding?.pieChart?.setTransparentCircleAlpha(0)
        val mv = MarkerPieChart(
            mBinding?.pieChart?.context,
            R.layout.layout_marker_pie_chart,
            typeAccount
        )
        mBinding?.pieChart?.marker = mv
        val set = PieDataSet(entries, "")
        // Colours are applied in entry order, which matches the allocation order because colors is
        // filled by the same index.
        set.setColors(ColorTemplate.createColors(colors))

        val data = PieData(set)
        mBinding?.pieChart?.data = data
        // Value text is turned off after the data is attached, because it applies to the data that
        // is already set.
        mBinding?.pieChart?.data?.setDrawValues(false)
        mBinding?.pieChart?.invalidate()
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        mBinding?.apply {
            // The empty-field case drives the floating-hint animation. A non-empty field is only
            // rounded when it loses focus.
            if (v == editIncome) {
                if (editIncome.text.isNullOrEmpty()) {
                    if (hasFocus) {
                        tvDolaRight.visibility = View.GONE
                        animationHintText.start()
                        context?.let { tvAmountToInvest.typeface = ResourcesCompat.getFont(it, R.font.d_din_pro_medium) }
                        // Performing the container click installs the outside-touch handler, so a
                        // later touch outside clears this field's focus.
                        container.performClick()
                        editIncome.showKeyBoard()
                    } else {
                        // Losing focus while empty restores the "$" prefix, clears any error
                        // styling and drops the hint back down.
                        tvDolaRight.visibility = View.VISIBLE
                        context?.let { tvAmountToInvest.typeface = ResourcesCompat.getFont(it, R.font.d_din_pro_medium) }
                        editIncome.background = drawableBottomLineNormal
                        context?.let {
                            tvAmountToInvest.setTextColor(
                                ContextCompat.getColor(it, R.color.colorSubText)
                            )
                        }
                        tvErrorInvest.visibility = View.GONE
                        revertAnimationHintText.start()
                    }
                } else {
                    if (!hasFocus) {
                        roundUpAmountToInvest()
                    }
                }
            } else {
                // Other views only round the amount when they lose focus; in the shown code this
                // listener is registered on editIncome alone.
                if (!hasFocus) {
                    roundUpAmountToInvest()
                }
            }
        }
    }

    override fun onEditorAction(
        p0: TextView?,
        actionId: Int,
        p2: KeyEvent?
    ): Boolean {
        // Clearing focus already rounds a non-empty field through onFocusChange. Rounding an
        // amount that already has two decimals leaves it unchanged.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mBinding?.editIncome?.clearFocus()
            roundUpAmountToInvest()
            // Returning false leaves the Done action unconsumed, so the default IME handling still
            // runs. Every other action is consumed.
            return false
        }
        return true
    }

    companion object {
        /**
         * Key of the transaction id bundled for the account setup screen.
         */
        const val TRANSACTION_ID = "TRANSACTION_ID"
        /**
         * Argument key under which the serialized PORTFOLIO_TYPE is expected.
         */
        const val PORTFOLIO_TYPE_KEY = "PORTFOLIO_TYPE"
    }
}
