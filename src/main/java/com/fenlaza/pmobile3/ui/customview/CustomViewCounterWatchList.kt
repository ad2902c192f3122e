/*
 * Wraps an inflated counter-list layout so a screen can show either an empty-state panel or a list
 * of counters, and passes clicks out through nullable callback properties. Clicks on adapter
 * items, the adapter's add action and the two buttons are routed to these callbacks, which are
 * read at click time, so they can be assigned after construction. Assigning counters toggles
 * visibility and hands the data to the adapter. isPreMarketEnable and isShowChart are read only
 * during that assignment, so set them before counters.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.adapter.home.WatchListAdapter
import com.fenlaza.pmobile3.databinding.LayoutCounterListBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import kotlin.math.roundToInt

class CustomViewCounterWatchList(private val context: Context, private val viewGroup: ViewGroup) {

    /**
     * A non-null value replaces the root's layout height, rounded to whole pixels (240.6f becomes
     * 241); null leaves the current height unchanged.
     */
    var maxHeight: Float? = null
        set(value) {
            field = value
            value?.also {
                val params = binding.root.layoutParams
                params.height = it.roundToInt()
                binding.root.layoutParams = params
            }
        }
    var isShowChart = false
    var isPreMarketEnable = false
    val view: LayoutCounterListBinding
        get() = this@CustomViewCounterWatchList.binding

    /**
     * Inflated with the parent but not attached, so the root gets layout params, which the
     * maxHeight setter relies on.
     */
    private val binding by lazy {
        LayoutCounterListBinding.inflate(LayoutInflater.from(context), viewGroup, false )
    }

    private val wLAdapter: WatchListAdapter
    var buttonEmptyClick: (() -> Unit)? = null
    var addCounterClick: (() -> Unit)? = null
    var itemCounterClick: ((CounterDetail, Int) -> Unit)? = null
    init {
        wLAdapter = WatchListAdapter().apply {
            setItemClick { d, i ->
                itemCounterClick?.invoke(d, i)
            }
            setAddCounterClick {
                addCounterClick?.invoke()
            }
        }
        // Assumes adapter changes never alter the list's own size, so RecyclerView skips
        // re-measuring itself.
        binding.rvCounter.setHasFixedSize(true)
        binding.rvCounter.adapter = wLAdapter
        binding.tvButton.setOnSafeclickListener {
            this@CustomViewCounterWatchList.buttonEmptyClick?.invoke()
        }
        binding.tvAddCounter.setOnSafeclickListener {
            this@CustomViewCounterWatchList.addCounterClick?.invoke()
        }
    }

    var counters:List<CounterDetail> = emptyList()
        set(value) {
            field = value
            binding.llEmptyCounter.isVisible = value.isEmpty()
            binding.rvCounter.isVisible = value.isNotEmpty()
            // An empty list only shows the empty panel, leaving the adapter's old items and the
            // add button's visibility unchanged.
            value.takeIf{it.isNotEmpty()}?.also {
                // An ArrayList reaches the adapter as is; any other list type is copied into an
                // ArrayList first.
                val list = (value as? ArrayList<CounterDetail>) ?: ArrayList(value)
                wLAdapter.setList(list, isPreMarketEnable, isShowChart)
                // The add button is only offered while fewer than five counters are listed
                binding.tvAddCounter.isVisible = list.size in 1..4
            }
        }

}
