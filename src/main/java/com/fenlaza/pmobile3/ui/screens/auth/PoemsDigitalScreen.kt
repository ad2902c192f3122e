/*
 * Fragment that only inflates FragmentPoemsDigitalScreenBinding and returns its root; newInstance
 * is its no-argument factory.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentPoemsDigitalScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class PoemsDigitalScreen : BaseFragment() {

    private var mPoemsDigitalScreenBinding: FragmentPoemsDigitalScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPoemsDigitalScreenBinding = FragmentPoemsDigitalScreenBinding.inflate(inflater)

        return mPoemsDigitalScreenBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding when the view is destroyed so it does not outlive it; onCreateView
        // inflates a new one if the view is rebuilt.
        mPoemsDigitalScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PoemsDigitalScreen()
    }
}
