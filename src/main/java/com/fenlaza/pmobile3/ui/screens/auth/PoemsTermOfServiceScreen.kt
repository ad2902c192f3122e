/*
 * Shows the terms of service as a PDF and sends the user onward once they agree or reject. Setup
 * reads a stored two-factor link model and a stored JSON of URLs from preferences, then fetches
 * the PDF named by the URLs' totpTNC field in a coroutine and renders it into the binding's
 * viewer. Agreeing picks the next screen from the stored model and passes on the terms flag, while
 * rejecting or tapping the header back button goes back. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTermOfServiceBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.ui.common.BaseFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URL

class PoemsTermOfServiceScreen : BaseFragment() {
    private var mPoemsTermOfServiceBinding: FragmentTermOfServiceBinding? = null
    /**
     * Null when the fragment has no arguments, and false when arguments exist but lack the key.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }
    private val isFromSettingsScreen: Boolean? by lazy {
        arguments?.getBoolean("IS_FROM_SETTING_SCREEN", false)
    }
    /**
     * Set in initViews from PrefUser and read by the agree handler to choose the next screen.
     */
    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPoemsTermOfServiceBinding = FragmentTermOfServiceBinding.inflate(inflater)
        return mPoemsTermOfServiceBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initListener, so the model is loaded before the agree button can be tapped.
        initViews()
        initListener()
    }

    private fun initListener() {
        mPoemsTermOfServiceBinding?.apply {
            tvReject.setOnClickListener {
                context?.run {
                    // The selection swap and colors are applied just before leaving the screen
                    // through a back press.
                    tvReject.isSelected = true
                    tvAgree.isSelected = false
                    tvAgree.setTextColor(ContextCompat.getColor(this, R.color.colorRegular))
                    tvReject.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            tvAgree.setOnClickListener {
                // Only an explicit true opens the security question screen. A null model or a null
                // or false flag falls to the email/mobile selection screen.
                when (poemsTokenTwoFALinkModel?.twoFASecurityQ == true) {
                    true ->
                        findNavController().navigateWithAnim(
                            R.id.twoFASecurityQuestionScreen, bundleOf(
                                "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                            )
                        )
                    false ->
                        findNavController().navigateWithAnim(
                            R.id.poemDigitalTokenSelectEmailMobileScreen, bundleOf(
                                "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                            )
                        )
                }
            }
            iclContentHeaderTermOfService.btnBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // Posted once during setup rather than on a click, so a listener for this key on the
        // activity's fragment manager gets the flag whether the user agrees or rejects.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_FROM_SETTINGS_SCREEN", bundleOf(
                "IS_FROM_SETTING_SCREEN" to
                        isFromSettingsScreen
            )
        )
    }

    private fun initViews() {
        poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
        mPoemsTermOfServiceBinding?.apply {
            // Agree starts out selected, and the reject handler flips the selection.
            tvAgree.isSelected = true
            iclContentHeaderTermOfService.imgRightCommon.visibility = View.GONE
            iclContentHeaderTermOfService.imgLeftCommon.visibility = View.GONE
            iclContentHeaderTermOfService.tvTitleCommon.text =
                getString(R.string.termOfServiceLabel)
            iclContentHeaderTermOfService.root.setBackgroundResource(R.color.colorMainBackground)
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, which keeps the
            // preference read and the URL stream opening in loadPDF off the main thread.
            GlobalScope.launch {
                val urls = getPreSession()
                val totpTNC = urls?.totpTNC
                // When there are no stored URLs or no totpTNC value, the viewer is left empty.
                totpTNC?.let {
                    loadPDF(pdfViewer, it)
                }
            }
        }
    }


    private fun loadPDF(pdfViewer: PDFView, url: String) {
        // The stream is handed to the viewer, which reads it during load. A failed connection
        // is logged here, before the onError callback is set up, and nothing is loaded.
        val inputStream = try { URL(url).openStream() } catch (e: Exception) { Timber.e(e); return }
        // The builder is run through post so that it and load execute on the view's UI thread
        // instead of the coroutine's thread.
        pdfViewer.post {
        pdfViewer.fromStream(inputStream)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onError { t ->
                Timber.e(t)
            }
            .onPageError { _, th ->
                Timber.e(th)
            }
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            .spacing(8) // in dp
            .load()
        }
    }

    fun getPreSession(): Urls? {
        // Falls back to an empty string when nothing is stored under KEY_LIST_URL.
        val json = PrefUtil.getInstance().getValue("KEY_LIST_URL", "")
        // A new default Gson instance is made on each call.
        return Gson().fromJson(json, Urls::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment doesn't hold the destroyed view hierarchy; later binding uses go
        // through null-safe calls.
        mPoemsTermOfServiceBinding = null
    }
}
