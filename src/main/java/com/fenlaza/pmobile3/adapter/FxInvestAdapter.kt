/*
 * Shows transaction history rows, using the type string given at construction to decide whether
 * the product label is the symbol or the order type. A full bind fills every field and sets the
 * click callback. Changing mIsLandScapeScreen triggers a partial rebind of all rows with the
 * ROTATE_SCREEN payload, and the payload overload then only toggles the quantity and order type
 * columns. When there is no payload, that overload defers to the base class, which runs the full
 * bind.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PayloadType
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryInvestBinding
import com.fenlaza.pmobile3.extensions.setColorFromHexCode
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.model.FxInvest
import com.fenlaza.pmobile3.ui.common.CommonUtils

class FxInvestAdapter(private val type: String?) : RecyclerView.Adapter<FxInvestAdapter.FxInvestViewHolder>() {


    inner class FxInvestViewHolder(val itemBinding: ItemTransactionHistoryInvestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Runs on every full bind and for each ROTATE_SCREEN payload: landscape shows the quantity
         * and order type columns, and portrait hides them.
         */
        fun setUpUiWithOrientation() {
            itemBinding.tvQuantity.visibility =
                if (mIsLandScapeScreen) View.VISIBLE else View.GONE
            itemBinding.tvOrderType.visibility =
                if (mIsLandScapeScreen) View.VISIBLE else View.GONE
        }
    }

    private var mListTransactionHistory: ArrayList<FxInvest> = arrayListOf()
    private var mCallBack: ((FxInvest) -> Unit?)? = null
    /**
     * Every assignment, even of the same value, redraws all rows through the payload path instead
     * of a full rebind.
     */
    var mIsLandScapeScreen: Boolean = false
        set(value) {
            field = value
            // Covers all current rows; with an empty list itemCount is 0 and nothing is rebound.
            notifyItemRangeChanged(0, itemCount, PayloadType.ROTATE_SCREEN)
        }

    fun getType() = type

    fun setList(arrayList: ArrayList<FxInvest>) {
        mListTransactionHistory = arrayList
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: (FxInvest) -> Unit) {
        mCallBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FxInvestViewHolder {
        val inflater = (parent.context as Activity).layoutInflater
        val binding = ItemTransactionHistoryInvestBinding.inflate(inflater, parent, false)
        return FxInvestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FxInvestViewHolder, position: Int) {
        val item = mListTransactionHistory[position]
        holder.setUpUiWithOrientation()
        holder.itemBinding.apply {
            // Only the exact string "FX_INVEST" shows the symbol; any other value, null included,
            // shows orderTypeDescription.
            tvProductName.text = if (type == "FX_INVEST") {
                item.symbol
            } else {
                item.orderTypeDescription
            }
            tvSymbolDisplay.text = item.orderNo
            tvStatus.apply {
                setColorFromHexCode(item.statusColor)
                text = item.statusDescription
            }
            tvPrice.text = item.price
            // Builds HTML with the to-amount on the first line and the from-amount below it in
            // colorSubText converted to hex. For example, toCurrency "USD" and toAmount "100" give
            // "USD 100" on top.
            tvQuantity.setTextDescription("${item.toCurrency} ${item.toAmount}<br/><span style='color: ${CommonUtils.getHexColorFromResource(tvQuantity.context, R.color.colorSubText)};'>${item.fromCurrency} ${item.fromAmount}</span>")
            tvOrderType.text = item.orderTypeDescription
            // The listener captures this row's item, so a later rebind replaces it with the new
            // one.
            root.setOnClickListener {
                mCallBack?.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: FxInvestViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        with(holder.itemBinding) {
            // Payloads other than ROTATE_SCREEN are ignored, and a non-empty payload list never
            // leads to a full bind.
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    if (payload == PayloadType.ROTATE_SCREEN) {
                        holder.setUpUiWithOrientation()
                    }
                }
            } else {
                // The base implementation calls the two-argument onBindViewHolder, so an empty
                // payload list gets the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListTransactionHistory.size
    }

    fun isEmpty() = mListTransactionHistory.isEmpty()

}
