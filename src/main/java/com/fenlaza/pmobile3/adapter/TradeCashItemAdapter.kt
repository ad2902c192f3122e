/*
 * Shows one card per cash ledger, with its currency and its balance formatted as a grouped
 * two-decimal number. The host supplies rows through setList and a tap handler through
 * setCallback, in either order, because the handler is read only when a card is tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTradeFeatureFxCashBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.TradeCashLedgersModel
import java.util.Locale

class TradeCashItemAdapter :
    RecyclerView.Adapter<TradeCashItemAdapter.TradeCashItemViewHolder>() {

    private var mListTradeCashItem = ArrayList<TradeCashLedgersModel>()

    private var mCallback: ((canClickCheck: Boolean) -> Unit)? = null

    /**
     * Keeps the caller's list by reference and redraws every row, so later edits to that list
     * appear only after another refresh.
     */
    fun setList(list: ArrayList<TradeCashLedgersModel>) {
        mListTradeCashItem = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

    inner class TradeCashItemViewHolder(var itemBinding: ItemTradeFeatureFxCashBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * The parent's context must be an Activity, or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TradeCashItemViewHolder(
            ItemTradeFeatureFxCashBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )

    override fun getItemCount() = mListTradeCashItem.size

    override fun onBindViewHolder(holder: TradeCashItemViewHolder, position: Int) {
        val item = mListTradeCashItem[position]

        holder.itemBinding.run {
            tvTradeCashCurrency.text = item.currency
            // English locale fixes comma grouping and a period decimal on every device, so a value
            // of 1234.5 shows as "1,234.50".
            tvTradeCashAvailableFunds.text = String.format(
                Locale.ENGLISH, "%,.2f",
                item.balance.convertStringToNumber()
            )
            // Withdrawable ledgers are highlighted and fully opaque, the rest are dimmed
            cvTradeCashStatus.run {
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (item.withdrawable)
                            R.color.colorSecondaryVariant4
                        else
                            R.color.colorSecondaryVariant3
                    )
                )
                setOnClickListener {
                    // Taps on non-withdrawable ledgers still fire and pass false; with no handler
                    // set, nothing happens.
                    mCallback?.invoke(item.withdrawable)
                }
                // Both branches assign alpha, so a recycled card never keeps the previous row's
                // dimming.
                alpha = if (item.withdrawable) 1f else 0.45f
            }
        }
    }
}
