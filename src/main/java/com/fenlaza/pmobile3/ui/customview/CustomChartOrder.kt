/*
 * A compound view that inflates a layout with a title, a total text and a circle chart, and
 * exposes properties whose setters push each value straight into the bound views. ordes accepts
 * mixed items and converts StockDetail and PortfolioValue entries into ChartInformation for the
 * circle chart, while items of other types are skipped. Styled attributes read during construction
 * set the title and stroke width through these same setters, so the binding has to be inflated
 * before they run.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutChartOrderBinding
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.model.ChartInformation
import com.fenlaza.pmobile3.model.PortfolioValue
import com.fenlaza.pmobile3.model.StockDetail
import com.fenlaza.pmobile3.model.mapToChartInformation

class CustomChartOrder : ConstraintLayout {

    companion object {
        private const val DEFAULT_VALUE_STROKE_WIDTH = 20f
    }

    /**
     * The binding is assigned in the constructor before any setter runs. Initial property values
     * do not call the setters, so declaration order here is safe.
     */
    private lateinit var binding: LayoutChartOrderBinding

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var total: String = ""
        set(value) {
            field = value
            binding.tvTotalValue.text = value
        }

    var ordes: List<Any> = listOf()
        set(value) {
            field = value
            // An empty input still passes an empty list to the chart, which replaces any earlier
            // entries.
            val list = arrayListOf<ChartInformation>()
            if (value.isNotEmpty()) {
                list.clear()
                value.onEach {
                    when (it) {
                        is StockDetail -> list.add(it.mapToChartInformation())
                        is PortfolioValue -> list.add(it.mapToChartInformation())
                    }
                }

            }
            binding.circleChart.setList(list)
        }

    var strokeWidth: Float = DEFAULT_VALUE_STROKE_WIDTH
        set(value) {
            field = value
            binding.circleChart.setMStrokeWidth(value)
        }

    var isShow: Boolean = true
        set(value) {
            field = value
            // The stored total is passed along with the flag to showPass on the total view.
            binding.tvTotalValue.showPass(value, total)
        }

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and a
     * zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutChartOrderBinding.inflate(inflater, this, true)

        // The title is still empty at this point, because getAttrs runs afterwards.
        binding.tvTitle.text = title

        getAttrs(context, attrs)
    }

    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        // Indices 0 and 1 are positions in the CustomerChartOrder styleable array. If the theme is
        // null, both attributes are skipped, and recycle runs in finally even if reading an
        // attribute throws.
        context.theme?.obtainStyledAttributes(
            attrs, R.styleable.CustomerChartOrder, 0, 0
        )?.apply {
            try {
                title = getString(0).orEmpty()
                strokeWidth = getFloat(1, DEFAULT_VALUE_STROKE_WIDTH)
            } finally {
                recycle()
            }
        }
    }
}
