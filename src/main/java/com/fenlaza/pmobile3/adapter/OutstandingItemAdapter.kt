/*
 * RecyclerView adapter that lists outstanding positions as expandable header cards and builds each
 * card's body by hand-inflating child views into linear containers. A call to setList replaces the
 * rows; each bind fills the header title, then dispatches on the model type: a DueDateModel gets
 * one subtotal block per currency, each holding a nested list of unsettled items, while a
 * ConTraFee gets a list of fee rows. Expand flags live on the model objects rather than the views,
 * so open or closed state survives scrolling and recycling. The isStockState and sortType fields
 * are read each time a body is built, so changing them shows only on the next rebuild.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OutStandingSortType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemAmountUnsettledBinding
import com.fenlaza.pmobile3.databinding.ItemAmountUnsettledStockBinding
import com.fenlaza.pmobile3.databinding.ItemHeaderNameAmountDueBinding
import com.fenlaza.pmobile3.databinding.ItemHeaderNameAmountDueStockBinding
import com.fenlaza.pmobile3.databinding.ItemHeaderOutstandingBinding
import com.fenlaza.pmobile3.databinding.ItemSubTotalOutstandingBinding
import com.fenlaza.pmobile3.databinding.ItemSubTotalStockNameBinding
import com.fenlaza.pmobile3.databinding.LayoutCustodyFeeBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOneTimeClickListener
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextAmountColor
import com.fenlaza.pmobile3.model.ConTraFee
import com.fenlaza.pmobile3.model.ContraFeeGroup
import com.fenlaza.pmobile3.model.DueDateDetailModel
import com.fenlaza.pmobile3.model.DueDateModel
import com.fenlaza.pmobile3.model.OutstandingPositionBaseModel
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel
import com.fenlaza.pmobile3.utils.convertToDateStr

class OutstandingItemAdapter : RecyclerView.Adapter<OutstandingItemAdapter.OutstandingItemVH>() {
    /**
     * Backing rows; setList copies the given entries here, so later changes to the caller's list
     * are not seen until setList is called again.
     */
    private val datas = arrayListOf<OutstandingPositionBaseModel>()
    /**
     * Receives the tapped unsettled item from either item layout; while null, taps do nothing.
     */
    private var mOnClickItemListener: ((UnsettledPositionItemModel) -> Unit)? = null
    /**
     * Receives the fee group of a tapped contra fee row.
     */
    var onContraFeeItemClick: ((ContraFeeGroup) -> Unit)? = null
    /**
     * Only STOCK_NAME changes layout: addCounterSubtotal then hides the subtotal header and
     * appends a stock-name subtotal row.
     */
    var sortType: OutStandingSortType? = null
    /**
     * Only true selects the stock layouts and amount-colour helper; null and false both take the
     * plain path.
     */
    var isStockState: Boolean? = null

    fun setOnClickItemListener(listener: (UnsettledPositionItemModel) -> Unit) {
        mOnClickItemListener = listener
    }

    /**
     * Full refresh with no diffing; expand flags come along inside the models.
     */
    fun setList(list: List<OutstandingPositionBaseModel>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    inner class OutstandingItemVH(val binding: ItemHeaderOutstandingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recycled holders get a new listener on each bind, so the toggle always acts on the model
         * now shown, and the arrow and body are first drawn from that model's current flag.
         */
        fun bind(data: OutstandingPositionBaseModel) {
            binding.bindHeader(data)

            binding.tvAmount.setExpandDrawable(data.isExpand)
            binding.setExpandContentHeader(data)

            binding.ctDueDate.setOnClickListener {
                data.toggleExpand()
                binding.tvAmount.setExpandDrawable(data.isExpand)
                binding.setExpandContentHeader(data)
            }
        }
    }

    private fun ItemHeaderOutstandingBinding.setExpandContentHeader(data: OutstandingPositionBaseModel) {
        when (data) {
            is DueDateModel -> setExpandSubTotal(data)
            is ConTraFee -> setExpandContra(data)
            else -> {

            }
        }
    }

    private fun ItemHeaderOutstandingBinding.setExpandContra(data: ConTraFee) {
        llSubtotal.visibility = if (data.isExpand) View.VISIBLE else View.GONE

        // Collapsing an already-built body only hides it; expanding, or a first bind while empty,
        // rebuilds from scratch, and removeAllViews keeps rows from doubling.
        if (data.isExpand || llSubtotal.childCount == 0) {
            llSubtotal.removeAllViews()
            val header = ItemHeaderNameAmountDueStockBinding.inflate(
                LayoutInflater.from(root.context),
                llSubtotal,
                false
            )
            // The stock header layout is reused with its price and quantity columns relabelled for
            // details and currency.
            header.tvPrice.text = header.root.resources.getString(R.string.detailsLabel)
            header.tvQuantity.text = header.root.resources.getString(R.string.currencyLabel)
            llSubtotal.addView(header.root)

            // A null group list leaves only the header row.
            data.osContraFeeGroups?.forEach { item ->
                val binding = LayoutCustodyFeeBinding.inflate(
                    LayoutInflater.from(header.root.context),
                    llSubtotal,
                    false
                )
                binding.run {
                    tvView.paint?.isUnderlineText = true
                    tvCurrency.text = item.currency.ifBlankOrNull { "-" }
                    tvSettleAmt.text = item.settlementAmount.ifBlankOrNull { "-" }
                    tvCustodyFee.text = item.contraFeeName.ifBlankOrNull { "-" }

                    root.setOnSafeClick {
                        onContraFeeItemClick?.invoke(item)
                    }
                }

                llSubtotal.addView(binding.root)
            }
        }
    }

    /**
     * Builds one subtotal block per DueDateDetailModel, under the same hide-or-rebuild rule as
     * setExpandContra.
     */
    private fun ItemHeaderOutstandingBinding.setExpandSubTotal(data: DueDateModel) {
        llSubtotal.visibility = if (data.isExpand) View.VISIBLE else View.GONE
        if (data.isExpand || llSubtotal.childCount == 0) {
            llSubtotal.removeAllViews()
            data.list?.forEach {
                val binding = ItemSubTotalOutstandingBinding.inflate(
                    LayoutInflater.from(root.context),
                    llSubtotal,
                    false
                )
                binding.tvSubTotal.text = binding.root.context.getSubtotalText(it.currency)
                // Stock mode colours from the model's subTotalColor; otherwise the colour comes
                // from the sign of the subTotal text.
                if (isStockState == true){
                    it.subTotalColor.setTextAmountColor(binding.tvCurrency)
                }else{
                    binding.tvCurrency.setTextColor(it.subTotal)
                }


                // Each rebuild reopens every currency block, so a block collapsed earlier shows
                // expanded again after its due date is reopened.
                it.isExpand = true
                binding.tvCurrency.setExpandDrawable(it.isExpand)
                // Order matters: setExpandCounter clears and refills the counter list, then
                // addCounterSubtotal appends its stock-name row after the items.
                binding.setExpandCounter(it)
                binding.addCounterSubtotal(data,it)

                // For example subTotal "1500.00" and currency "USD" give "1500.00 USD".
                binding.tvCurrency.text = it.subTotal + " " + it.currency

                // Re-runs the same three steps with the flipped flag of this detail only.
                binding.ctSubTotal.setOnClickListener { _ ->
                    it.isExpand = !it.isExpand
                    binding.setExpandCounter(it)
                    binding.tvCurrency.setExpandDrawable(it.isExpand)
                    binding.addCounterSubtotal(data,it)
                }

                llSubtotal.addView(binding.root)
            }
        }
    }

    /**
     * Appends a subtotal row under the item list when sorting by stock name; other sort types just
     * keep the subtotal header visible.
     */
    private fun ItemSubTotalOutstandingBinding.addCounterSubtotal(
        data: DueDateModel,
        it: DueDateDetailModel
    ) {
        // Reset first because the binding may have been hidden by an earlier STOCK_NAME pass.
        ctSubTotal.visibility = View.VISIBLE

        if (sortType == OutStandingSortType.STOCK_NAME) {
            ctSubTotal.visibility = View.GONE
            val binding = ItemSubTotalStockNameBinding.inflate(
                LayoutInflater.from(root.context),
                llOutstandingCounter,
                false
            )
            binding.tvName.text = binding.root.context.getSubtotalText(it.currency)
            // Quantity comes from the due-date total, not from the currency detail; blank or null
            // shows "-".
            binding.tvQuantity.text = data.totalQuantity.ifBlankOrNull {"-"}
            binding.tvPrice.text = it.subTotal.ifBlankOrNull {"-"}

            if (isStockState == true){
                it.subTotalColor.setTextAmountColor(binding.tvPrice)
            }else{
                binding.tvPrice.setTextColor(it.subTotal)
            }

            llOutstandingCounter.addView(binding.root)
        }

    }

    /**
     * Fills a detail's item list with a column header plus one row per item, using the same
     * hide-or-rebuild rule as the outer bodies.
     */
    private fun ItemSubTotalOutstandingBinding.setExpandCounter(data: DueDateDetailModel) {
        llOutstandingCounter.visibility = if (data.isExpand) View.VISIBLE else View.GONE
        if (data.isExpand || llOutstandingCounter.childCount == 0) {
            llOutstandingCounter.removeAllViews()
            // The stock header is always inflated first and kept only when isStockState is true;
            // otherwise it is dropped and the plain header is inflated instead.
            val header: ViewBinding = ItemHeaderNameAmountDueStockBinding.inflate(
                LayoutInflater.from(root.context),
                llOutstandingCounter,
                false
            ).takeIf { isStockState == true } ?: ItemHeaderNameAmountDueBinding.inflate(
                LayoutInflater.from(root.context),
                llOutstandingCounter,
                false
            )


            llOutstandingCounter.addView(header.root)

            // A null item list leaves just the header.
            data.list?.forEach { item ->
                if (isStockState == true) {
                    val binding = ItemAmountUnsettledStockBinding.inflate(
                        LayoutInflater.from(root.context),
                        llOutstandingCounter,
                        false
                    )
                    binding.run {
                        // The icon key is productIcon when it equals the ETF flag's icon,
                        // otherwise the product's string form.
                        cvProductSymbol.setBackGroundProductIcon(item.productIcon.toString()
                            .takeIf { item.productIcon == ProductFlag.ETF.nameID.icon }
                            ?: item.product.toString())
                        tvStockAmount.text = item.productIcon
                        tvNameCurrency.text = item.name
                        tvSettleAmt.text = item.amountDue
                        // Price and quantity fall back to "-" when null; amountDue is shown as
                        // given.
                        tvPrice.text = item.price ?: "-"
                        tvQuantity.text = item.quantity ?: "-"
                        item.amountDueColor.setTextAmountColor(tvSettleAmt)

                        // Each row hands its own item to the listener held at tap time, so a
                        // listener set after binding is still used.
                        root.setOneTimeClickListener {
                            mOnClickItemListener?.invoke(item)
                        }
                        llOutstandingCounter.addView(binding.root)
                    }
                } else {
                    val binding = ItemAmountUnsettledBinding.inflate(
                        LayoutInflater.from(root.context),
                        llOutstandingCounter,
                        false
                    )
                    binding.run {
                        // Same icon choice as the stock row; this layout has no price or quantity
                        // columns.
                        cvProductSymbol.setBackGroundProductIcon(item.productIcon.toString()
                            .takeIf { item.productIcon == ProductFlag.ETF.nameID.icon }
                            ?: item.product.toString())
                        tvStockAmount.text = item.productIcon
                        tvNameCurrency.text = item.name
                        tvAmountCurrency.text = item.amountDue
                        item.amountDueColor.setTextAmountColor(tvAmountCurrency)

                        root.setOneTimeClickListener {
                            mOnClickItemListener?.invoke(item)
                        }
                        llOutstandingCounter.addView(binding.root)
                    }
                }

            }
        }
    }

    /**
     * Due-date headers show the label plus the date converted from pattern dd-MMM-yyyy to dd MMM
     * yyyy; with no due date the stock name, or "-", is shown instead. Other model types keep the
     * previous text.
     */
    private fun ItemHeaderOutstandingBinding.bindHeader(data: OutstandingPositionBaseModel) {
        when (data) {
            is DueDateModel -> {
                data.dueDate?.run {
                    tvDueDate.text = StringBuilder()
                        .append(root.resources.getString(R.string.dueLabelString))
                        .append(" ")
                        .append(this.convertToDateStr("dd-MMM-yyyy", "dd MMM yyyy"))
                        .toString()

                } ?: run { tvDueDate.text = data.stockName.ifBlankOrNull { "-" } }
            }
            is ConTraFee -> {
                tvDueDate.text = root.resources.getString(R.string.fees)
            }
        }

    }

    /**
     * Up arrow while expanded, down arrow while collapsed.
     */
    private fun TextView.setExpandDrawable(isExpand: Boolean) {
        setRightDrawable(if (isExpand) R.drawable.ic_sm_arrow_up else R.drawable.ic_sm_arrow_down)
    }

    /**
     * A null currency is concatenated as the text "null", giving a label ending in "(null)".
     */
    private fun Context.getSubtotalText(currency: String?): String {
        return this.resources.getString(R.string.subtotalLabel) + " (" + currency + ")"
    }

    /**
     * Overload taking the amount text: a parsed value of 2.5 picks colorPositive, -2.5 picks
     * colorNegative and 0 picks colorRegular. The inner call passes an Int, so it resolves to the
     * platform setTextColor rather than recursing.
     */
    private fun TextView.setTextColor(data: String?) {
        val value = data.convertStringToDouble()
        val valueColor = when {
            value > 0 -> R.color.colorPositive
            value < 0 -> R.color.colorNegative
            else -> R.color.colorRegular
        }
        this.setTextColor(ContextCompat.getColor(this.context, valueColor))
    }

    /**
     * Every row uses the single header layout; the body variety is built at bind time, not by view
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutstandingItemVH {
        return OutstandingItemVH(
            ItemHeaderOutstandingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OutstandingItemVH, position: Int) {
        holder.bind(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
