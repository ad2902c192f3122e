/*
 * Shows triggered price alerts as rows in a RecyclerView. setList copies the given alerts into the
 * adapter's own list and redraws every row. Each row's title joins the alert field, the operator
 * and the formatted threshold, and the row also shows the updated time and the latest value. Both
 * numbers are formatted with the product and market of the TriggerModel passed to the constructor,
 * so every row uses the same decimal settings. Every row click calls one listener with no
 * arguments, so the caller is not told which alert was tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PriceAlertType
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.ItemAlertBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.model.TriggerModel
import com.fenlaza.pmobile3.model.responseapimodel.Alert
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import java.math.RoundingMode

class PriceAlertTriggeredAdapter(val triggerModel: TriggerModel) :
    RecyclerView.Adapter<PriceAlertTriggeredAdapter.PriceAlertViewHolder>() {

    /**
     * Only setList fills this list; addAll copies the references, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val mListPriceAlert = ArrayList<Alert>()

    /**
     * Stays null until setOnClickListener is called; clicks before then do nothing because of the
     * safe call.
     */
    private var onClickListener: (() -> Unit)? = null

    fun setOnClickListener(listener: () -> Unit) {
        this.onClickListener = listener
    }

    /**
     * Clears the old items and redraws all rows, since no per-item changes are worked out; an
     * empty list leaves zero rows.
     */
    fun setList(list: ArrayList<Alert>) {
        mListPriceAlert.clear()
        mListPriceAlert.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceAlertViewHolder {
        val binding = ItemAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceAlertViewHolder(binding)
    }

    /**
     * Rounds HALF_UP for the main alerts screen; only the field type changes between calls,
     * because product and market come from triggerModel.
     */
    private fun formatDecimalMainAlertScreen(value: String?, fieldType: FieldDecimal): String? {
        return value.formatDecimal(
            ProductDecimal.mappingProduct(triggerModel.product),
            ModuleDecimal.MAIN_ALERTS_SCREEN,
            triggerModel.market, field = fieldType,
            roundingMode = RoundingMode.HALF_UP
        )
    }

    override fun onBindViewHolder(holder: PriceAlertViewHolder, position: Int) {
        val model = mListPriceAlert[position]
        holder.bind(model)

        // Set again on every bind, which replaces the listener left on a recycled view.
        holder.itemView.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return mListPriceAlert.size
    }

    inner class PriceAlertViewHolder(val binding: ItemAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Alert) {
            binding.apply {
                // The field is lowercased before it is compared with the PriceAlertType fields; a
                // null or unmatched field falls back to PRICE precision.
                val fieldDecimal = when (data.alertField?.lowerCase()) {
                    PriceAlertType.CHANGE_PERCENT.field -> FieldDecimal.CHANGE_PERCENT
                    PriceAlertType.VOLUME_K.field -> FieldDecimal.VOLUME_K
                    else -> FieldDecimal.PRICE
                }

                tvAlertTitle.text = "${data.alertField}${data.operator}" + "${
                    formatDecimalMainAlertScreen(data.alertValue, fieldDecimal)
                }"

                // The two patterns differ only in the hyphen after the day, which becomes a space;
                // a null updatedTime sets the text to null through the safe calls.
                tvDateAlert.text =
                    data.updatedTime?.parseDate("dd-MMM, hh:mmaa")
                        ?.formatDateStr("dd MMM, hh:mmaa")

                // Uses the same fieldDecimal as the threshold in the title, so both numbers show
                // the same precision.
                tvAlertValue.text =
                    formatDecimalMainAlertScreen(data.latestValue, fieldDecimal)
            }
        }
    }
}
