/*
 * Inflates its layout through view binding and shows it, with no data or listeners attached. The
 * binding lives from onCreateView until onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.srs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlaza.pmobile3.databinding.FragmentProcessingSrsScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class ProcessingSrsScreen : BaseFragment() {
    private var binding: FragmentProcessingSrsScreenBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProcessingSrsScreen {
            return ProcessingSrsScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProcessingSrsScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the old view hierarchy after
        // its view is destroyed.
        binding = null
    }
}
