/*
 * Shows a deposit terms web page, loading the URL from the "DEPOSIT_TERM_URL" argument with
 * JavaScript enabled. The view binding is created in onCreateView, used in onViewCreated to load
 * the page and wire clicks, and cleared in onDestroyView, so every use of it goes through
 * null-safe calls. The link text and the close icon both leave the screen through the activity's
 * back handling.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentDepositTermScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class DepositTermScreen : BaseFragment() {
    private var mDepositTermScreenBinding: FragmentDepositTermScreenBinding? = null

    companion object {
        /**
         * newInstance attaches no arguments, so the caller must supply the URL argument or the web
         * view stays empty.
         */
        @JvmStatic
        fun newInstance() =
            DepositTermScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDepositTermScreenBinding = FragmentDepositTermScreenBinding.inflate(inflater)
        return mDepositTermScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initListener() {
        mDepositTermScreenBinding?.let {
            it.tvToTradeDepositTerm.setOnClickListener(this)
            it.ivDepositTermClose.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        mDepositTermScreenBinding?.let {
            if (
                (v == it.tvToTradeDepositTerm)
                || (v == it.ivDepositTermClose)
            ) {
                activity?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        val urlDeposit = arguments?.getString("DEPOSIT_TERM_URL")
        urlDeposit?.let {
            mDepositTermScreenBinding?.apply {
                webViewTradeDeposit.apply {
                    settings.javaScriptEnabled = true
                    loadUrl(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance itself may still be kept, for example on the back stack.
        mDepositTermScreenBinding = null
    }
}
