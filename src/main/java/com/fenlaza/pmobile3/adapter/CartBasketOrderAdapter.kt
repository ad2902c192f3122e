/*
 * Shows basket order rows in a RecyclerView and, on the edit screen, collects edited investment
 * amounts. setList replaces the rows and rebuilds a parallel list of update entries holding basket
 * ID, fund code and amount for every row but the last. Each bind of an editable row attaches a
 * text watcher that rewrites the update entry at that row's position, so getListData returns the
 * current edits. getListDelete reports rows flagged for deletion. Both lists are empty until
 * setList is called.
 */
package com.fenlaza.pmobile3.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.DividendOption
import com.fenlaza.pmobile3.databinding.ItemCartBasketOrderBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.model.BasketOrderModel
import com.fenlaza.pmobile3.model.UpdateCartBasketModel

/**
 * isEditScreen is read on every bind, so changing it only affects rows bound afterwards.
 */
class CartBasketOrderAdapter(var isEditScreen: Boolean) :
    RecyclerView.Adapter<CartBasketOrderAdapter.CartViewHolder>() {
    private var mListHistoryAlert: List<BasketOrderModel> = arrayListOf()
    private var mListUpdateValue = mutableListOf<UpdateCartBasketModel>()
    var listEdit = arrayListOf<UpdateCartBasketModel>()

    inner class CartViewHolder(var itemBinding: ItemCartBasketOrderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var amountWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding =
            ItemCartBasketOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }

    fun getListData() = mListUpdateValue as ArrayList<UpdateCartBasketModel>

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = mListHistoryAlert[position]
        var isEditable = isEditScreen
        // A total row stays read-only even on the edit screen, so it gets no watcher and never
        // writes to the update list.
        if (item.isTotal && isEditScreen) isEditable = false
        holder.itemBinding.apply {
            holder.amountWatcher?.let { edtInstrustAmount.removeTextChangedListener(it) }
            holder.amountWatcher = null
            if (isEditable) {
                // The text is set before the watcher is attached, so filling the field during bind
                // does not overwrite the update entry.
                edtInstrustAmount.setText(item.invAmount)
                // The previous watcher is removed on every bind, so a recycled view only writes
                // to the position it currently shows.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Replaces the whole entry, keeping basketID and fundCode and storing the
                        // typed text reparsed as a Long string, at the position captured when the
                        // row was bound.
                        mListUpdateValue[position] = UpdateCartBasketModel(
                            basketID = mListUpdateValue.getOrNull(position)?.basketID.toString(),
                            invAmount = p0.toString().convertStringToNumberToLong().toString(),
                            fundCode = mListUpdateValue.getOrNull(position)?.fundCode
                        )
                    }
                }
                edtInstrustAmount.addTextChangedListener(watcher)
                holder.amountWatcher = watcher
            }
            edtInstrustAmount.isVisible = isEditable
            // isInvisible keeps the label's space in the layout while the edit field is shown in
            // its place.
            tvInstrustAmount.isInvisible = isEditable
            tvInstrustAmount.text = item.invAmount
            tvCurrency.text = item.paymentCurrency
            tvFundSource.text = item.fundSource
            tvDividend.text = getValueDividend(item.dividendOption ?: "")
            tvSaleCharge.text = item.salesCharge
            // Each row takes the height stored on its model rather than wrapping its content.
            containerView.layoutParams.height = item.heightLayout
        }
    }

    /**
     * Maps the REINVEST and WITHDRAW option codes to their display values, and any other code is
     * shown unchanged, including a null option, which arrives here as an empty string.
     */
    private fun getValueDividend(dividendOption: String): String {
        if (dividendOption == DividendOption.REINVEST.option) {
            return DividendOption.REINVEST.value
        } else if (dividendOption == DividendOption.WITHDRAW.option) {
            return DividendOption.WITHDRAW.value
        }
        return dividendOption
    }

    override fun getItemCount(): Int {
        return mListHistoryAlert.size
    }

    fun setList(list: List<BasketOrderModel>) {
        mListHistoryAlert = list
        setUpListUpdate()
        notifyDataSetChanged()
    }

    private fun setUpListUpdate() {
        mListUpdateValue.clear()
        mListHistoryAlert.forEach {
            mListUpdateValue.add(
                UpdateCartBasketModel(
                    basketID = it.basketID.toString(),
                    fundCode = it.fundCode,
                    invAmount = it.invAmount
                )
            )
        }
        // The last row has no update entry
        if (mListHistoryAlert.size > 0) mListUpdateValue.removeAt(mListHistoryAlert.size - 1)
    }

    /**
     * The filter runs again on each call, so the result reflects the isDelete flags at the time of
     * the call.
     */
    fun getListDelete() = mListHistoryAlert.filter { it.isDelete }
}
