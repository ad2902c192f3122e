/*
 * Lists order alerts, binding each OrderAlert to a row with its order type, product badge, counter
 * name, action, price, quantity, status and received time. Assigning items redraws the whole list,
 * and onItemClick, when set, receives the alert that was tapped. Price and quantity go through
 * formatDecimal using decimal rules chosen from the alert's product and the ORDER_ALERTS module.
 * Colors come from the alert's getColorAction and getColorOrder and from ProductFlag.getColorOf.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemAlertOrderBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlert
import com.fenlaza.pmobile3.model.responseapimodel.extractMarket

class OrderAlertAdapter :
    RecyclerView.Adapter<OrderAlertAdapter.PriceAlertViewHolder>() {

    var items: List<OrderAlert> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * When this is null, taps do nothing. The listener is read at tap time, so it can be set after
     * rows are bound.
     */
    var onItemClick: ((OrderAlert) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceAlertViewHolder =
            PriceAlertViewHolder(
                ItemAlertOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

    override fun onBindViewHolder(holder: PriceAlertViewHolder, position: Int) {
        val priceAlert = items[position]

        // The listener is set again on every bind, so a recycled row reports the alert that is
        // currently bound to it.
        holder.itemView.setOnClickListener { onItemClick?.invoke(priceAlert) }

        // The color is resolved once and used for both the action label and the price, so the two
        // always match.
        val colorAction = ContextCompat.getColor(holder.itemView.context, priceAlert.getColorAction())

        holder.binding.apply {
            // A bonds alert with no order type shows "-". Every other case passes orderType to
            // getMarketOrderDisplay, even when it is null or empty.
            tvLimitOrderAlert.text = if (priceAlert.orderType.isNullOrEmpty() && priceAlert.product == ProductFlag.BONDS.nameID.product)
                "-"
            else
                priceAlert.orderType.getMarketOrderDisplay(root.context)


            tvProductCounter.text = priceAlert.productIcon?.removeBreakLineAndSpaces()
            cvProductSymbol.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.rootView.context, ProductFlag.getColorOf(priceAlert.product)
                )
            )

            tvCounterNameAlert.text = priceAlert.counterName

            tvOrderActionLabelAlert.apply {
                text = priceAlert.action
                setTextColor(colorAction)
            }
            tvOrderActionAlert.apply {
                // Decimals for the price also depend on the market extracted from counterID, while
                // the quantity below passes null for the market.
                text = priceAlert.price.formatDecimal(
                    ProductDecimal.mappingProduct(priceAlert.product),
                    ModuleDecimal.ORDER_ALERTS,
                    priceAlert.counterID.extractMarket(),
                    FieldDecimal.PRICE
                )
                setTextColor(colorAction)
            }


            // Commas are removed first, so a grouped value such as "1,000" reaches formatDecimal
            // as "1000". A null quantity reaches formatDecimal as null.
            tvQuantityStatusAlert.text = priceAlert.quantity?.replace(",", "").formatDecimal(
                ProductDecimal.mappingProduct(priceAlert.product),
                ModuleDecimal.ORDER_ALERTS,
                null,
                FieldDecimal.QUANTITY,
            )

            tvOrderStatusAlert.apply {
                text = priceAlert.orderStatus
                setTextColor(ContextCompat.getColor(context, priceAlert.getColorOrder()))
            }

            // The date and the hour are filled from two separate getters on the alert.
            tvReceivedTimeBuyAlert.text = priceAlert.getTimeDate()
            tvReceivedTimeHourBuyAlert.text = priceAlert.getTimeHour()
        }
    }

    override fun getItemCount(): Int = items.size

    inner class PriceAlertViewHolder(val binding: ItemAlertOrderBinding) :
            RecyclerView.ViewHolder(binding.root)


}
