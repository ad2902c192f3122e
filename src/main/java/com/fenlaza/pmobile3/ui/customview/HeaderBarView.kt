/*
 * Builds a header bar from an inflated layout. The init block binds the child views, then reads
 * styled attributes to set which icons show, how the title is aligned and the starting texts. It
 * then registers click handlers on the back and search icons. Those handlers forward to optional
 * callbacks that callers set later through the listener setters, so a tap before any setter is
 * called does nothing. Title and symbol text can be read and replaced at any time. Among this
 * class's own methods, only the unexpand icon's visibility can change after construction.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.click

class HeaderBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var tvTitle: TextView
    private lateinit var tvSymbol: TextView
    lateinit var ivBack: ImageView
    private lateinit var ivSearch: ImageView
    private lateinit var ivUnExpand: ImageView
    private lateinit var blankView: ImageView

    /**
     * Callbacks stay null until a setter runs. The click handlers read these fields when a tap
     * happens, not when they are registered.
     */
    private var mOnClickBack: (() -> Unit)? = null
    private var mOnClickSearch: (() -> Unit)? = null

    init {
        LinearLayout.inflate(context, R.layout.layout_header_bar_view, this)

        tvTitle = findViewById(R.id.tvTitle)
        tvSymbol = findViewById(R.id.tvSymbol)
        ivBack = findViewById(R.id.ivBack)
        ivSearch = findViewById(R.id.ivSearch)
        ivUnExpand = findViewById(R.id.ivUnExpand)
        blankView = findViewById(R.id.blankView)

        // Attributes are read by raw position in the HeaderBarView styleable, so these indices
        // must match the order in which the attributes are declared. Missing booleans fall back to
        // false and missing strings to null.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBarView)
        val strTitle = typeArray.getString(5)
        val strSymbol = typeArray.getString(4)
        val booShowSearch = typeArray.getBoolean(1, false)
        val booShowUnExpand = typeArray.getBoolean(3, false)
        val booShowSymbol = typeArray.getBoolean(2, false)
        val booShowBack = typeArray.getBoolean(0, false)

        checkShowSearch(booShowSearch)
        setShowUnExpand(booShowUnExpand)
        checkShowBack(booShowBack)
        checkShowTitleAndSymbol(booShowSymbol, strTitle, strSymbol)
        initListener()

        // Recycling comes last because every read above goes through typeArray.
        typeArray.recycle()
    }

    private fun checkShowSearch(isShowSearch: Boolean) {
        if (isShowSearch){
            ivSearch.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // search is hidden; the back icon follows the same rule.
            ivSearch.visibility = View.INVISIBLE
        }
    }

    private fun checkShowBack(isShowBack: Boolean) {
        if (isShowBack) {
            ivBack.visibility = View.VISIBLE
        } else {
            ivBack.visibility = View.INVISIBLE
        }
    }

    fun setShowUnExpand(isShowUnExpand: Boolean) {
        if (isShowUnExpand) {
            ivUnExpand.visibility = View.VISIBLE
            blankView.visibility = View.VISIBLE
        } else {
            // Unlike the back and search icons, GONE here removes the space, and the blank view is
            // always toggled together with the icon.
            ivUnExpand.visibility = View.GONE
            blankView.visibility = View.GONE
        }
    }

    private fun checkShowTitleAndSymbol(isShowSymbol: Boolean, title: String?, subtitle: String?) {
        // Showing the symbol centres both texts. Hiding it removes its space and aligns the title
        // to the start.
        if (isShowSymbol) {
            tvTitle.gravity = Gravity.CENTER
            tvSymbol.gravity = Gravity.CENTER
            tvSymbol.visibility = View.VISIBLE
        } else {
            tvTitle.gravity = Gravity.START
            tvSymbol.gravity = Gravity.START
            tvSymbol.visibility = View.GONE
        }
        // A null title or subtitle from the attributes leaves whatever text the layout already
        // set.
        title?.let {
            tvTitle.text = it
        }
        subtitle?.let {
            tvSymbol.text = it
        }
    }

    private fun initListener() {
        ivBack.click {
            mOnClickBack?.invoke()
        }

        ivSearch.click {
            mOnClickSearch?.invoke()
        }
    }

    fun setTitle(title: String): Unit {
        tvTitle.text = title
    }

    fun setSymbol(symbol: String): Unit {
        tvSymbol.text = symbol
    }

    fun getTitle(): CharSequence {
        return tvTitle.text
    }

    fun getSymbol(): CharSequence {
        return tvSymbol.text
    }

    fun setOnClickBackListener(listener: () -> Unit) {
        this.mOnClickBack = listener
    }

    fun setOnClickSearchListener(listener: () -> Unit) {
        this.mOnClickSearch = listener
    }
}
