/*
 * A bottom sheet that asks the user to confirm a unit trust RSP instruction, or an amendment of
 * one. It shows the declaration checkboxes, the column headers and the fund rows, then submits the
 * entry with an optional encrypted password. onCreateDialog inflates the binding and then calls
 * four setup steps in a fixed order. initData edits model.declarationOptions in place, and
 * initViews then turns each option into a checkbox row. The items' isChecked flags are the state
 * shared between the checkbox listeners and enableConfirmButton, which gates the confirm button.
 * After a successful submit, callback receives the success message.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CounterNameUTAdapter
import com.fenlaza.pmobile3.adapter.OrderConfirmationUTAdapter
import com.fenlaza.pmobile3.constant.OrderConfirmationUT
import com.fenlaza.pmobile3.databinding.DialogUtOrderConfirmationRspBinding
import com.fenlaza.pmobile3.databinding.ItemChildCheckboxOrderConfirmationUtBinding
import com.fenlaza.pmobile3.databinding.ItemChildColumnUtOrderBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.model.responseapimodel.CounterUnitTrustSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.DeclarationOptionsModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.spannable.ClickableStateSpan
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.justify
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

/**
 * listCounter supplies fund names for new instructions, and listRspDetail does the same when
 * isAmend is true. validateEntry is passed unchanged to the submit call. If messageSuccess is set,
 * it replaces the message that comes back from the view model.
 */
