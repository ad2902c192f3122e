/*
 * Shows a seminar page in a WebView with a back button and a title. openFragment puts the URL and
 * title into the arguments and navigates here. onViewCreated sets up the WebView before loading
 * the URL, then sets the title and the click listener. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentEventSeminarsEducationScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

class EventSeminarsEducationScreen : BaseFragment() {

    /**
     * Cleared in onDestroyView, and every access uses safe calls, so any use after that does
     * nothing.
     */
    private var mBinding: FragmentEventSeminarsEducationScreenBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentEventSeminarsEducationScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A missing or null URL skips loading, which leaves the WebView blank.
        arguments?.getString(SEMINARS_URL_ARG)?.let {
            mBinding?.wvEvent?.loadUrl(it)
        }
        // A missing title shows empty text.
        val stringTitle = arguments?.getString(TITLE_KEY) ?: ""
        mBinding?.tvEventBack?.text = stringTitle
        initListener()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            mBinding?.imageBack -> activity?.onBackPressed()
        }
    }

    private fun initView() {
        mBinding?.wvEvent?.settings?.setBuiltInZoomControls(false)
        // A plain WebViewClient makes links load inside this WebView instead of opening another
        // app.
        mBinding?.wvEvent?.webViewClient = WebViewClient()
    }

    private fun initListener() {
        mBinding?.imageBack?.setOnClickListener(this)
    }

    companion object {

        private const val SEMINARS_URL_ARG = "SEMINARS_URL_ARG"
        private const val TITLE = "Event"
        private const val TITLE_KEY = "TITLE_KEY"
        /**
         * A null url opens the screen with no page loaded.
         */
        fun openFragment(frg: BaseFragment, url: String?, title: String = TITLE) {
            frg.findNavController().navigateWithAnim(
                R.id.moveToEventSeminarsEducation,
                bundleOf(
                    SEMINARS_URL_ARG to url,
                    TITLE_KEY to title
                )
            )
        }
    }
}
