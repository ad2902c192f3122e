/*
 * Shows counter search results in a RecyclerView, each row with a name, a product badge, an
 * "exchange: symbol" label and a heart icon for favorites. setList and updateFavoriteCounters set
 * each item's isSelected by matching counterID against a favorites list, and onBindViewHolder
 * turns that flag into the heart drawable. The heart's visibility is settled in order during
 * binding: price permission first, then mIsHide, then mIsFavorite. Taps reach the host through
 * mOnItemClick, with true for a heart tap and false for a row tap.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemSearchCounterBinding
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

class SearchCounterItemAdapter() : RecyclerView.Adapter<SearchCounterItemAdapter.CompanyItemViewHolder>() {
    private var mCallback : ((planName:Boolean,data: CounterDetail) -> Unit)? = null
    /**
     * When true, every row's heart is forced to GONE, even for counters whose price can be viewed.
     */
    var mIsHide = false
    /**
     * The Boolean is true when the heart was tapped and false when the row itself was tapped.
     */
    var mOnItemClick : ((isFavorite:Boolean,item: CounterDetail) -> Unit)? = null
    private var mListCompanyItem = listOf<CounterDetail>()
    /**
     * When false, no heart click listener is set and the heart is hidden during binding.
     */
    var mIsFavorite = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context as Activity)
        val binding =
            ItemSearchCounterBinding.inflate(inflater, parent, false)
        return CompanyItemViewHolder(binding)
    }
    /**
     * Marks an item selected when the chosen saved list, either the all-groups list or the watch
     * list, holds a counter with the same counterID. It changes the caller's objects in place
     * before storing the list and redrawing every row.
     */
    fun setList(listImport:List<CounterDetail>,isUseGroupWLAll: Boolean = false){

        listImport.forEach {item ->
            val list = if(isUseGroupWLAll) PrefData.getCountersGroupWLAll() else PrefData.getCountersOfWatchList()
            item.isSelected = list.find { (it.counterID == item.counterID) } != null
        }

        mListCompanyItem = listImport
        notifyDataSetChanged()
    }
    /**
     * Uses list equality, so it compares elements with CounterDetail equals rather than checking
     * for the same list instance.
     */
    fun isChangeData(listImport:List<CounterDetail> ) : Boolean{
        return listImport != mListCompanyItem
    }
    fun getList():List<CounterDetail>{
        return mListCompanyItem
    }
    /**
     * Recomputes isSelected for every stored item and notifies each position, including rows whose
     * flag did not change.
     */
    fun updateFavoriteCounters(list: List<CounterDetail>){
        mListCompanyItem.forEachIndexed { index, item ->
            item.isSelected = list.find { (it.counterID == item.counterID) } != null
            notifyItemChanged(index)
        }
    }
    fun setHideIconFavorite(isHide:Boolean) {
        mIsHide = isHide
        notifyDataSetChanged()
    }
    fun setCallback(callback: (planName:Boolean, data: CounterDetail) -> Unit) {
        mCallback = callback
    }

    override fun getItemCount() = mListCompanyItem.size

    inner class CompanyItemViewHolder(var itemBinding: ItemSearchCounterBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * With price permission, picks the full or outline heart from isSelected. Without it, the else
     * branch always resolves to GONE.
     */
    private fun setDrawableFavorite(imageView: ImageView, itemData: CounterDetail) {
        if (itemData.canViewPrice) {
            imageView.setImageResource(if(itemData.isSelected)  R.drawable.ic_heart_full_svg                  else R.drawable.ic_outline_heart )
        } else {
            imageView.visibility = if (itemData.canViewPrice) View.VISIBLE else View.GONE
        }
    }
    private fun canViewPrice(imageView: ImageView, itemData: CounterDetail) {
        imageView.visibility = if (itemData.canViewPrice) View.VISIBLE else View.GONE
    }
    override fun onBindViewHolder(holder: CompanyItemViewHolder, position: Int) {
        val itemData = mListCompanyItem[position]

        holder.itemBinding.apply {
            canViewPrice(holder.itemBinding.ivFavoriteCompany, itemData)
            // This can only hide the heart and never reshows one that canViewPrice already hid.
            ivFavoriteCompany.visibility = if (mIsHide == false) ivFavoriteCompany.visibility else View.GONE
            setDrawableFavorite(holder.itemBinding.ivFavoriteCompany, itemData)
            // The three FX products show the raw name. All other products show nameDisplay.
            tvNameCompany.text = if(itemData.product == ProductFlag.FUTURE_FX.nameID.product || itemData.product == ProductFlag.RED_FX.nameID.product || itemData.product == ProductFlag.MINI_FX.nameID.product) itemData.name else itemData.nameDisplay
            if(mIsFavorite) {
                ivFavoriteCompany.setOnClickListener {
                    // For a bond while the first-interaction preference is true, which is also its
                    // default when unset, the local toggle is skipped, but the callback below
                    // still fires.
                    if(!(itemData.product == ProductFlag.BONDS.nameID.product && PrefUtil.getInstance(root.context).getValue(
                            "KEY_BOND_FIRST_INTERACTIVE",
                            true
                        ))) {
                        itemData.isSelected = !itemData.isSelected
                        setDrawableFavorite(ivFavoriteCompany, itemData)
                    }
                    // This runs after any toggle, so the handler receives the updated isSelected.
                    mOnItemClick?.invoke(true, itemData)

                }
            }
            else {
                ivFavoriteCompany.visibility = View.GONE
            }
            // CFD_DMA, RED_FX and MINI_FX take the badge text from their flag, while other
            // products use the item's own productIcon.
            tvProductIcon.text = when {
                itemData.product == ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                itemData.product == ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                itemData.product == ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                else -> itemData.productIcon
            }
            // ETF items key the badge background by productIcon, while all others key it by
            // product.
            cardCounterProduct.setBackGroundProductIcon(if(itemData.productIcon == ProductFlag.ETF.nameID.icon)  itemData.productIcon.toString() else itemData.product.toString())

            // The helpers choose between the raw and display values of the exchange and the
            // symbol.
            tvSymbolDisplay.text = "${isExchangeOrExchangeDisplay(itemData.exchange,itemData.exchangeDisplay)}: ${isSymbolOrSymbolDisplay(itemData.symbol,itemData.symbolDisplay)}"
            root.setOnClickListener {
                mOnItemClick?.invoke(false, itemData)
            }
        }
    }

}
