/*
 * Shows a bottom-sheet confirmation for a basket fund order and returns the user's trade password
 * and email-copy choice to the caller through callback. It reads both the validation result and
 * the basket orders from a TradeCartViewModel shared across the cash basket navigation graph,
 * observing them as they arrive. Declaration checkboxes and the password field together decide
 * whether the confirm button is enabled. On confirm, the trimmed password and the email checkbox
 * state, as a string, go to callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CartBasketOrderAdapter
import com.fenlaza.pmobile3.adapter.NameCartAdapter
import com.fenlaza.pmobile3.databinding.DialogConfirmCartBasketFundBinding
import com.fenlaza.pmobile3.databinding.LayoutCheckboxDialogConfirmRspBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.makeLinks
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.BasketOrderModel
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeCartViewModel

/**
 * callback gets the trimmed password first and the email checkbox's isChecked as text second,
 * which may be "null" when no such checkbox row is found.
 */
class DialogConfirmCartBasketFund(
    val callback: (String, String) -> Unit
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Scoped to the cash basket nav graph, so this dialog shares its state with the other screens
     * in that graph.
     */
    private val mTradeCartViewModel: TradeCartViewModel by navGraphViewModels(R.id.nav_graph_cash_basket)
    private var mDialogCartBasket: DialogConfirmCartBasketFundBinding? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Set true by setEnableConfirmButton whenever the password field is not visible, so a hidden
     * password never blocks confirming.
     */
    private var hasEnterPassWord = false
    private var isSelectedCheckBox = false
    internal var mCartBasketOrderAdapter = CartBasketOrderAdapter(isEditScreen = false)
    internal var mCartNameBasketAdapter = NameCartAdapter(isEditScreen = false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mDialogCartBasket =
            DialogConfirmCartBasketFundBinding.inflate(layoutInflater)
        dialog?.setContentView(mDialogCartBasket!!.root)
        initListener()
        initObserver()
        dialog?.let {
            it.setHeightBottomSheetDialog(requireContext())
            // Stretches the window to match the parent in both directions after the sheet height
            // is set.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setUpRecycler()
        return dialog as BottomSheetDialog
    }

    private fun setUpRecycler(){
        mDialogCartBasket?.let { binding ->
            binding.rvValueCart.adapter = mCartBasketOrderAdapter
            binding.rvCounterCart.adapter = mCartNameBasketAdapter
            // The names list drives the values list: once the names list finishes a layout pass,
            // the same data is copied into the values adapter, so both lists show the same rows.
            binding.rvCounterCart.layoutManager = object : LinearLayoutManager(activity) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Posting defers the update until after the current layout pass has finished.
                    binding.rvValueCart.post {
                        mCartBasketOrderAdapter.setList(mCartNameBasketAdapter.getData())
                    }
                }
            }
        }
    }

    private fun initObserver() {
        mTradeCartViewModel.mValidateBasketFundLiveData.observe(this) {
            setUpNote(it)
        }
        mTradeCartViewModel.mListBasketOrderLiveData.observe(this) {
            // When the fragment is detached (context null), the list falls back to empty instead
            // of calling requireContext, which would throw.
            val listBasket: ArrayList<BasketOrderModel> =
                (if (context == null) null else
                    mTradeCartViewModel.getListBasketOrder(
                        requireContext(),
                        it.basketOrders
                    )) ?: arrayListOf()
            mCartNameBasketAdapter.setList(listBasket)
        }
    }

    private fun setUpNote(validateModel: TradeFundValidateModel) {
        mDialogCartBasket?.let {
            // Password field and its label are shown only when passwordRequire is exactly true;
            // null counts as false.
            it.edtPassword.visibility =
                if (validateModel.passwordRequire == true) VISIBLE else GONE
            it.tvPasswordConfirmation.visibility =
                if (validateModel.passwordRequire == true) VISIBLE else GONE
            addCheckBox(validateModel)
        }
    }

    private fun addCheckBox(validateModel: TradeFundValidateModel) {
        mDialogCartBasket?.let { binding ->
            binding.iclCheckBox?.layoutNote?.let {
                // Only options with allowTrade true get a row, so child positions in layoutNote
                // can differ from option indexes. For example, options [allowed, not allowed,
                // allowed] produce two rows, at child 0 and child 1.
                validateModel.declarationOptions?.forEachIndexed { i, declarationOption ->
                    if (declarationOption.allowTrade == true) {
                        val item = LayoutCheckboxDialogConfirmRspBinding.inflate(layoutInflater)
                        // Text is the title, with desc on a new line when desc is non-empty; a
                        // null title leaves the text null.
                        item.tvSendEmail.text = declarationOption.title?.let {
                            "$it" + if (!declarationOption.desc.isNullOrEmpty()) "\n${declarationOption.desc}" else ""
                        }
                        // Writes the checked state back into the option at its original index i in
                        // the live validation model, which enableConfirmButton and submitBasket
                        // read later.
                        item.cbSendEmail.setOnCheckedChangeListener { _, isChecked ->
                            mTradeCartViewModel.mValidateBasketFundLiveData.value?.declarationOptions?.get(
                                i
                            )?.isChecked = isChecked
                            enableConfirmButton()
                        }
                        // Disclaimer and terms links are added only to the last option's row, and
                        // only when that last option has allowTrade true.
                        if (i == validateModel.declarationOptions?.size?.minus(1)) {
                            item.tvSendEmail.apply {
                                highlightText(getString(R.string.disclaimerLabel))
                                highlightText(getString(R.string.termsAndConditionsLabel))
                                makeLinks(
                                    Pair(getString(R.string.disclaimerLabel), View.OnClickListener {
                                        setOnClickTextView(getString(R.string.disclaimerLabel))
                                    }),
                                    Pair(
                                        getString(R.string.termsAndConditionsLabel),
                                        View.OnClickListener {
                                            setOnClickTextView(getString(R.string.termsAndConditionsLabel))
                                        })
                                )
                            }
                        }
                        it.addView(item.root)
                    }
                }
            }
        }
    }

    private fun initListener() {
        mDialogCartBasket?.let { binding ->
            binding.edtPassword.watchText {
                hasEnterPassWord = it.isNotEmpty()
                setEnableConfirmButton()
            }
            // Keep the header and the rows scrolled together horizontally
            binding.scTitle.setOnScrollChangeListener { _, x, _, _, _ ->
                binding.rvhInfoCart.scrollX = x
            }
            binding.rvhInfoCart.setOnScrollChangeListener { _, x, _, _, _ ->
                binding.scTitle.scrollX = x
            }
            binding.tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmCartBasketFund)
            binding.imgCloseDialog.setOnClickListener(this@DialogConfirmCartBasketFund)
            binding.edtPassword.setSwitchPasswordDialog()
        }
    }

    private fun enableConfirmButton() {
        // Starts as true and is ANDed with each declaration's isChecked, so one unchecked
        // declaration leaves it false.
        isSelectedCheckBox = true
        if (mDialogCartBasket?.iclCheckBox == null) {
            return
        }
        val isDeclaration =
            mTradeCartViewModel.mValidateBasketFundLiveData.value?.declarationOptions?.filter {
                it.isCbSendEmail != true
            }

        isDeclaration?.forEach { option ->
            isSelectedCheckBox = isSelectedCheckBox && option.isChecked == true
            setEnableConfirmButton()
        }
    }

    private fun setEnableConfirmButton() {
        mDialogCartBasket?.let {
            val btnConfirm = it.tvTradeTicketConfirm
            if (it.edtPassword.visibility != VISIBLE) {
                hasEnterPassWord = true
            }
            // The button is enabled only when declarations are ticked and the password is either
            // entered or not required; when disabled it is dimmed to 0.4 alpha.
            btnConfirm.isEnabled = isSelectedCheckBox && hasEnterPassWord
            btnConfirm.alpha = if (isSelectedCheckBox && hasEnterPassWord) 1f else 0.4f
        }
    }

    private fun setOnClickTextView(text: String) {
        val bundle = Bundle()
        // Builds [url, label] for the chosen link; the url is taken from the current validation
        // value and may be null.
        val listComponent =
            if (text == getString(R.string.disclaimerLabel)) arrayListOf(
                mTradeCartViewModel.mValidateBasketFundLiveData.value?.disclaimerURL,
                getString(R.string.disclaimerLabel)
            ) else arrayListOf(
                mTradeCartViewModel.mValidateBasketFundLiveData.value?.termConditionURL,
                getString(R.string.termsAndConditionsLabel)
            )
        bundle.putStringArrayList("KEY_TITLE_AND_URL", listComponent)
        findNavController().navigateWithAnim(R.id.toSupportScreen, bundle)
    }

    override fun onClick(v: View?) {
        mDialogCartBasket?.let {
            // Matches the clicked view by identity against the bound views; other views are
            // ignored.
            when (v) {
                it.tvTradeTicketConfirm -> {
                    submitBasket()
                }
                it.imgCloseDialog -> {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun submitBasket() {
        val binding = mDialogCartBasket ?: return
        val context = this@DialogConfirmCartBasketFund.context ?: return
        // A visible but blank password moves focus to the field and stops submitting.
        if (binding.edtPassword.visibility == VISIBLE && binding.edtPassword.text.toString().trim().isEmpty()) {
            binding.edtPassword.requestFocus()
            return
        }
        run {
            // The return exits submitBasket, since run is inline. With no declaration options or
            // no email option, callback is never called.
            val list =
                mTradeCartViewModel.mValidateBasketFundLiveData.value?.declarationOptions ?: return
            val cbSendEmailIndex = list.indexOfFirst { option ->
                option.isCbSendEmail == true
            }
            if (cbSendEmailIndex < 0) return
            // Turns the option index into a row position by counting allowed options before it.
            // For example, options [allowed, not allowed, allowed email] give index 2, one allowed
            // before it, so row 1. An email option without allowTrade gives -1.
            val cbSendEmailRow = if (list[cbSendEmailIndex].allowTrade == true)
                list.take(cbSendEmailIndex).count { it.allowTrade == true } else -1
            // getChildAt returns null when the position is out of range, such as -1, so the second
            // argument then becomes the string "null".
            callback(
                binding.edtPassword.text.toString().trim(),
                mDialogCartBasket?.iclCheckBox?.layoutNote?.getChildAt(cbSendEmailRow)
                    ?.findViewById<AppCompatCheckBox>(
                        R.id.cbSendEmail
                    )?.isChecked.toString()
            )
        }
    }
}
