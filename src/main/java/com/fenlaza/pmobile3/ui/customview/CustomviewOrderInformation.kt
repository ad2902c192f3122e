/*
 * Shows an order summary made of a titled chart, a formatted total and a list of orders, or an
 * empty-state view when total is zero. Orders are pushed to the chart and adapter only inside the
 * total setter, so orders must be assigned before total for them to appear.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.OrderHomeAdapter
import com.fenlaza.pmobile3.databinding.LayoutOrderInformationBinding
import com.fenlaza.pmobile3.model.StockDetail
import com.fenlaza.pmobile3.utils.format

class CustomviewOrderInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding: LayoutOrderInformationBinding =
        LayoutOrderInformationBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: OrderHomeAdapter by lazy {
        OrderHomeAdapter()
    }

    var title: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
            binding.chartOrder.title = field
        }

    var total: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
            binding.chartOrder.total = total.format("#,###")
            // A negative total hides the empty view, the list and the chart alike.
            binding.llOrderEmpty.visibility = if (value == 0) VISIBLE else GONE
            binding.rvOrder.visibility = if (total > 0) VISIBLE else GONE
            binding.chartOrder.visibility = if (total > 0) VISIBLE else GONE
            binding.chartOrder.strokeWidth = 15f
            orders?.run {
                // If orders is null or empty, or total is not positive, the chart and list keep
                // whatever they held before.
                if(this.isNotEmpty() && total > 0 ){
                    binding.chartOrder.ordes = orders ?: emptyList()
                    adapter.submitList(orders)
                }
            }
        }

    /**
     * Setting this alone redraws nothing; the next total assignment displays it.
     */
    var orders: List<StockDetail>? = null

    init {
        binding.chartOrder.title = title
        initRecycleView()
    }

    private fun initRecycleView() {
        with(binding) {
            rvOrder.adapter = adapter
            rvOrder.setHasFixedSize(true)
            rvOrder.layoutManager = LinearLayoutManager(context)
        }
    }

}
