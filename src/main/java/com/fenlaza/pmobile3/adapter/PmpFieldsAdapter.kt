/*
 * Holds the watchlist counters in an AsyncListDiffer and binds each counter row to field views.
 * The types and columns of those views come from mColumns, while the add-counter row reuses
 * CountersNameAdapter's holder. setList appends that row and hands the list to the differ, which
 * notifies this adapter of the changes. Setting mIsShowPreMarketST sends a SHOW_PRE_MARKET_SETTING
 * payload to every row; the payload overload of onBindViewHolder turns it into a call to
 * showPreMarket instead of a full bind. bindData reads mColumns on every bind, so columns set
 * before the list apply to the first rows drawn.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.PayloadType
import com.fenlaza.pmobile3.databinding.ItemButtonAddCounterBinding
import com.fenlaza.pmobile3.databinding.ItemPmpFiledsBinding
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2

/**
 * The PMP field columns of the watchlist (the columns chosen in the watchlist settings), row for
 * row beside the name and price columns. Each row holds one field view per column, in the order of
 * setUpColumnsFromSetting; the field views show the counter's streamed prices through the data
 * binding. The last row is the add-counter row without its button.
 */
class PmpFieldsAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the position the row had when it was bound.
     */
    private var mOnClickItem: ((Int) -> Unit)? = null
    private var mOnAddCounterClick: ((IntArray?) -> Unit)? = null
    /**
     * Entry i sets up the i-th field view of every row; it is read on each bind.
     */
    private var mColumns: List<WatchListColumnsSettingModel> = emptyList()

    /**
     * Counters are matched by counterID and redrawn when equals finds any difference.
     */
    private val mDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CounterDetail>() {
        override fun areItemsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem.counterID == newItem.counterID

        override fun areContentsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem == newItem
    })

    /**
     * The setter notifies every row with a payload instead of rebinding it; showPreMarket passes
     * the value to isShowPreMarket.
     */
    var mIsShowPreMarketST = true
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_PRE_MARKET_SETTING)
        }

    fun onItemCounterClick(callback: (Int) -> Unit) {
        mOnClickItem = callback
    }

    fun setOnAddCounterClick(function: (IntArray?) -> Unit) {
        mOnAddCounterClick = function
    }

    /** The columns every row shows, in order; isReCreate redraws the rows already shown. */
    @SuppressLint("NotifyDataSetChanged")
    fun setUpColumnsFromSetting(columns: List<WatchListColumnsSettingModel>, isReCreate: Boolean = false) {
        mColumns = columns
        // Without isReCreate, only rows bound later use the new columns, and rows already shown
        // keep their old field setup.
        if (isReCreate) notifyDataSetChanged()
    }

    /**
     * The ID is the row's position, not the counter, so it follows the position when counters
     * move.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The caller's own list is changed: the add-counter item is added to it.
     */
    fun setList(list: ArrayList<CounterDetail>, isResetList: Boolean = false) {
        // As in CountersNameAdapter, the add-counter row is appended unless the list is a reset.
        if (!isResetList) list.add(CounterDetail(itemType = CountersNameAdapter.ADD_BUTTON_TYPE))
        // Submitting null first clears the current list at once, so the new list is not diffed
        // against the old one and every row is bound again, even rows that are equal.
        mDiffer.submitList(null)
        mDiffer.submitList(list)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    /**
     * Positions outside the differ's current list fall back to the add-counter type.
     */
    override fun getItemViewType(position: Int): Int =
        if (position in 0 until mDiffer.currentList.size) {
            mDiffer.currentList[position].itemType
        } else {
            CountersNameAdapter.ADD_BUTTON_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than COUNTER_TYPE gets the add-counter holder.
        return if (viewType == CountersNameAdapter.COUNTER_TYPE) {
            PmpFieldsHolder(ItemPmpFiledsBinding.inflate(inflater, parent, false))
        } else {
            CountersNameAdapter.AddCountersButtonVH(
                ItemButtonAddCounterBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position the differ's list no longer holds is skipped, and the holder keeps its
        // earlier content.
        if (position !in 0 until mDiffer.currentList.size) return
        when (holder) {
            is PmpFieldsHolder -> {
                holder.bindData(position)
                holder.binding.apply {
                    root.setOnClickListener { mOnClickItem?.invoke(position) }
                    // Runs the pending data binding now, so the row shows the new counter in this
                    // frame rather than on a later binding pass.
                    executePendingBindings()
                }
            }
            is CountersNameAdapter.AddCountersButtonVH ->
                holder.bindData(mOnAddCounterClick, isShowNameCounter = false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the pre-market payload is handled here; any other payload, or none, goes to super,
        // which runs the full bind.
        if (holder is PmpFieldsHolder && payloads.contains(PayloadType.SHOW_PRE_MARKET_SETTING)) {
            // Only the pre-market state of the field views changes; prices and columns stay as
            // they are.
            holder.showPreMarket(position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class PmpFieldsHolder(val binding: ItemPmpFiledsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only children of llRootView that are PmpFieldCustomView2 count, and their order inside
         * it decides which column each one shows.
         */
        private fun fieldViews(): List<PmpFieldCustomView2> =
            (0 until binding.llRootView.childCount).mapNotNull {
                binding.llRootView.getChildAt(it) as? PmpFieldCustomView2
            }

        fun bindData(position: Int) {
            val counterData = mDiffer.currentList[position]
            // This changes the item inside the differ's list itself, before the binding gets it.
            counterData.isBlinkPmp = false
            // For example, with 5 field views and 3 columns, views 0 to 2 show columns 0 to 2 and
            // views 3 and 4 are hidden.
            fieldViews().forEachIndexed { index, fieldView ->
                val column = mColumns.getOrNull(index)
                // Views beyond the chosen columns stay hidden.
                fieldView.visibility = if (column == null) View.GONE else View.VISIBLE
                // Hidden views are not set up, so they keep whatever an earlier bind gave them.
                column ?: return@forEachIndexed
                // Bid and ask columns get their own field types; every other column uses the
                // normal type.
                fieldView.initData(
                    when (column.value) {
                        PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value -> PmpFieldCustomView2.COUNTER_BID_TYPE
                        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value -> PmpFieldCustomView2.COUNTER_ASK_TYPE
                        else -> PmpFieldCustomView2.COUNTER_NORMAL_TYPE
                    },
                    column,
                    counterData.product,
                    counterData.market
                )
            }
            // The pre-market state is applied on every full bind as well, not only on the payload
            // path.
            showPreMarket(position)
            // Gives the counter to the layout's binding expressions; executePendingBindings in
            // onBindViewHolder then runs them.
            binding.counterDetailModel = counterData
        }

        fun showPreMarket(position: Int) {
            val item = mDiffer.currentList[position]
            // Pre-market is shown when any one of these checks holds; for CFD or FX counters and
            // BO products the setting is overridden.
            val isShow = item.isShowPreMarket(context, mIsShowPreMarketST) ||
                    item.isCFDorFXCounter() || item.isBOProduct()
            // Every field view of the row gets the same value.
            fieldViews().forEach { it.showPreMarket(isShow) }
        }
    }
}
