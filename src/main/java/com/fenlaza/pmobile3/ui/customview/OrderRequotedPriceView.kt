/*
 * Shows a requoted bond price inside a FrameLayout, with a live countdown, and lets the user
 * accept it, reject it, or edit and confirm a new price with a password. The displayType property
 * drives the layout: AMEND shows a read-only price with accept and reject, CONFIRM makes the price
 * editable with confirm and cancel, and EXPIRED or RESULT shrink the view to an icon and a
 * description. Callers set timer and currentTime in epoch seconds, and a coroutine on the main
 * thread redraws the remaining time each second until it switches to EXPIRED. Button taps go out
 * through the two callbacks and stop the countdown.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderAmendBondMode
import com.fenlaza.pmobile3.constant.OrderRequotedPriceBonds
import com.fenlaza.pmobile3.databinding.OrderRequotedPriceViewBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class OrderRequotedPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Visibility changes only while the price is answerable, so the password row stays hidden once
     * EXPIRED or RESULT is shown.
     */
    var hasPassword = false
        set(value) {
            field = value
            if (isAnswerable) {
                mBinding.tvTitleConfirmPassword.visibility = if (value) View.VISIBLE else View.GONE
                mBinding.edtConfirmPassword.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    private var job: Job? = null

    /**
     * The left callback receives the parsed price, the password text and the mode value, while the
     * right one receives only the password text.
     */
    var mButtonLeftOnClick: ((BigDecimal, String, Int) -> Unit)? = null
    var mButtonRightOnClick: ((String) -> Unit)? = null

    /**
     * A value of zero or less only stores the field and starts nothing, and a positive value
     * restarts the countdown only while answerable.
     */
    var timer = 0L
        set(value) {
            field = value
            if (value > 0) {
                timeRemaining = convertToTimer(value)
                if (isAnswerable) {
                    countDown(timeRemaining)
                }
            }
        }

    /**
     * Inflates with attachToParent true, so the layout's children are added directly into this
     * FrameLayout.
     */
    private val mBinding: OrderRequotedPriceViewBinding = OrderRequotedPriceViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * displayType still holds its AMEND default here, so the first layout is always the
     * accept/reject form.
     */
    private fun initView() {
        mBinding.tvRequotedPrice.apply {
            setText(priceBonds)
            setPrecision(LIMIT_PRICE)
            setScale(SCALE_3)
        }
        displayAccordingToType(displayType)
    }

    private fun initAction() {
        mBinding.edtConfirmPassword.setSwitchPasswordDialog()
        // Both states pass the current field text as the price, but the mode sent differs, and
        // other states do nothing.
        mBinding.btnButtonLeft.setOnClickListener {
            when (displayType) {
                OrderRequotedPriceBonds.AMEND -> handleButtonLeftOnClick(OrderAmendBondMode.ACCEPT_REQUOTE)

                OrderRequotedPriceBonds.CONFIRM -> handleButtonLeftOnClick(OrderAmendBondMode.EDITING_REQUOTE)

                else -> {}
            }
        }

        // In CONFIRM this acts as cancel: it returns to AMEND and puts priceBonds back into the
        // field, dropping any edit.
        mBinding.btnButtonRight.setOnClickListener {
            when (displayType) {
                OrderRequotedPriceBonds.AMEND -> {
                    mButtonRightOnClick?.invoke(mBinding.edtConfirmPassword.text.toString())
                    job?.cancel()
                }

                OrderRequotedPriceBonds.CONFIRM -> {
                    displayType = OrderRequotedPriceBonds.AMEND
                    mBinding.tvRequotedPrice.apply {
                        setText(priceBonds)
                    }
                }

                else -> {}
            }
        }
        // Enters edit mode and puts the cursor after the last character, using the length of
        // priceBonds, which the field shows at that moment.
        mBinding.tvTypeRequoted.setOnClickListener {
            displayType = OrderRequotedPriceBonds.CONFIRM
            mBinding.tvRequotedPrice.apply {
                requestFocus()
                setSelection(priceBonds.length)
            }
        }
        // On blur, a valid price is reformatted, falling back to the default text if formatting
        // gives null; an invalid one raises the dialog only in CONFIRM.
        mBinding.tvRequotedPrice.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideKeyBoard()
                if (isPriceValidated()) {
                    val priceFormatted = mBinding.tvRequotedPrice.text?.toString().formatDecimalBO(
                            ModuleDecimal.ORDER_STATUS,
                            fieldDecimal = FieldDecimal.PRICE
                    ) ?: REQUOTE_PRICE_DEFAULT
                    mBinding.tvRequotedPrice.setText(priceFormatted)
                } else {
                    if (displayType == OrderRequotedPriceBonds.CONFIRM) showDialogValidate()
                }
            } else {
                // Shows the keyboard after a short delay from a separate coroutine rather than at
                // once.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(DELAY_TO_SHOW_KEYBOARD)
                    v.showKeyBoard()
                }
            }
        }
    }

    /**
     * On success the countdown is cancelled, so the timer text stops once the answer has been
     * sent.
     */
    private fun handleButtonLeftOnClick(mode: OrderAmendBondMode) {
        if (isPriceValidated()) {
            mButtonLeftOnClick?.invoke(
                    mBinding.tvRequotedPrice.text.toString().convertStringToBigDecimal()!!,
                    mBinding.edtConfirmPassword.text.toString(),
                    mode.value
            )
            job?.cancel()
        } else {
            showDialogValidate()
        }
    }

    private fun showDialogValidate() {
        // Dismissing the alert resets the field to the default price and gives it focus again for
        // re-entry.
        context?.showAlertDialog(context.getString(R.string.orderRequotedPriceInvalidation)) {
            mBinding.tvRequotedPrice.setText(REQUOTE_PRICE_DEFAULT)
            mBinding.tvRequotedPrice.requestFocus()
            mBinding.tvRequotedPrice.setSelection(mBinding.tvRequotedPrice.text?.length ?: 5)
        }
    }

    /**
     * Cancels any earlier job first, so repeated timer or currentTime sets never leave two loops
     * writing the description.
     */
    private fun countDown(remaining: Triple<Int, Int, Int>) {
        var (hour, minute, second) = remaining
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            while (hour >= 0) {
                // Rollover is lazy. For example, (0, 1, 0) first shows "one minute"; after a tick,
                // second is -1 and becomes 59 with minute 0; at (0, 0, 0) the next tick sends
                // minute and hour below zero.
                if (second < 0) {
                    second = 59
                    minute--
                    if (minute < 0) {
                        minute = 59
                        hour--
                    }
                }
                // The first call still sees the old displayType and picks the tick icon, and the
                // setter on the next line redraws with EXPIRED, which picks the exclamation icon.
                if (hour < 0) {
                    displayAccordingToType(OrderRequotedPriceBonds.EXPIRED)
                    displayType = OrderRequotedPriceBonds.EXPIRED
                    break
                }
                // The one-minute string is also used for zero minutes while hours remain, so "1 h
                // 0 min" reads correctly.
                val strMinute = when {
                    minute > 1 -> context.getString(R.string.orderRequotedPriceTimerMinutes, minute, second)
                    minute == 1 || (minute == 0 && hour > 0) -> context.getString(
                            R.string.orderRequotedPriceTimerOneMinute,
                            minute,
                            second
                    )
                    else -> context.getString(R.string.orderRequotedPriceTimerSecond, second)
                }
                // The hour plural wraps the minute text, and it is left out when hour is zero.
                mBinding.tvDescription.text =
                    if (hour != 0) {
                        val strHour =
                            resources.getQuantityString(R.plurals.orderReQuotedPriceTimerHours, hour, hour, strMinute)
                        context.getString(R.string.orderRequotedPriceDuring, strHour)
                    } else context.getString(R.string.orderRequotedPriceDuring, strMinute)

                // A tick is one second of delay followed by a decrement, so the display lags real
                // time by the work done in each pass.
                delay(DELAY_TIME_MILLIS)
                second--
            }
        }
    }

    /**
     * Epoch seconds; setting it restarts the countdown against [timer] while the price can still be
     * answered.
     */
    var currentTime = System.currentTimeMillis() / 1000
        set(value) {
            field = value
            if (isAnswerable) {
                countDown(convertToTimer(timer))
            }
        }

    /**
     * Only the timer setter writes this, and the currentTime setter recomputes from timer instead
     * of reading it.
     */
    private var timeRemaining = Triple(0, 0, 0)

    /**
     * Every assignment redraws through displayAccordingToType, including the initial AMEND state
     * at init.
     */
    var displayType = OrderRequotedPriceBonds.AMEND
        set(value) {
            field = value
            displayAccordingToType(value)
        }

    /** The price can still be answered: neither the result nor the expiry is shown. */
    private val isAnswerable get() = displayType != OrderRequotedPriceBonds.RESULT && displayType != OrderRequotedPriceBonds.EXPIRED

    /**
     * EXPIRED and RESULT only hide views, and nothing here shows them again, so a later switch
     * back to AMEND or CONFIRM keeps them hidden.
     */
    private fun displayAccordingToType(type: OrderRequotedPriceBonds) {
        when (type) {
            OrderRequotedPriceBonds.AMEND -> {
                mBinding.tvTypeRequoted.isVisible = true
                mBinding.tvTypeRequoted.isEnabled = true
                mBinding.tvRequotedPrice.isEnabled = false

                mBinding.btnButtonLeft.text = context.getText(R.string.acceptLabel)

                mBinding.btnButtonRight.apply {
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    text = context.getText(R.string.orderRequotedPriceReject)
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_withdraw)
                }
            }

            OrderRequotedPriceBonds.CONFIRM -> {
                mBinding.tvTypeRequoted.isInvisible = true
                mBinding.tvTypeRequoted.isEnabled = false
                mBinding.tvRequotedPrice.isEnabled = true
                mBinding.btnButtonLeft.text = context.getText(R.string.confirmLabel)
                mBinding.btnButtonRight.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.colorHighLight))
                    text = context.getText(R.string.cancelString)
                    background = ContextCompat.getDrawable(context, R.drawable.bg_border_button)
                }
            }

            OrderRequotedPriceBonds.EXPIRED -> {
                showOnlyDescription(context.getString(R.string.orderRequotedPriceExpired))
            }

            OrderRequotedPriceBonds.RESULT -> {
                showOnlyDescription(message)
            }
        }
    }

    /**
     * The icon follows displayType, not the title argument, so displayType must already be set for
     * the right icon.
     */
    private fun showOnlyDescription(title: String) {
        mBinding.tvTitle.visibility = View.GONE
        mBinding.viewLine1.visibility = View.GONE
        mBinding.clRequotedPrice.visibility = View.GONE
        mBinding.viewLine2.visibility = View.GONE
        mBinding.tvTitleConfirmPassword.visibility = View.GONE
        mBinding.edtConfirmPassword.visibility = View.GONE
        mBinding.llGroupButton.visibility = View.GONE
        mBinding.tvDescription.text = title
        mBinding.tvTitleConfirmPassword.visibility = View.GONE
        mBinding.edtConfirmPassword.visibility = View.GONE

        mBinding.imgIcon.apply {
            setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            if (displayType == OrderRequotedPriceBonds.EXPIRED) R.drawable.ic_exclamation else R.drawable.ic_tick
                    )
            )
        }
    }

    /**
     * Setting this overwrites whatever the user has typed in the price field.
     */
    var priceBonds = REQUOTE_PRICE_DEFAULT
        set(value) {
            field = value
            mBinding.tvRequotedPrice.setText(value)
        }

    /**
     * Read only when RESULT is shown, so it must be set before displayType becomes RESULT.
     */
    var message = ""

    // Runs after all properties above are initialized, since setup reads them.
    init {
        initView()
        initAction()
    }

    // Splits the seconds left until [time] into hours, minutes and seconds.
    private fun convertToTimer(time: Long): Triple<Int, Int, Int> {
        // The difference is in seconds despite the name: 3725 gives 3725/3600 = 1 hour, 3725/60 %
        // 60 = 2 minutes and 3725 % 60 = 5 seconds. A past time gives negative parts.
        val milliseconds = time - currentTime
        return Triple(
                (milliseconds / 3600).toInt(),
                (milliseconds / 60 % 60).toInt(),
                (milliseconds % 60).toInt(),
        )
    }

    /**
     * A price is valid only if it is non-blank, not zero and not the literal default. The zero
     * test compares values, so it ignores scale.
     */
    private fun isPriceValidated() =
        mBinding.tvRequotedPrice.text.toString().isNotBlank() &&
                mBinding.tvRequotedPrice.text.toString().convertStringToBigDecimal()?.compareTo(BigDecimal.ZERO) != 0 &&
                mBinding.tvRequotedPrice.text.toString().length > 0 &&
                mBinding.tvRequotedPrice.text.toString() != REQUOTE_PRICE_DEFAULT

    /**
     * Cancelling here keeps the loop on the main scope from updating the binding of a view that is
     * no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.tvRequotedPrice.hideKeyBoard()
        job?.cancel()
    }

    companion object {
        const val ZERO_VALUE = 0L
        private const val DELAY_TIME_MILLIS = 1000L
        private const val DELAY_TO_SHOW_KEYBOARD = 100L

        /**
         * This text is both the initial field value and a value that validation rejects, so the
         * user must enter a price before confirming.
         */
        const val REQUOTE_PRICE_DEFAULT = "0.000"
        private const val LIMIT_PRICE = 13
        private const val SCALE_3 = 3
    }
}
