/*
 * A frame layout that inflates the registered-user layout into itself and forwards its properties
 * straight into child views. The title goes to a text view, the image source is reloaded through
 * Glide, and a screen width resizes both cards. Each constructor builds the binding before wiring
 * the open-account button.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.databinding.LayoutRegisteredUserBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener

class CustomviewRegisterUser : FrameLayout {
    private val binding: LayoutRegisteredUserBinding

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var imgSrc: String? = ""
        set(value) {
            field = value
            // When isNotNullOrEmpty is false the setter returns early, so the image view keeps its
            // old picture even though the field holds the new value.
            if (!value.isNotNullOrEmpty())
                return
            // Clearing cancels any pending load into this view before the new request starts.
            Glide.with(context).clear(binding.imgRegister)
            Glide.with(context).load(value).into(binding.imgRegister)
        }
    var openAccount: (() -> Unit)? = null

    var widthScreen: Int = 0

        set(value) {
            field = value
            // Both cards take three quarters of the screen width
            if (field != 0) {
                val layoutParams = binding.cvFirst.layoutParams
                // For example, 1081 gives 810.75, which is truncated to 810.
                layoutParams.width = (field * 0.75).toInt()
                // Each card keeps its own params object, so an edit to one leaves the other as is.
                binding.cvFirst.layoutParams = layoutParams
                val secondParams = binding.cvSecond.layoutParams
                secondParams.width = (field * 0.75).toInt()
                // Assigning the params back, not only editing width, makes the view request a new
                // layout.
                binding.cvSecond.layoutParams = secondParams
            }
        }

    private fun initActions() {
        binding.btnOpenAccount.setOnSafeclickListener {
            // The callback is read at tap time, so it can be set after construction; while it is
            // null, taps do nothing.
            openAccount?.invoke()
        }
    }

    constructor(context: Context) : super(context) {
        // The binding must exist before initActions, which reads it.
        binding = LayoutRegisteredUserBinding.inflate(LayoutInflater.from(context), this, true)
        initActions()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutRegisteredUserBinding.inflate(LayoutInflater.from(context), this, true)
        initActions()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        binding = LayoutRegisteredUserBinding.inflate(LayoutInflater.from(context), this, true)
        initActions()

    }
}
