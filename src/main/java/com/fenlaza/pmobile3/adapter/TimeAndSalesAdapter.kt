/*
 * Shows time-and-sales rows in a RecyclerView: time, formatted price, volume and an optional
 * trade-type label, with the label and price colored by trade type. setList replaces the whole
 * list and the display settings. updatePmpData either rebuilds the list through setList or sends
 * each parsed row as a payload through notifyItemChanged. The payload overload of onBindViewHolder
 * writes that row into the list, then its super call ends in the plain onBindViewHolder, which
 * draws it. Outside the detail screen at most five rows are kept.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.TimeAndSaleTradeTypeSG
import com.fenlaza.pmobile3.databinding.ItemTimeSaleDetailCounterBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.model.responseapimodel.TimeSalesModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.convertPmpStringToModel

class TimeAndSalesAdapter : RecyclerView.Adapter<TimeAndSalesAdapter.TimeAndSalesHolder>() {

    /**
     * Backing rows; setList replaces all of them, and payload binds overwrite single entries in
     * place.
     */
    private val mListTimeAndSalesApi: ArrayList<TimeSalesModel> = ArrayList()
    private var mIsDetailScreen = false
    /**
     * Market and product feed price formatting; setList only overwrites them when a non-null value
     * is passed, so a null keeps the earlier value.
     */
    private var mMarket: String? = null
    private var mProduct: String? = null
    private var mHideType = false

    inner class TimeAndSalesHolder(var itemViewBinding: ItemTimeSaleDetailCounterBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    /**
     * The parent's context must be an Activity, since its layoutInflater is taken through a cast
     * that throws otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeAndSalesHolder =
        TimeAndSalesHolder(
            ItemTimeSaleDetailCounterBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = mListTimeAndSalesApi.size

    override fun onBindViewHolder(holder: TimeAndSalesHolder, position: Int) {
        // Cover case holder crash IndexOutOfBoundsException: Index: -1, Size: 0
        if (position < 0 || position >= mListTimeAndSalesApi.size) {
            return
        }

        val itemTimeAndSales = mListTimeAndSalesApi[position]

        itemTimeAndSales.let {
            // First enum entry, in declaration order, whose type value contains the row's trade
            // type (a null trade type is searched as an empty string); null when no entry matches.
            val tradeType =
                TimeAndSaleTradeTypeSG.values()
                    .find {
                        it.timeAndSaleTypeModel.value.contains(
                            itemTimeAndSales.tradeType ?: ""
                        )
                    }

            holder.itemViewBinding.run {
                // Update UI
                tvTimeTimeAndSalesItem.text = itemTimeAndSales.time
                tvPriceTimeAndSalesItem.text =
                    itemTimeAndSales.price.formatDecimalTimeSales()
                tvTradeSideTimeAndSalesItem.text = itemTimeAndSales.vol
                tvTypeTimeAndSalesItem.visibility =
                    if (!mHideType)
                        View.VISIBLE
                    else
                        View.GONE

                // Null or empty trade types show the default label; otherwise the matched entry's
                // name resource is shown, or null text when nothing matched.
                tvTypeTimeAndSalesItem.text =
                    if (itemTimeAndSales.tradeType.isNullOrEmpty())
                        root.resources.getString(R.string.defaultEmptyTimeAndSalesLabel)
                    else
                        tradeType?.timeAndSaleTypeModel?.idNameType?.let(root.context::getString)

                // With no matching entry the color falls back to the AUCTION entry's color; the
                // type label and the price share this color.
                val color = ContextCompat.getColor(
                    root.context,
                    tradeType?.timeAndSaleTypeModel?.color
                        ?: TimeAndSaleTradeTypeSG.AUCTION.timeAndSaleTypeModel.color
                )
                tvTypeTimeAndSalesItem.setTextColor(color)
                tvPriceTimeAndSalesItem.setTextColor(color)
            }
        }
    }
        /**
         * Formats with the decimal rules for mProduct, mMarket and the time-and-sale module, and
         * shows "-" when formatDecimal gives null.
         */
        private fun String?.formatDecimalTimeSales(fieldDecimal:FieldDecimal = FieldDecimal.PRICE): String =
            formatDecimal(
                productDecimal = ProductDecimal.mappingProduct(mProduct),
                module = ModuleDecimal.TIME_AND_SALE,
                market = mMarket,
                field = fieldDecimal
            ) ?: "-"


    /**
     * Each TimeSalesModel payload whose position is inside the list replaces that row, so with
     * several payloads the last one wins; other payloads are ignored. The super call then rebinds
     * the row in full.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: TimeAndSalesHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        payloads.forEach {
            if (it is TimeSalesModel
                && position >= 0
                && mListTimeAndSalesApi.size > position
            ) {
                mListTimeAndSalesApi[position] = it
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Example: off the detail screen an 8-item list keeps items 0 to 4; on the detail screen all 8
     * are kept. addAll copies the items, so the caller's list is not held.
     */
    fun setList(
        list: List<TimeSalesModel>,
        isDetailScreen: Boolean,
        market: String? = null,
        product: String? = null,
        hideType: Boolean = false
    ) {
        mIsDetailScreen = isDetailScreen
        mHideType = hideType
        mListTimeAndSalesApi.clear()
        market?.let { mMarket = it }
        product?.let { mProduct = it }
        mListTimeAndSalesApi.addAll(
            if (!mIsDetailScreen && list.size > 5)
                // Only get 5 first items of list
                list.subList(0, 5)
            else
                // Get all item of list
                list
        )
        notifyDataSetChanged()
    }

    /**
     * Rebuilds when the detail screen gets more strings than rows held, or when fewer than five
     * rows are held off the detail screen. Example: off the detail screen, with 3 rows held and 7
     * strings, the list is rebuilt to 5 rows; with 5 held, the first 5 strings become payload
     * updates. The rebuild keeps the current hide-type, market and product, and drops strings that
     * convertPmpStringToModel maps to null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePmpData(
        list: List<String>,
        isDetailScreen: Boolean,
        hideType: Boolean
    ) {
        if ((isDetailScreen && (list.size > mListTimeAndSalesApi.size))
            || (!isDetailScreen && (mListTimeAndSalesApi.size < 5))
        ) {
            setList(
                list.mapNotNull { convertPmpStringToModel(it) },
                isDetailScreen,
                hideType = mHideType
            )
        } else {
            for ((index, value) in list.withIndex()) {
                // Outside the detail screen only the first 5 items are shown
                if (!isDetailScreen && index >= 5) {
                    break
                }

                // A null conversion is not a TimeSalesModel, so that row keeps its old data but is
                // still rebound.
                notifyItemChanged(index, convertPmpStringToModel(value))
            }
        }
    }
}
