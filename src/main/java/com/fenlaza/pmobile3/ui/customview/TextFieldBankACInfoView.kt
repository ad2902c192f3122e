/*
 * Wraps an inflated text-field layout whose behaviour is fixed once at construction from a styled
 * mode attribute. Picker modes make the field non-editable, the account-number mode installs a
 * watcher that inserts dashes, and the default mode strips whitespace and caps the length. Host
 * code sets the title and value through properties, registers one click callback that both the
 * root layout and the edit field fire, and reads the text back with getData. In account-number
 * mode the dash pattern depends on tabSelected and bankStyle, so after changing them the caller
 * uses changeAgentBankAction to reformat the existing text.
 */
package com.fenlaza.pmobile3.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.IndexLength
import com.fenlaza.pmobile3.constant.TextFieldTypeMode
import com.fenlaza.pmobile3.constant.TypeTabEditBankACInfo
import com.fenlaza.pmobile3.databinding.LayoutTextFieldBankAcInfoBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener

@SuppressLint("ClickableViewAccessibility")
class TextFieldBankACInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var iconDrawable: Drawable? = null
    /**
     * A single callback shared by both click listeners; while it is null, clicks do nothing.
     */
    private var listener: (() -> Unit)? = null
    /**
     * Inflated and attached as a property initializer, which runs before the init block, so
     * initView and initAction can already use it.
     */
    private val binding: LayoutTextFieldBankAcInfoBinding =
        LayoutTextFieldBankAcInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used when the styled attribute is absent; initView overwrites it before the mode switch.
     */
    private var mode = TextFieldTypeMode.INPUT_NRIC_NO_MODE.value

    var tvTitle: String = "-"
        set(value) {
            field = value
            binding.tlTitle.hint = value
        }

    /**
     * Together with tabSelected, this picks the dash pattern. It is compared by exact,
     * case-sensitive equality with the companion constants, so any other value leaves the digits
     * without dashes.
     */
    var bankStyle: String? = ""
    var tabSelected: Int? = 0

    var tvValue: String = "-"
        set(value) {
            field = value
            binding.edtValue.setText(value)
        }

    init {
        initView(context, attrs)
        initAction()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TextFieldBankACInfoView, 0, 0)
        typedArray.run {
            try {
                // Indices 0 and 1 are positions within the TextFieldBankACInfoView styleable;
                // recycling in finally releases the array even if a read throws.
                iconDrawable = typedArray.getDrawable(0)
                mode = typedArray.getInt(
                    1,
                    TextFieldTypeMode.INPUT_NRIC_NO_MODE.value
                )
            } finally {
                recycle()
            }
        }
        binding.run {
            edtValue.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, iconDrawable, null
                )

                // Mode values not listed here keep the plain editable field, with no filters and
                // no watcher.
                when (mode) {

                    TextFieldTypeMode.SELECT_ITEM_MODE.value,
                    TextFieldTypeMode.SELECT_DATE_MODE.value -> {
                        // Picker modes block focus and the cursor so no keyboard opens; the shown
                        // value is set through tvValue.
                        isFocusable = false
                        isCursorVisible = false
                        clearFocus()
                        isClickable = false
                    }
                    TextFieldTypeMode.INPUT_ACC_NO_MODE.value -> {
                        inputType = InputType.TYPE_CLASS_NUMBER
                        // The watcher is added only in this mode, so changeAgentBankAction has a
                        // visible effect only here.
                        formatAccountNo()
                    }
                    TextFieldTypeMode.INPUT_NRIC_NO_MODE.value -> {
                        // Replaces any existing filters. The whitespace filter runs before the
                        // length filter, so a pasted "1234 5678" becomes 8 characters and fits
                        // MAX_LENGTH.
                        filters = arrayOf<InputFilter>(
                            // strip whitespace from the input
                            InputFilter { source, _, _, _, _, _ ->
                                source.toString().filterNot { it.isWhitespace() }
                            },
                            // filterMaxLength
                            InputFilter.LengthFilter(MAX_LENGTH)
                        )
                    }
                }
            }
        }

    }

    fun setOnclickItem(action: (() -> Unit)? = null) {
        this.listener = action
    }

    /**
     * Returns the text as displayed, so in account-number mode it includes the inserted dashes.
     */
    fun getData(): String {
        return binding.edtValue.text.toString()
    }

    private fun initAction() {
        binding.run {
            layoutRoot.setOnSafeclickListener {
                listener?.invoke()
            }
            edtValue.setOnSafeclickListener {
                listener?.invoke()
            }
        }
    }

    fun changeAgentBankAction(bank: String?, tabPos: Int?) {
        bankStyle = bank
        tabSelected = tabPos
        // Setting the same text again fires the watcher, which strips the dashes and reinserts
        // them using the new bank and tab.
        binding.edtValue.setText(binding.edtValue.text.toString())
    }

    private fun formatAccountNo() {
        binding.edtValue.addTextChangedListener(object : TextWatcher {
            var isEditing = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The setText below re-enters afterTextChanged; this flag makes that nested call
                // return at once.
                if (isEditing) return
                isEditing = true
                val builder = StringBuilder()
                // Dashes are removed first so the pattern is always rebuilt from bare digits. If
                // no tab and bank pair matches, the field is left with no dashes at all.
                builder.append(editable.toString().replace("-", ""))

                when {
                    // SRS Tab - DBS
                    tabSelected == TypeTabEditBankACInfo.SRS_TAB.value && bankStyle == DBS_BANK_NAME -> {
                        builder.insertChar(
                            IndexLength.SRS_DBS_BANK.maxLength,
                            IndexLength.SRS_DBS_BANK.indexFirst,
                            IndexLength.SRS_DBS_BANK.indexSecond,
                            IndexLength.SRS_DBS_BANK.indexThird
                        )
                    }

                    // SRS Tab - OCBC
                    tabSelected == TypeTabEditBankACInfo.SRS_TAB.value && bankStyle == OCBC_BANK_NAME -> {
                        builder.insertChar(
                            IndexLength.SRS_OCBC_BANK.maxLength,
                            IndexLength.SRS_OCBC_BANK.indexFirst,
                            IndexLength.SRS_OCBC_BANK.indexSecond

                        )
                    }

                    // SRS or CPF OA Tab - UOB
                    (tabSelected == TypeTabEditBankACInfo.SRS_TAB.value || tabSelected == TypeTabEditBankACInfo.CPF_OA_TAB.value) && bankStyle == UOB_BANK_NAME -> {
                        builder.insertChar(
                            IndexLength.UOB_BANK.maxLength,
                            IndexLength.UOB_BANK.indexFirst,
                            IndexLength.UOB_BANK.indexSecond
                        )
                        binding.edtValue.setText(builder)
                        binding.edtValue.setSelection(builder.length)
                        isEditing = false
                        return
                    }

                    // CPF OA Tab - DBS
                    tabSelected == TypeTabEditBankACInfo.CPF_OA_TAB.value && bankStyle == DBS_BANK_NAME -> {
                        builder.insertChar(
                            IndexLength.CPF_DBS_BANK.maxLength,
                            IndexLength.CPF_DBS_BANK.indexFirst,
                            IndexLength.CPF_DBS_BANK.indexSecond,
                            IndexLength.CPF_DBS_BANK.indexThird
                        )
                    }

                    // CPF OA Tab - OCBC
                    tabSelected == TypeTabEditBankACInfo.CPF_OA_TAB.value && bankStyle == OCBC_BANK_NAME -> {
                        builder.insertChar(
                            IndexLength.CPF_OCBC_BANK.maxLength,
                            IndexLength.CPF_OCBC_BANK.indexFirst,
                            IndexLength.CPF_OCBC_BANK.indexSecond
                        )
                    }
                }
                // Moves the cursor to the end, since setText resets the selection.
                binding.edtValue.setText(builder)
                binding.edtValue.setSelection(builder.length)
                isEditing = false
            }
        })
    }

    /**
     * Inserts up to three dashes, then trims the text to maxLength. Each position counts the
     * dashes already inserted, and a dash goes in only when a character follows it. For example,
     * with indexFirst 3, indexSecond 7 and maxLength 12, "123456789" becomes "123-456789" and then
     * "123-456-789"; that is 11 characters, so nothing is trimmed.
     */
    private fun StringBuilder.insertChar(
        maxLength: Int, indexFirst: Int, indexSecond: Int, indexThird: Int? = null
    ): StringBuilder {

        // Swaps the field's filters for a length limit that counts the dashes, so input stops once
        // the formatted value is full.
        binding.edtValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        when {
            length > indexFirst -> {
                insert(indexFirst, "-")
            }
        }
        when {
            length > indexSecond -> {
                insert(indexSecond, "-")
            }
        }

        indexThird?.let {
            when {
                length > it -> {
                    insert(it, "-")
                }
            }
        }

        when {
            // Drops any overflow, such as pasted text longer than the pattern allows.
            length > maxLength -> {
                this.delete(maxLength, length)
            }
        }
        return this
    }

    companion object {
        const val MAX_LENGTH = 8
        const val DBS_BANK_NAME = "DBS"
        const val OCBC_BANK_NAME = "OCBC"
        const val UOB_BANK_NAME = "UOB"
    }
}
