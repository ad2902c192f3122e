/*
 * Shows a bank's step-by-step deposit instructions inside the shared deposit layout, with the bank
 * chosen by an integer fragment argument. A boolean argument picks one of two setup pairs, and
 * each pair runs in the same order: first a view method hides the deposit form, sets the title and
 * each step's plain text and visibility, then a highlight method replaces some step texts with
 * versions that have one bold phrase. Both methods of a pair branch on the same integer matched
 * against BankingType values, and any value that matches none gets a generic other-bank layout.
 * After either pair, listeners copy the shown bank ID to the clipboard and send title or back taps
 * to onBackPressed.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.BankingType
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.local.SettingGeneralApp
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.styleSpans
import com.fenlaza.pmobile3.utils.spannable.withStyleSpan

/**
 * Screen built on DepositBaseScreen, which supplies depositBaseBinding, onBackPressed and the
 * click handling overridden below. The suppression silences Kotlin's warning for expressions whose
 * type is inferred as Any, such as if or when branches of unrelated types.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class DepositInstructionScreen : DepositBaseScreen() {

    companion object {
        /**
         * Font family name passed to fontFamily in highLightText; it is the only font any
         * highlight span asks for, next to the bold typeface.
         */
        private const val FONT_MEDIUM = "din_pro_medium"
    }


    // view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every later init method reaches views only through depositBaseBinding with ?., so if the
        // binding is still null here they all quietly do nothing.
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true runs initViews and initHighlightText; missing arguments, a missing
        // key (getBoolean returns false) or false all run the ...Robo pair. In both pairs the view
        // method must come first, because the highlight method overwrites texts it set; swapped,
        // the plain texts would erase the bold phrases.
        if (arguments?.getBoolean("ARG_BUNDLE_FROM_ROBO") == true) {
            initViews()
            initHighlightText()
        } else {
            initViewsRobo()
            initHighlightTextRobo()
        }
        // Runs whichever pair was chosen, so the copy and back listeners are attached in both
        // modes.
        initListener()
    }

    /**
     * Highlight pass for the mode picked when the boolean argument is not true, run after
     * initViewsRobo. It differs from initHighlightText in its labels: the fifth and ninth steps
     * lead with separate labels (eqEnter7DigitsLabel and cfdEnter7DigitLabel), and the trailing
     * words use labels that already end in a dot (nextDotLabel, NotesDotLabel, optionDotLabel)
     * instead of appending one.
     */
    private fun initHighlightTextRobo() {
        // If the nested layout binding or the context is null, no step text is changed and
        // initViewsRobo's plain texts stay.
        depositBaseBinding?.layoutInstructionDeposit?.apply {
            context?.let {
                // getInt returns 0 when the key is missing, and crashScreen is null only when the
                // fragment has no arguments; then every comparison below fails and the final
                // other-bank branch runs.
                val crashScreen: Int? = arguments?.getInt("ARG_CRASH_TRADE_SCREEN")
                // DBS
                if (crashScreen != null && crashScreen == (BankingType.DBS_DI_GI_BANK.type).nameDepositMethod) {
                    //Load link for first instruction
                    highLightText(
                        this.tvInstructionFirst,
                        getString(R.string.tapOnLabel),
                        getString(R.string.payNowLabel),
                        getString(R.string.andLoginToDigibankLabel)
                    )

                    // For DBS the second step gets the short PayNow label in bold, while its
                    // fourth step keeps the plain text from initViewsRobo.
                    highLightText(
                        this.tvInstructionSecond,
                        getString(R.string.selectLabel),
                        getString(R.string.selectShortPayNowLabel)
                    )
                    // DBS bolds the short seven-digit label in both the fifth and ninth steps; the
                    // other banks bold the reference-number label there.
                    highLightText(
                        this.tvInstructionFifth,
                        getString(R.string.eqEnter7DigitsLabel),
                        getString(R.string.enterSevenDigitShortLabel)
                    )

                    //Load link for ninth instruction
                    highLightText(
                        this.tvInstructionNine, getString(R.string.cfdEnter7DigitLabel),
                        getString(R.string.enterSevenDigitShortLabel)
                    )
                }
                // OCBC
                else if (crashScreen != null && crashScreen == (BankingType.OCBC_BANK.type).nameDepositMethod) {


                    //Load link for first instruction
                    highLightText(
                        this.tvInstructionFirst, getString(R.string.tapOnLabel),
                        getString(R.string.localTransfersLabel)
                    )

                    //Load link for 2nd instruction
                    highLightText(
                        this.tvInstructionSecond, getString(R.string.selectLabel),
                        getString(R.string.uniqueEntityNumberLabel),
                        getString(R.string.andLoginToLabel)
                    )

                    //Load link for ninth instruction
                    highLightText(
                        this.tvInstructionNine, getString(R.string.cfdEnter7DigitLabel),
                        getString(R.string.referenceNumberLabel)
                    )

                    //Load link for fifth instruction
                    highLightText(
                        this.tvInstructionFifth, getString(R.string.eqEnter7DigitsLabel),
                        getString(R.string.referenceNumberLabel)
                    )
                }
                // UOB
                else if (crashScreen != null && crashScreen == (BankingType.UOB_MIGHTY_BANK.type).nameDepositMethod) {
                    //Load link for first instruction
                    highLightText(
                        this.tvInstructionFirst, getString(R.string.loginToYourUOBLabel),
                        getString(R.string.payNowLabel)
                    )

                    //Load link for 2nd instruction
                    highLightText(
                        this.tvInstructionSecond, getString(R.string.selectLabel),
                        getString(R.string.UENLabel),
                        getString(R.string.onTheTopMenuLabel)
                    )

                    //Load link for 4th instruction
                    highLightText(
                        this.tvInstructionFourth, getString(R.string.enterDepositAmountLabel),
                        getString(R.string.nextDotLabel)
                    )

                    //Load link for fifth instruction
                    highLightText(
                        this.tvInstructionFifth, getString(R.string.eqEnter7DigitsLabel),
                        getString(R.string.referenceNumberLabel)
                    )

                    //Load link for ninth instruction
                    highLightText(
                        this.tvInstructionNine, getString(R.string.cfdEnter7DigitLabel),
                        getString(R.string.referenceNumberLabel)
                    )
                }
                // SC mobile singapore
                else if (crashScreen != null && crashScreen == (BankingType.SC_MOBILE_SINGAPORE.type).nameDepositMethod) {

                    //Load link for first instruction tap on + pay now
                    highLightText(
                        this.tvInstructionFirst, getString(R.string.tapOnLabel),
                        getString(R.string.payNowLabel), getString(R.string.scMobileSingaporeAppLabel)
                    )

                    // tap on + continue
                    if (SettingGeneralApp(it).language == LanguageApp.JAPANESE) {
                        // With an empty first part the bold continueEnglishLabel starts the line
                        // and tapOnWithContinueLabel follows it, so the word order changes for
                        // Japanese. Every other language gets tapOnLabel then continueLabel with a
                        // period added.
                        highLightText(
                            this.tvInstructionFourth, "", getString(R.string.continueEnglishLabel),
                            getString(R.string.tapOnWithContinueLabel)
                        )
                    } else {
                        highLightText(
                            this.tvInstructionFourth, getString(R.string.tapOnLabel),
                            getString(R.string.continueLabel) + "."
                        )
                    }


                    //Select UEN+ on the drop down menu
                    highLightText(
                        this.tvInstructionSeven, getString(R.string.selectLabel),
                        getString(R.string.UENLabel), getString(R.string.onTheDropDownLabel)
                    )
                    // Enter 7 digits number in the notes field
                    highLightText(
                        this.tvInstructionSix, getString(R.string.eqEnter7DigitsLabel),
                        getString(R.string.NotesDotLabel)
                    )

                }
                // other bank
                else {
                    //Load link for first instruction
                    highLightText(
                        this.tvInstructionFirst, getString(R.string.loginToBankingAppLabel),
                        getString(R.string.payNowLabel), getString(R.string.optionDotLabel)
                    )

                    //Load link for 2nd instruction
                    highLightText(
                        this.tvInstructionSecond, getString(R.string.selectLabel),
                        getString(R.string.selectShortPayNowLabel)
                    )

                    //Load link for ninth instruction
                    highLightText(
                        this.tvInstructionNine, getString(R.string.cfdEnter7DigitLabel),
                        getString(R.string.referenceNumberLabel)
                    )

                    //Load link for fifth instruction
                    highLightText(
                        this.tvInstructionFifth, getString(R.string.eqEnter7DigitsLabel),
                        getString(R.string.referenceNumberLabel)
                    )
                }
            }
        }
    }

    /**
     * View setup for the mode chosen when the boolean argument is not true. It swaps the deposit
     * form for the instruction layout, then sets each bank's title and step texts. Outside the SC
     * branch it leaves the CFD and stock icons as the layout defines them and hides only the ninth
     * bullet, not the ninth text.
     */
    private fun initViewsRobo() {
        depositBaseBinding?.apply {
            this.layoutDeposit.visibility = View.GONE
            this.layoutInstructionDeposit.root.visibility = View.VISIBLE
            // set text header
            this.tvInstructions.visibility = View.VISIBLE
            // With no arguments the whole bank switch is skipped, so only the visibility changes
            // above apply. A missing key reads as 0 and reaches the else branch unless a
            // BankingType value is 0.
            arguments?.let {
                when (it.getInt("ARG_CRASH_TRADE_SCREEN")) {
                    (BankingType.DBS_DI_GI_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.dbsDigibankLabel)
                            // DBS drops the eighth step entirely and gives the ninth step CFD
                            // text, which initHighlightTextRobo then replaces with its bold
                            // version.
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            tvInstructionNine.text = getString(R.string.enter7digitsCfdDepositLabel)
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                    (BankingType.OCBC_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.ocbcDigitalLabel)
                            tvInstructionFirst.text = getString(R.string.tapOnLocalTransfersLabel)
                            tvInstructionSecond.text = getString(R.string.selectUniqueLabel)
                            tvInstructionFourth.text = getString(R.string.selectYourBankLabel)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text = getString(R.string.enterYourDepositAmount)
                            // OCBC is the only bank here that keeps its eighth step, now holding
                            // the slide-to-submit text, instead of hiding it with hideTextView.
                            tvInstructionEight.text = getString(R.string.slideToSubmitLabel)
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                    (BankingType.UOB_MIGHTY_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.uobMightyLabel)
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            tvInstructionFirst.text = getString(R.string.loginToYourUOBMightyRoboLabel)
                            tvInstructionSecond.text = getString(R.string.selectUENOnTheTopMenuLabel)
                            tvInstructionFourth.text =
                                getString(R.string.enterYourDepositAmountLabel)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text =
                                getString(R.string.slideToConfirmYourTransferLabel)
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                    (BankingType.SC_MOBILE_SINGAPORE.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.scMobileSingaporeLabel)
                            tvInstructionFirst.text = getString(R.string.topOnPayNowAndLoginLabel)
                            tvInstructionSecond.text = getString(R.string.selectBankAccountLabel)
                            tvInstructionThird.text = getString(R.string.enterTheUENLabel)
                            // SC is the only bank that forces the seventh step and its bullet
                            // visible; the other branches leave them as the layout defines them.
                            tvInstructionSeven.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.selectUENOnTheDropDownMenuLabel)
                            }
                            ivDotDepositSeven.visibility = View.VISIBLE
                            ivDotDepositNine.visibility = View.GONE
                            tvInstructionFourth.text = getString(R.string.tapOnContinueLabel)
                            tvInstructionFifth.text = getString(R.string.enterYourDepositAmount)
                            tvInstructionSix.text = getString(R.string.enter7DigitsOrYourTradingLabel)
                            // Within this method, only SC hides the CFD and stock icons and the
                            // ninth step's text.
                            tvIconCFD.visibility = View.GONE
                            tvIconStock.visibility = View.GONE
                            tvInstructionNine.visibility = View.GONE
                        }
                    }
                    else -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.otherBankLabel)
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            tvInstructionFirst.text = getString(R.string.loginToYourBankingAppLabel)
                            tvInstructionFourth.text = getString(R.string.enterYourDepositAmount)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text = getString(R.string.confirmYourTransferLabel)
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Highlight pass for the mode picked by an explicit true flag, run after initViews. The
     * branches match initHighlightTextRobo, but the fifth and ninth steps both lead with
     * enter7digitsCfd, and the trailing words get a period appended here instead of coming from
     * dotted labels.
     */
    private fun initHighlightText() {
        depositBaseBinding?.layoutInstructionDeposit?.apply {
            context?.let {
                // As in the other highlight method, null arguments leave crashScreen null and send
                // control to the final other-bank branch.
                val crashScreen: Int? = arguments?.getInt("ARG_CRASH_TRADE_SCREEN")
                // DBS
                if (crashScreen != null && crashScreen == BankingType.DBS_DI_GI_BANK.type.nameDepositMethod) {
                    // Whatever this sets is replaced two lines later, because highLightText
                    // rewrites tvInstructionFirst's whole text.
                    this.tvInstructionFirst.text = getString(R.string.tabOnLabel)
                    // Inside apply, this is tvInstructionFirst, while tvInstructionSecond and the
                    // other step views still resolve through the enclosing
                    // layoutInstructionDeposit receiver.
                    this.tvInstructionFirst.apply {
                        //Load link for first instruction
                        highLightText(
                            this, getString(R.string.tapOnLabel),
                            getString(R.string.payNowLabel),
                            getString(R.string.andLoginToDigibankLabel)
                        )

                        //Load link for 2nd instruction
                        highLightText(
                            tvInstructionSecond, getString(R.string.selectLabel),
                            getString(R.string.selectShortPayNowLabel)
                        )

                        //Load link for ninth instruction
                        highLightText(
                            tvInstructionNine, getString(R.string.enter7digitsCfd),
                            getString(R.string.enterSevenDigitShortLabel)
                        )

                        //Load link for fifth instruction
                        highLightText(
                            tvInstructionFifth, getString(R.string.enter7digitsCfd),
                            getString(R.string.enterSevenDigitShortLabel)
                        )
                    }
                }
                // OCBC
                else if (crashScreen != null && crashScreen == BankingType.OCBC_BANK.type.nameDepositMethod) {
                    this.tvInstructionFirst.apply {
                        //Load link for first instruction
                        highLightText(
                            this, getString(R.string.tapOnLabel),
                            getString(R.string.localTransfersLabel)
                        )

                        //Load link for 2nd instruction
                        highLightText(
                            tvInstructionSecond, getString(R.string.selectLabel),
                            getString(R.string.uniqueEntityNumberLabel),
                            getString(R.string.andLoginToLabel)
                        )

                        //Load link for ninth instruction
                        highLightText(
                            tvInstructionNine, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )

                        //Load link for fifth instruction
                        highLightText(
                            tvInstructionFifth, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )
                    }
                }
                // UOB
                else if (crashScreen != null && crashScreen == BankingType.UOB_MIGHTY_BANK.type.nameDepositMethod) {
                    // For UOB the lead text is the full login sentence, and only the PayNow label,
                    // with a period added, is bold.
                    this.tvInstructionFirst.apply {
                        //Load link for first instruction
                        highLightText(
                            this, getString(R.string.loginToYourUOBMightyRoboLabel),
                            getString(R.string.payNowLabel) + "."
                        )

                        //Load link for 2nd instruction
                        highLightText(
                            tvInstructionSecond, getString(R.string.selectLabel),
                            getString(R.string.UENLabel), getString(R.string.onTheTopMenuLabel)
                        )

                        //Load link for 4th instruction
                        highLightText(
                            tvInstructionFourth, getString(R.string.enterDepositAmountLabel),
                            getString(R.string.NextLabel) + "."
                        )

                        //Load link for fifth instruction
                        highLightText(
                            tvInstructionFifth, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )

                        //Load link for ninth instruction
                        highLightText(
                            tvInstructionNine, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )
                    }
                }
                //SC mobile singapore
                else if (crashScreen != null && crashScreen == BankingType.SC_MOBILE_SINGAPORE.type.nameDepositMethod) {
                    // The SC branch bolds the first, fourth, seventh and sixth steps, which are
                    // the steps initViews sets for SC.
                    this.tvInstructionFirst.apply {

                        //Load link for first instruction tap on + pay now
                        highLightText(
                            this, getString(R.string.tapOnLabel),
                            getString(R.string.payNowLabel), getString(R.string.scMobileSingaporeAppLabel)
                        )

                        // tap on + continue
                        if (SettingGeneralApp(it).language == LanguageApp.JAPANESE) {
                            // The notes label here gets its period appended, where
                            // initHighlightTextRobo uses NotesDotLabel.
                            highLightText(
                                tvInstructionFourth, "", getString(R.string.continueEnglishLabel),
                                getString(R.string.tapOnWithContinueLabel)
                            )
                        } else {
                            highLightText(
                                tvInstructionFourth, getString(R.string.tapOnLabel),
                                getString(R.string.continueLabel) + "."
                            )
                        }


                        //Select UEN+ on the drop down menu
                        highLightText(
                            tvInstructionSeven, getString(R.string.selectLabel),
                            getString(R.string.UENLabel), getString(R.string.onTheDropDownLabel)
                        )
                        // Enter 7 digits cfd number in the notes field
                        highLightText(
                            tvInstructionSix, getString(R.string.enter7digitsCfd),
                            getString(R.string.NotesLabel) + "."
                        )

                    }
                } else { //other bank
                    // Also reached for any bank value not matched above, and when the fragment has
                    // no arguments.
                    this.tvInstructionFirst.apply {

                        //Load link for first instruction
                        highLightText(
                            this, getString(R.string.loginToBankingAppLabel),
                            getString(R.string.payNowLabel),
                            getString(R.string.optionLabel) + "."
                        )

                        //Load link for 2nd instruction
                        highLightText(
                            tvInstructionSecond, getString(R.string.selectLabel),
                            getString(R.string.selectShortPayNowLabel)
                        )

                        //Load link for ninth instruction
                        highLightText(
                            tvInstructionNine, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )

                        //Load link for fifth instruction
                        highLightText(
                            tvInstructionFifth, getString(R.string.enter7digitsCfd),
                            getString(R.string.referenceNumberLabel)
                        )
                    }
                }
            }
        }

    }

    /**
     * Replaces the view's whole text with firstString, a space from appendSpace, highLightString
     * in bold medium font, then a space and lastString. lastString defaults to empty, so a
     * two-part call still ends with one trailing space.
     */
    private fun highLightText(textView: TextView, firstString: String, highLightString: String, lastString: String = "") {
        // When the fragment has no context, for example when detached, the view's text is left
        // unchanged.
        context?.let {
            // Example: firstString "Tap on", highLightString "PayNow", lastString "and log in"
            // gives "Tap on PayNow and log in", with only "PayNow" carrying the spans.
            textView.text = SpannableStringBuilder().append(firstString)
                .appendSpace()
                .withStyleSpan(
                    highLightString, styleSpans(context = it) {
                        // Both styles apply only to the highlighted phrase; the leading and
                        // trailing parts keep the TextView's own style.
                        typeface(Typeface.BOLD)
                        fontFamily(FONT_MEDIUM)
                    },
                ).append(" $lastString")
        }
    }

    /**
     * View setup for the explicit-true mode. Unlike initViewsRobo, every bank branch here hides
     * the CFD and stock icons and the ninth step with its bullet, so the ninth-step text written
     * later by initHighlightText stays hidden.
     */
    private fun initViews() {
        depositBaseBinding?.apply {
            this.layoutDeposit.visibility = View.GONE
            this.layoutInstructionDeposit.root.visibility = View.VISIBLE
            // set text header
            this.tvInstructions.visibility = View.VISIBLE

            // Null arguments skip the bank switch, leaving only the form-to-instructions swap and
            // the visible header.
            arguments?.let {
                when (it.getInt("ARG_CRASH_TRADE_SCREEN")) {
                    (BankingType.DBS_DI_GI_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.dbsDigibankLabel)
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            // This ninth-step text is hidden a few lines below, and the fifth
                            // step's text is replaced by initHighlightText's bold version.
                            tvInstructionNine.text = getString(R.string.enter7digitsCfdLabel)
                            // hide
                            tvIconStock.visibility = View.GONE
                            ivDotDepositNine.visibility = View.GONE
                            tvIconCFD.visibility = View.GONE
                            tvInstructionFifth.text = getString(R.string.enter7digitsCfdLabel)
                            tvInstructionNine.visibility = View.GONE
                            tvInstructionEight.visibility = View.GONE
                        }
                    }
                    (BankingType.OCBC_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.ocbcBankLabel)
                            // setPadding replaces all four paddings, so any left, right or bottom
                            // padding from the layout becomes 0. getDimension returns pixels and
                            // toInt truncates, e.g. 2dp at density 2.75 gives 5.5, which becomes
                            // 5.
                            tvInstructionSecond.setPadding(
                                0,
                                (resources.getDimension(R.dimen.dp2)).toInt(), 0, 0
                            )
                            tvInstructionFirst.text = getString(R.string.tapOnLocalTransfersLabel)
                            tvInstructionSecond.text = getString(R.string.selectUniqueLabel)
                            tvInstructionFourth.text = getString(R.string.selectYourBankLabel)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text = getString(R.string.enterYourDepositAmount)
                            // Here OCBC puts the slide-to-submit text in the seventh step, while
                            // initViewsRobo puts it in the eighth. The eighth step is not hidden
                            // in this branch.
                            tvInstructionSeven.text = getString(R.string.slideToSubmitLabel)
                            // hide
                            tvIconStock.visibility = View.GONE
                            tvIconCFD.visibility = View.GONE
                            tvInstructionNine.visibility = View.GONE
                            ivDotDepositNine.visibility = View.GONE

                        }
                    }
                    (BankingType.UOB_MIGHTY_BANK.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.uobMightyLabel)
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            tvInstructionFirst.text = getString(R.string.loginToYourUOBMightyRoboLabel)
                            tvInstructionSecond.text = getString(R.string.selectUENOnTheTopMenuLabel)
                            tvInstructionFourth.text = getString(R.string.enterYourDepositAmountLabel)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text = getString(R.string.slideToConfirmYourTransferLabel)
                            // hide
                            tvIconStock.visibility = View.GONE
                            tvIconCFD.visibility = View.GONE
                            tvInstructionNine.visibility = View.GONE
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                    (BankingType.SC_MOBILE_SINGAPORE.type).nameDepositMethod -> {
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.scMobileSingaporeLabel)
                            tvInstructionFirst.text = getString(R.string.topOnPayNowAndLoginLabel)
                            tvInstructionSecond.text = getString(R.string.selectBankAccountLabel)
                            // Uses enterUENLabel, where initViewsRobo uses enterTheUENLabel for
                            // the same step.
                            tvInstructionThird.text = getString(R.string.enterUENLabel)
                            tvInstructionSeven.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.selectUENOnTheDropDownMenuLabel)
                            }
                            ivDotDepositSeven.visibility = View.VISIBLE
                            tvInstructionFourth.text = getString(R.string.tapOnContinueLabel)
                            tvInstructionFifth.text = getString(R.string.enterYourDepositAmount)
                            tvInstructionSix.text = getString(R.string.enter7DigitsOrYourTradingLabel)
                            // hide
                            tvIconStock.visibility = View.GONE
                            tvIconCFD.visibility = View.GONE
                            tvInstructionNine.visibility = View.GONE
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                    else -> { // other bank
                        this.layoutInstructionDeposit.apply {
                            tvTitleNameDeposit.text = getString(R.string.otherBankLabel)
                            // The other-bank layout drops the eighth step and changes only the
                            // first, fourth, fifth and sixth texts, leaving the second and third
                            // as the layout defines them.
                            hideTextView(ivDotDepositEight, tvInstructionEight)
                            tvInstructionFirst.text = getString(R.string.loginToYourBankingAppLabel)
                            tvInstructionFourth.text = getString(R.string.enterYourDepositAmount)
                            tvInstructionFifth.text = getString(R.string.Enter7DigitsLabel)
                            tvInstructionSix.text = getString(R.string.confirmYourTransferLabel)
                            // hide
                            tvIconStock.visibility = View.GONE
                            tvIconCFD.visibility = View.GONE
                            tvInstructionNine.visibility = View.GONE
                            ivDotDepositNine.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * GONE removes the bullet and text from layout measuring as well as drawing, so the later
     * steps move up to fill the space.
     */
    private fun hideTextView(img: ImageView, tv: TextView) {
        img.visibility = View.GONE
        tv.visibility = View.GONE
    }

    // listener
    private fun initListener() {
        // Null binding means no listeners are attached at all.
        depositBaseBinding?.apply {
            // The fragment is handed to clickLink, and taps on the copy view arrive in the onClick
            // override below, which recognises the view by reference.
            this.layoutInstructionDeposit.tvInstructionCopyUEN.clickLink(this@DepositInstructionScreen)
            // This is the outer binding's title view, not the one inside layoutInstructionDeposit
            // whose text the view setup changes.
            this.tvTitleNameDeposit.setOnClickListener { onBackPressed() }
            this.imvBackBefore.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Every view routed to this handler is compared against the copy view, and taps on any other
     * view do nothing here.
     */
    override fun onClick(v: View?) {
        depositBaseBinding?.apply {
            if (v == this.layoutInstructionDeposit.tvInstructionCopyUEN) {
                // activity is cast as nullable, so a detached fragment passes null through to
                // showCustomToast instead of failing at the cast.
                showCustomToast(activity as Activity?, getString(R.string.copiedUENLabel))
                // Copies whatever text the bank ID view is showing at tap time, not the copy
                // view's own text.
                copyText(this.layoutInstructionDeposit.tvInstructionBankID.text.toString())
            }
        }
    }

    /**
     * Puts text on the system clipboard as plain text, with copyUENLabel as the clip's label.
     */
    private fun copyText(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.copyUENLabel), text)
        // setPrimaryClip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)
    }
}