class DialogUTOrderConfirmationRsp(
    val listCounter: ArrayList<CounterUnitTrustSubmitModel>,
    val model: UnitTrustRspInstructionModel,
    private val validateEntry: String,
    val isAmend: Boolean = false,
    private val listRspDetail: List<CounterUnitTrustSubmitModel>? = null,
    val messageSuccess: String? = null,
    val callback: (message: String) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Kept so the close icon can dismiss the sheet that onCreateDialog created.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Stays null until onCreateDialog inflates it, so every helper reaches views through a
     * null-safe call.
     */
    var binding: DialogUtOrderConfirmationRspBinding? = null
    /**
     * Built through its no-argument constructor on first use, which happens on the first confirm
     * tap.
     */
    private val mTradeSbpViewModel: TradeRspViewModel by lazy { TradeRspViewModel() }

    companion object {
        const val TRADE_RSP = "TRADE_RSP"
    }

    /**
     * The first adapter pair holds new instructions, or existing ones when amending. The second
     * pair below gets data only when isAmend is true.
     */
    private val mCounterNameUTAdapter: CounterNameUTAdapter by lazy {
        CounterNameUTAdapter()
    }

    private val mOrderConfirmationUTAdapter: OrderConfirmationUTAdapter by lazy {
        OrderConfirmationUTAdapter()
    }

    private val mCounterNameUTAdapter2: CounterNameUTAdapter by lazy {
        CounterNameUTAdapter()
    }

    private val mOrderConfirmationUTAdapter2: OrderConfirmationUTAdapter by lazy {
        OrderConfirmationUTAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Without a context the plain dialog is returned with no content and none of the setup
        // runs.
        val context = context ?: return dialog!!

        binding = DialogUtOrderConfirmationRspBinding.inflate(layoutInflater)
        dialog?.setContentView(binding!!.root)
        dialog?.setHeightBottomSheetDialog(context, 100)
        // initData must run before initViews, because initViews renders the option list that
        // initData filters and extends.
        initData()
        initViews()
        initRecyclerview()
        initListener()
        return dialog as BottomSheetDialog
    }

    /**
     * Works on the model's own list, so the changes are visible everywhere the model is shared.
     * Example: with [A, B, C] the result is [A, terms, B, C]; with [A] it is [A, terms]; with an
     * empty list it is [terms]. Options whose allowTrade is null survive the filter. When
     * declarationOptions is null, nothing is inserted.
     */
    private fun initData() {
        // Drop options that do not allow trading, then insert the terms & conditions declaration as the second entry
        if (model.declarationOptions != null) model.declarationOptions?.removeAll(model.declarationOptions?.filter { it.allowTrade == false }.orEmpty().toMutableSet())
        // When context is null, the display text comes back as "" and the span list comes back
        // empty.
        val termsOption = DeclarationOptionsModel(false, displayText = highLightTextAttchedWithLink(model), spanData = getSpanDataTermsCondition())
        model.declarationOptions?.let { options ->
            if (options.size <= 1) options.add(termsOption) else options.add(1, termsOption)
        }
    }

    /**
     * Pairs each link phrase with a clickable span that has a normal colour and a pressed colour.
     * The list goes to justify together with the linked text. It stays empty when no context is
     * attached.
     */
    private fun getSpanDataTermsCondition(): MutableList<Pair<String, CharacterStyle>> =
        mutableListOf<Pair<String, CharacterStyle>>().also { listAction ->
            context?.let { ct ->
                listAction += Pair(
                    getString(R.string.declarationTermsConditionDisclaimer),
                    ClickableStateSpan(ContextCompat.getColor(ct, R.color.colorHighLight), ContextCompat.getColor(ct, R.color.colorPressHighlight)) {
                        openWebView(model.disclaimerURL.orEmpty(), getString(R.string.disclaimerLabel))
                    }
                )
                listAction += Pair(
                    getString(R.string.declarationTermsConditionTerms),
                    ClickableStateSpan(ContextCompat.getColor(ct, R.color.colorHighLight), ContextCompat.getColor(ct, R.color.colorPressHighlight)) {
                        openWebView(model.termConditionURL.orEmpty(), getString(R.string.termsAndConditionsLabel))
                    }
                )
            }
        }

    /**
     * Rebuilds the description as: text before the GIRO label, a clickable label, then the text
     * after it. If the label does not occur in giroStr, substringBefore and substringAfter both
     * return the whole string.
     */
    private fun highLightGiroText(giroStr: String): CharSequence {
        return SpannableStringBuilder()
            .append(giroStr.substringBefore(getString(R.string.giroLinkageApplicationLabel))).appendSpace()
            .withClickLinkSpanBlueLight(
                context ?: return "",
                getString(R.string.giroLinkageApplicationLabel)
            )
            {
                // Opens the GIRO form document in the support screen, titled with the GIRO
                // declaration label.
                openWebView("https://fileserver.example/UnitTrust/CPFForms/Form_GIRO.pdf", getString(R.string.giroDeclarationLabel))
            }
            .appendSpace()
            .append(giroStr.substringAfter(getString(R.string.giroLinkageApplicationLabel)))
    }

    /**
     * Joins the three fixed text parts with the disclaimer link and the terms link in between,
     * with a space around each link. The return inside the chain makes the function return "" when
     * context is null.
     */
    fun highLightTextAttchedWithLink(model: UnitTrustRspInstructionModel): CharSequence {
        return SpannableStringBuilder()
            .append(getString(R.string.declarationTermsCondition1)).appendSpace()
            .withClickLinkSpanBlueLight(
                context ?: return "",
                getString(R.string.declarationTermsConditionDisclaimer)
            )
            {
                openWebView(model.disclaimerURL.orEmpty(), getString(R.string.disclaimerLabel))
            }
            .appendSpace()
            .append(getString(R.string.declarationTermsCondition2)).appendSpace()
            .withClickLinkSpanBlueLight(
                context ?: return "",
                getString(R.string.declarationTermsConditionTerms)
            )
            {
                openWebView(model.termConditionURL.orEmpty(), getString(R.string.termsAndConditionsLabel))
            }
            .appendSpace()
            .append(getString(R.string.declarationTermsCondition3))
    }

    private fun initViews() {
        binding?.run {

            // Amend mode relabels the first list as existing instructions and shows the second
            // group for the new ones.
            tvOrderInstructionUT.setText(if (isAmend) R.string.existingInstructionsLabel else R.string.orderInstructionsLabel)

            groupRcv2.isVisible = isAmend

            if (!isAmend) viewLineTitleNewInstruction.isVisible = false

            tvOrderAmount.justify()
        }

        binding?.apply {
            // The password row appears only when passwordRequire is exactly true; null hides it.
            edtConfirmationUT.isVisible = model.passwordRequire == true
            tvConfirmationUT.isVisible = model.passwordRequire == true

            // In amend mode the second header gets every column and the first header only the
            // first three. Otherwise the single header gets every column.
            if (isAmend) {
                addTitleExisting(llHeaderColumnUT2, true)
                addTitleExisting(llHeaderColumnUT, false)
            } else {
                addTitleExisting(llHeaderColumnUT, true)
            }

            // The rows are cleared first so that rebuilding the list never duplicates them.
            llCheckPermissionUT.removeAllViews()
            model.declarationOptions?.forEach { item ->
                val binding = ItemChildCheckboxOrderConfirmationUtBinding.inflate(layoutInflater, root, false)
                // The financial advice option gets a fixed description and the same terms and
                // disclaimer links as the inserted terms option.
                if (item.title == getString(R.string.financial_advice_label)){
                    item.desc = getString(R.string.financial_advice_description)
                    item.displayText = highLightTextAttchedWithLink(model)
                    item.spanData = getSpanDataTermsCondition()
                }
                else if (item.title == getString(R.string.giroDeclarationLabel)) {
                    // For the GIRO option, the link span is added to the item's spanData so
                    // justify can keep the clickable phrase.
                    context?.let { ct ->
                        item.displayText = highLightGiroText(item.desc.orEmpty())
                        item.spanData.add(
                            Pair(getString(R.string.giroLinkageApplicationLabel), ClickableStateSpan(ContextCompat.getColor(ct, R.color.colorHighLight), ContextCompat.getColor(ct, R.color.colorPressHighlight)) {
                                openWebView("https://fileserver.example/UnitTrust/CPFForms/Form_GIRO.pdf", getString(R.string.giroDeclarationLabel))
                            })
                        )
                    }
                }
                // Options without display text show the title and description on two plain lines.
                if (item.displayText == null) {
                    binding.tvCheckboxDes.text = "${item.title}\n${item.desc}"
                    binding.tvCheckboxDes.justify()
                } else {
                    binding.tvCheckboxDes.setLinkSpanText(item.displayText!!)
                    binding.tvCheckboxDes.justify(item.spanData)
                }
                // After initData, the remaining options have allowTrade true or null. True starts
                // checked and null starts unchecked.
                binding.cbOrderConfirmationUT.isChecked = item.allowTrade == true
                // The initial state is copied into the model because enableConfirmButton reads
                // isChecked, not the views. enableConfirmButton is not called here, so the button
                // keeps its layout state until the first toggle.
                item.isChecked = binding.cbOrderConfirmationUT.isChecked
                binding.cbOrderConfirmationUT.setOnCheckedChangeListener { _, b ->
                    item.isChecked = b
                    enableConfirmButton()
                }
                llCheckPermissionUT.addView(binding.root)
            }

            tvNoteUT.justify()
        }

    }

    /**
     * The parameter shadows the binding property of the same name, so the header passed in is the
     * one filled. isExisting true adds a column for every OrderConfirmationUT value; false adds
     * only indices 0 to 2.
     */
    private fun addTitleExisting(llHeaderColumnUT: LinearLayout, isExisting: Boolean) {
        binding?.run {
            llHeaderColumnUT.removeAllViews()
            // Without existing instructions only the first three columns are shown
            OrderConfirmationUT.values().forEachIndexed { index, orderConfirmation ->
                if (isExisting || (!isExisting && index < 3)) {
                    val itemBinding = ItemChildColumnUtOrderBinding.inflate(layoutInflater, root, false)
                    itemBinding.tvColumnHeader.text = orderConfirmation.nameColumn
                    llHeaderColumnUT.addView(itemBinding.root)
                }
            }

        }
    }

    /**
     * The button is enabled only when every option is checked. A null list counts as enabled, and
     * an empty list also passes all. Disabled buttons are dimmed to 0.45 alpha.
     */
    private fun enableConfirmButton() {
        val isEnableConfirmButton = model.declarationOptions?.all { it.isChecked == true } ?: true
        binding?.btnConfirm?.run {
            alpha = if (isEnableConfirmButton) 1f else 0.45f
            isEnabled = isEnableConfirmButton
        }
    }

    private fun initListener() {
        binding?.apply {
            // Keep header and counter rows scrolled together
            svhHeaderUT.setOnScrollChangeListener { _: View, scrollX: Int, _: Int, _: Int, _: Int ->
                svhCounterUT.scrollX = scrollX
            }
            svhCounterUT.setOnScrollChangeListener { _: View, scrollX: Int, _: Int, _: Int, _: Int ->
                svhHeaderUT.scrollX = scrollX
            }
            svhHeaderUT2.setOnScrollChangeListener { _: View, scrollX: Int, _: Int, _: Int, _: Int ->
                svhCounterUT2.scrollX = scrollX
            }
            svhCounterUT2.setOnScrollChangeListener { _: View, scrollX: Int, _: Int, _: Int, _: Int ->
                svhHeaderUT2.scrollX = scrollX
            }

            // Confirm works only while enabled, which enableConfirmButton controls.
            btnConfirm.setOnClickListener { onConfirm() }

            ivCloseDialogUT.setOnClickListener {
                dialog?.dismiss()
            }

            // Adds the show and hide password toggle to the confirmation field.
            edtConfirmationUT.setSwitchPasswordDialog()
        }
    }

    private fun initRecyclerview() {
        binding?.run {
            rvListNameCounterUT.adapter = mCounterNameUTAdapter
            rvListNameCounterUT.layoutManager = LinearLayoutManager(context)

            rvListCounterUTConfirm.adapter = mOrderConfirmationUTAdapter
            rvListCounterUTConfirm.layoutManager = LinearLayoutManager(context)

            rvListNameCounterUT2.adapter = mCounterNameUTAdapter2
            rvListNameCounterUT2.layoutManager = LinearLayoutManager(context)

            rvListCounterUTConfirm2.adapter = mOrderConfirmationUTAdapter2
            rvListCounterUTConfirm2.layoutManager = LinearLayoutManager(context)

            // Existing instructions use their own fundname field as the row name. New instructions
            // first look up a display name by fundCode.
            if (isAmend) {
                model.rspExistingInstructions?.also { rsp ->
                    mOrderConfirmationUTAdapter.setList(rsp)
                    mCounterNameUTAdapter.setList(rsp.map { it.fundname.orEmpty() })
                }
                model.rspNewInstructions?.also { rsp ->
                    rsp.forEach { item ->
                        val fundName = listRspDetail?.find { it.fundCode == item.fundCode }?.fundName
                        // The name is replaced only by a non-empty match. Example: a fundCode with
                        // no match in listRspDetail keeps its own fundName, or shows "" if that is
                        // null.
                        if (fundName.isNullOrEmpty().not()) item.fundName = fundName
                    }
                    mOrderConfirmationUTAdapter2.setList(rsp)
                    mCounterNameUTAdapter2.setList(rsp.map { it.fundName.orEmpty() })
                }
            } else {
                model.rspNewInstructions?.also { rsp ->
                    rsp.forEach { item ->
                        val fundName = listCounter.find { it.fundCode == item.fundCode }?.fundName
                        if (fundName.isNullOrEmpty().not()) item.fundName = fundName
                    }
                    mOrderConfirmationUTAdapter.setList(rsp)
                    mCounterNameUTAdapter.setList(rsp.map { it.fundName.orEmpty() })
                }
            }
        }
    }

    /**
     * Sends the URL and title as a two-item string list under one key. A missing model URL arrives
     * as "".
     */
    private fun openWebView(url: String, title: String) {
        val key = "KEY_TITLE_AND_URL"
        findNavController().navigateWithAnim(
            R.id.toSupportScreen,
            Bundle().apply { putStringArrayList(key, arrayListOf(url, title)) }
        )
    }

    /**
     * Does nothing when detached from a context or when declarationOptions is null.
     */
    private fun onConfirm() {
        val context = context ?: return

        model.declarationOptions?.also {
            // An empty password is sent as "". A non-empty one is encrypted, and a null encryption
            // result also becomes "". A missing binding aborts the submit.
            val password = binding?.edtConfirmationUT?.text?.toString()?.let { pw ->
                if (pw.isNotEmpty()) EncryptUtil.encryptPassWord(context, pw).orEmpty() else pw
            } ?: return@also

            // The dialog is not dismissed here; the caller decides what happens through callback.
            mTradeSbpViewModel.submitUTRspInstruction(
                context,
                validateEntry, password, false, "1", true
            ) {
                // messageSuccess, when set, wins over the message supplied by the view model.
                callback(messageSuccess ?: it)
            }
        }

    }
}
