/*
 * A dialog that shows a title, a description and an optional image loaded with Glide, and that
 * closes from its OK button. Each constructor inflates the binding and wires the button, and the
 * root is set as content in onCreate. Because of that order, the three properties can be assigned
 * before the dialog is shown, and their setters write directly into the views.
 */
package com.fenlaza.pmobile3.ui.customview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogWithImageViewBinding

class DialogWithImageView : Dialog {
    private val binding: DialogWithImageViewBinding
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }
    var description: String = ""
        set(value) {
            field = value
            binding.tvDescription.text = value
        }
    var imgUrl : String? = null
        set(value) {
            field = value
            // A null or empty URL is stored but the load is skipped, leaving whatever image the
            // view already had; unlike the registered-user view, no clear is issued before
            // loading.
            if (!field.isNullOrEmpty())
                Glide.with(context).load(field).into(binding.imgOverLay)
        }

    constructor(context: Context) : super(context) {
        binding = DialogWithImageViewBinding.inflate(LayoutInflater.from(context), findViewById<ConstraintLayout>(R.id.parent), false)
        binding.btnOk.setOnClickListener {
            // OK only closes the dialog; there is no result callback here.
            dismiss()
        }
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        binding = DialogWithImageViewBinding.inflate(
            LayoutInflater.from(context),
            findViewById<ConstraintLayout>(R.id.parent),
            false
        )
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        binding = DialogWithImageViewBinding.inflate(
            LayoutInflater.from(context),
            findViewById<ConstraintLayout>(R.id.parent),
            false
        )
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        setContentView(binding.root)
        // Without a window, the content is still set but the transparent background and
        // wrap-content sizing are skipped.
        val window = window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

}
