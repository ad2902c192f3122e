/*
 * Lists per-currency ledger balances, each row with a withdraw action. setList swaps in the
 * caller's list by reference and redraws all rows. Binding fills in the currency and balance text
 * and enables withdraw only for withdrawable ledgers. A withdraw click passes the row's currency
 * and balance strings to the callback given to setCallBack.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCurrencyEquityBalanceBinding
import com.fenlaza.pmobile3.model.Ledger

class CurrencyEquityBalanceAdapter :
    RecyclerView.Adapter<CurrencyEquityBalanceAdapter.CurrencyEquityBalanceHolder>() {

    private var mCurrencyList: List<Ledger> = ArrayList()
    private var mCallBack: ((String, String) -> Unit)? = null

    inner class CurrencyEquityBalanceHolder(var itemBinding: ItemCurrencyEquityBalanceBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setCallBack(callback: (String, String) -> Unit) {
        mCallBack = callback
    }

    fun setList(list: List<Ledger>) {
        mCurrencyList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CurrencyEquityBalanceHolder {
        // The parent's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        val itemBinding = ItemCurrencyEquityBalanceBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )
        return CurrencyEquityBalanceHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CurrencyEquityBalanceHolder, position: Int) {
        val model = mCurrencyList[position]
        holder.itemBinding.apply {
            tvCurrency.text = model.currency
            tvFundQuantity.text = model.balance
            // Only a value of exactly true enables withdraw. A disabled button is dimmed to 0.75
            // alpha.
            tvWithdraw.isEnabled = model.withdrawable == true
            tvWithdraw.alpha = if (tvWithdraw.isEnabled) 1f else 0.75f
            tvWithdraw.setOnClickListener {
                // The values are read back from the row's TextViews, so the callback gets the
                // strings exactly as displayed.
                mCallBack?.invoke(
                    tvCurrency.text.toString(),
                    tvFundQuantity.text.toString()
                )
            }
        }
    }

    override fun getItemCount(): Int = mCurrencyList.size
}
