/*
 * Shows a message screen whose title and body come from the fragment arguments under ARGS_TITLE
 * and ARGS_CONTENT, and whose continue button returns to the login screen. onCreateView inflates
 * the binding, and onViewCreated then fills both texts and attaches the click listener.
 */
package com.fenlaza.pmobile3.ui.screens.auth.resetpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentAccountSetPasswordBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class ResetPwUnableScreen : BaseFragment() {

    private var mBinding: FragmentAccountSetPasswordBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAccountSetPasswordBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObservable()
    }

    private fun initListener() {
        mBinding?.btnContinue?.setOnClickListener {
            // Passing false keeps the login destination on the stack and pops only the entries
            // above it.
            findNavController().popBackStack(R.id.loginScreen, false)
        }
    }

    private fun initViews() {
        mBinding?.apply {
            // A missing key gives the empty default, and a fragment with no arguments gets null
            // text.
            tvTitle.text = arguments?.getString(ARGS_TITLE, "")
            tvContent.text = arguments?.getString(ARGS_CONTENT, "")
        }
    }

    private fun initObservable() {

    }

    companion object {
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_CONTENT = "ARGS_CONTENT"
    }
}
