/*
 * A fragment that only inflates its currency-conversion-detail layout through view binding and
 * returns it as its view; newInstance creates it without arguments.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlaza.pmobile3.databinding.FragmentCurrencyConversionDetailBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class CurrencyConversionDetail : BaseFragment() {
    private var mCurrencyConversionDetailBinding: FragmentCurrencyConversionDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mCurrencyConversionDetailBinding = FragmentCurrencyConversionDetailBinding.inflate(inflater)
        return mCurrencyConversionDetailBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment keeps no views between onDestroyView and
        // any later onCreateView.
        mCurrencyConversionDetailBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): CurrencyConversionDetail {
            return CurrencyConversionDetail()
        }
    }
}
