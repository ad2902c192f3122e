/*
 * A dropdown adapter that takes a list mixing several model types and shows each item as one text
 * row. onBindViewHolder picks, by each item's runtime type, the displayed text and the two strings
 * passed to the callback with the row position. A row whose text equals the string given to
 * setItemSelected is highlighted. setCallBack must be called before any row is tapped, because the
 * callback is lateinit. Until setList is called the list counts as empty. setItemSelected does not
 * notify, so a new selection shows only after rows are rebound.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDropDownEnetBinding
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.OtherAccount
import com.fenlaza.pmobile3.model.RewardOption
import com.fenlaza.pmobile3.model.SupportedWithdrawalType
import com.fenlaza.pmobile3.model.WithdrawalType
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawActionDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawBankDataModel

class FundSourceAdapter: RecyclerView.Adapter<FundSourceAdapter.FundSourceViewHolder>() {
    /**
     * Star-projected so one adapter can hold all the model types matched below; items of any other
     * type get only the background reset in onBindViewHolder.
     */
    private lateinit var mListFundSource: ArrayList<*>

    private lateinit var mCallBack: (firstProp: String?, secondProp: String?, position: Int)->Unit

    /**
     * Compared with each row's display text to choose the highlight color.
     */
    private var itemSelected: String = ""

    inner class FundSourceViewHolder(val itemBinding: ItemDropDownEnetBinding): RecyclerView.ViewHolder(itemBinding.root)

    fun setList(list:ArrayList<*>){
        mListFundSource = list
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (firstProp: String?, secondProp: String?, position: Int)->Unit){
        mCallBack = callback
    }

    fun setItemSelected(item: String) {
        itemSelected = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundSourceViewHolder {
        val binding = ItemDropDownEnetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundSourceViewHolder(binding)
    }

    private fun handleItemDropDownEnet(tvItemSelect: TextView, dataSelected: String?) {
        tvItemSelect.text = dataSelected
        // With itemSelected "USD", a row showing "USD" gets colorHighLight and all other rows
        // colorRegular; a null text never matches because itemSelected is non-null.
        tvItemSelect.setTextColor(ContextCompat.getColor(tvItemSelect.context, if (dataSelected == itemSelected) R.color.colorHighLight else R.color.colorRegular))
    }

    override fun onBindViewHolder(holder: FundSourceViewHolder, position: Int) {

        val itemObject = mListFundSource[position]
        holder.itemBinding.apply {
            // The background is reassigned on every bind for all item types.
            root.background = ContextCompat.getDrawable(root.context, R.drawable.ripple_drag_over_background_item)
        }

        when(itemObject) {
            is FundSource -> {
                holder.itemBinding.tvAccountNoEnet.apply {

                    // A null text skips handleItemDropDownEnet, so a recycled view keeps its
                    // previous text and color.
                    itemObject.text?.let {

                        handleItemDropDownEnet(this, it)
                    }

                    setOnClickListener {
                        // The position is captured at bind time and passed back together with the
                        // item's text and value.
                        mCallBack.invoke(itemObject.text, itemObject.value, position)
                    }
                }
            }

            is SupportedWithdrawalType -> {
                holder.itemBinding.tvAccountNoEnet.apply {

                    handleItemDropDownEnet(this, itemObject.text)

                    setOnClickListener {
                        mCallBack.invoke(itemObject.text, itemObject.value, position)
                    }
                }
            }

            is WithdrawalType -> {
                holder.itemBinding.tvAccountNoEnet.apply {

                    handleItemDropDownEnet(this, itemObject.currency)

                    setOnClickListener {
                        // WithdrawalType has no second value, so the callback gets null in that
                        // slot.
                        mCallBack.invoke(itemObject.currency, null, position)
                    }
                }
            }

            is RewardOption -> {
                holder.itemBinding.tvAccountNoEnet.apply {

                    handleItemDropDownEnet(this, itemObject.text)

                    setOnClickListener {
                        mCallBack.invoke(itemObject.text, itemObject.amount, position)
                    }
                }
            }

            is OtherAccount -> {
                holder.itemBinding.tvAccountNoEnet.apply {

                    handleItemDropDownEnet(this, itemObject.text)

                    setOnClickListener {
                        // OtherAccount passes an empty string, not null, as the second value.
                        mCallBack.invoke(itemObject.text, "", position)
                    }
                }
            }
            is TradeWithdrawActionDataModel -> {
                holder.itemBinding.tvAccountNoEnet.apply {
                    itemObject.display?.let { handleItemDropDownEnet(this, it) }
                    setOnClickListener {
                        // The id is passed in its string form.
                        mCallBack.invoke(itemObject.display, itemObject.id.toString(), position)
                    }
                }
            }
            is TradeWithdrawBankDataModel -> {
                holder.itemBinding.tvAccountNoEnet.apply {
                    // A null displayName leaves the recycled text unchanged, but the click still
                    // reports displayName and code.
                    itemObject.displayName?.let { handleItemDropDownEnet(this, it) }
                    setOnClickListener {
                        mCallBack.invoke(itemObject.displayName, itemObject.code, position)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until setList runs, so RecyclerView never reads the uninitialized lateinit
        // list.
        return if (::mListFundSource.isInitialized) mListFundSource.size else 0
    }
}
