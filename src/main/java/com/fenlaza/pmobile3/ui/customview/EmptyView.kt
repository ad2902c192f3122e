package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.databinding.CommomPageEmptyViewBinding

/**
 * Page-empty state: an icon above a message (tvEmptyView), a loading indicator, an optional action
 * button and, on the watchlist, an "add counter" button.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommomPageEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.prgEmptyView.root.isVisible = false
        binding.tvCommonPageEmptyViewActionButton.isVisible = false
        binding.btnAddCounter.isVisible = false
    }

    /**
     * Shows [content] under [icon] (no icon when null) once loading is over; [isShowViews] shows or
     * hides the message, [isShowButton] the action button labelled [textButton].
     */
    fun setData(
        icon: Int? = null,
        content: String? = null,
        isShowViews: Boolean = true,
        isShowButton: Boolean = false,
        textButton: String? = null
    ) {
        setShowLoading(false)
        binding.tvEmptyView.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, icon ?: 0, 0, 0)
            text = content
            isVisible = isShowViews
        }
        binding.btnAddCounter.isVisible = false
        binding.tvCommonPageEmptyViewActionButton.apply {
            isVisible = isShowButton
            if (textButton != null) text = textButton
        }
    }

    /**
     * Watchlist variant: the message [textBtn] and the add-counter button labelled [textButton].
     */
    fun setDataWatchlist(
        textBtn: String? = null,
        isVisible: Boolean = true,
        isShowButton: Boolean = false,
        textButton: String? = null
    ) {
        setShowLoading(false)
        binding.tvEmptyView.apply {
            text = textBtn
            this.isVisible = isVisible
        }
        binding.tvCommonPageEmptyViewActionButton.isVisible = false
        binding.btnAddCounter.apply {
            this.isVisible = isShowButton
            if (textButton != null) text = textButton
        }
    }

    fun setShowLoading(isShow: Boolean) {
        binding.prgEmptyView.root.isVisible = isShow
        if (isShow) binding.tvEmptyView.isVisible = false
    }

    fun setOnClickActionButton(onClick: () -> Unit) {
        binding.tvCommonPageEmptyViewActionButton.setOnClickListener { onClick() }
    }

    fun setOnClickAddCounter(onClick: () -> Unit) {
        binding.btnAddCounter.setOnClickListener { onClick() }
    }

    /** True while this view shows a non-empty message. */
    val isErrorTextShowing: Boolean
        get() = isVisible && binding.tvEmptyView.isVisible && !binding.tvEmptyView.text.isNullOrEmpty()

    @JvmName("errorTextShowing")
    fun isErrorTextShowing(): Boolean = isErrorTextShowing
}
