/*
 * Shows a checkbox list of news settings headed by a select-all row, which setList inserts as a
 * blank NewsSettingInfo at index 0. Binding and click handlers read and write the checked flag on
 * the shared list entries. checkSelectAll and setSelectAllItem keep the header in step with the
 * other rows, and each click then redraws the rows.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.databinding.ItemCheckboxMarketNewsSettingBinding
import com.fenlaza.pmobile3.model.NewsSettingInfo
import java.util.ArrayList

class NewsSettingItemAdapter : RecyclerView.Adapter<NewsSettingItemAdapter.NewsSettingItemViewHolder>() {

    /**
     * Holds the header at index 0 plus the entries from setList, so its size is the input size
     * plus one.
     */
    private var mListNewsSetting = ArrayList<NewsSettingInfo>()
    var mIsShowFlagCountry: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<NewsSettingInfo>) {
        mListNewsSetting.clear()
        mListNewsSetting.addAll(list)
        // Inserted after addAll, so the header sits at index 0 and each given entry moves up by
        // one.
        mListNewsSetting.add(0, NewsSettingInfo())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mListNewsSetting.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsSettingItemViewHolder {
        // The parent's context is cast to Activity, so the RecyclerView must have an Activity
        // context or this throws ClassCastException.
        val itemBinding = ItemCheckboxMarketNewsSettingBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return NewsSettingItemViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: NewsSettingItemViewHolder, position: Int) {
        val item = mListNewsSetting[position]
        val isCheckAll = checkSelectAll(mListNewsSetting)

        with(holder.itemBinding as ItemCheckboxMarketNewsSettingBinding){

            // The header shows as checked whenever all other entries are checked, even if its own
            // flag is false.
            this.cbMarketNewsSetting.isChecked = if (position ==  0 && isCheckAll) true else item.checked

            this.tvMarketNewsSetting.text =
                if (position == 0) this.root.context.getString(R.string.selectAllLabel) else item.title

            // Writes the shown state back, so the header entry's flag matches what checkSelectAll
            // derived.
            item.checked = this.cbMarketNewsSetting.isChecked

            with(this.ivMarketNewsCountryFlag){
                val flag = FlagCountry.values().firstOrNull { it.country.value == item.value }
                // An entry whose value matches no FlagCountry gets resource 0.
                val flagCountry = flag?.country?.countryResource ?: 0
                // The flag is hidden on the header row and on any entry titled with the allLabel
                // string.
                if (mIsShowFlagCountry && position != 0 && item.title != this.context.getString(R.string.allLabel)){
                    this.visibility = View.VISIBLE
                    this.setImageResource(flagCountry)

                } else {
                    this.visibility = View.GONE
                }
            }

            this.cbMarketNewsSetting.setOnClickListener {
                item.checked = this.cbMarketNewsSetting.isChecked
                if (position == 0){
                    // A header click sets every entry, the header included, to the new state.
                    setSelectAllItem(mListNewsSetting, this.cbMarketNewsSetting.isChecked)
                } else {
                    // Any other click recomputes the header: with [header, A checked, B unchecked]
                    // it becomes false.
                    mListNewsSetting.getOrNull(0)?.checked = checkSelectAll(mListNewsSetting)
                }
                notifyItemRangeChanged(0, mListNewsSetting.size + 1)
            }
        }

    }

    /**
     * Handle click select all item function
     */
    fun setSelectAllItem(listCheckBox: List<NewsSettingInfo>, isCheckAll: Boolean) {
        listCheckBox.forEach {
            it.checked = isCheckAll
        }
    }

    /**
     * Check isAll state to set on selectAll checkbox (position 0)
     * */
    fun checkSelectAll(list: List<NewsSettingInfo>): Boolean {
        // Index 0 is skipped because it is the header, so an empty or header-only list returns
        // true.
        list.forEachIndexed { index: Int, newsSettingInfo: NewsSettingInfo ->
            if (index != 0 && !newsSettingInfo.checked){
                return false
            }
        }
        return true
    }

    inner class NewsSettingItemViewHolder(var itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
