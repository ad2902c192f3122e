/*
 * Shows a promotion page in a web view inside a fragment, with a back control that returns through
 * the hosting activity. The binding is created in onCreateView, wired in onViewCreated, and
 * cleared in onDestroyView, so code that uses it must run between those two calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentPromotionScreenBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment

class PromotionScreen : BaseFragment(), View.OnClickListener {
    private var mPromotionScreenBinding: FragmentPromotionScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPromotionScreenBinding = FragmentPromotionScreenBinding.inflate(inflater)
        return mPromotionScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        // Skipped entirely when the fragment has no context, so neither the back listener nor the
        // page is set up.
        context?.let {
            mPromotionScreenBinding?.run {
                tvPromotionBack.setOnClickListener(this@PromotionScreen)
                // The page address comes from the stored preference under this key, with an empty
                // default when none is saved.
                wvPromotion.loadUrl(
                    PrefUtil.getInstance(it)
                        .getValue("KEY_PROMOTION_URL", "")
                )
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == mPromotionScreenBinding?.tvPromotionBack) {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on.
        mPromotionScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PromotionScreen()
    }
}
