/*
 * Inflates its layout through view binding. Once the view exists, it finds a toggle-button custom
 * view in that layout and sets the button's inner label to one string resource, with a second
 * string resource coloured inside it. The binding is held only from onCreateView to onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.srs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentAccountSrsScreenBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton

class AccountSrsScreen : BaseFragment() {

    private var binding: FragmentAccountSrsScreenBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): AccountSrsScreen {
            return AccountSrsScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountSrsScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun initView() {
        // Does nothing once onDestroyView has cleared the binding.
        binding?.let {
            val tvRSP = view!!.findViewById<CustomMaterialToggleButton>(R.id.tvRSP)
            val textView = tvRSP.binding.tvText
            val text = getString(R.string.formoreinformationLabel)
            val hightlight = getString(R.string.emailsrsLabel)
            highlightText(textView, text, hightlight)

        }
    }

    private fun highlightText(textView: TextView, text: String, hightlight: String) {
        // Blank text gives an empty label whatever the highlight. Non-blank text with a blank
        // highlight is shown uncoloured. Only when both are non-blank is the highlight coloured
        // inside the text.
        textView.text = when {
            text.isBlank() -> ""
            hightlight.isNotBlank() -> text.highlightText(
                hightlight, ContextCompat.getColor(textView.context, R.color.colorHighLight)
            )
            else -> text
        }
    }
}
