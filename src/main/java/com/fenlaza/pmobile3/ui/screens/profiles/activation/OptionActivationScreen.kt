/*
 * Drives the option activation screen by chaining status requests and showing one of three panels.
 * Loading data asks for the account status. If that fails the checks, the form-upload message is
 * shown; otherwise the RDS status is requested. The RDS status shows either an active message or
 * HTML terms in a WebView with a checkbox. Confirming the checkbox posts the acknowledgement, and
 * the reply opens a dialog that leads back to the dashboard. All view access goes through the
 * nullable binding, and each request's loading callback toggles the shimmer.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.activation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutOptionsActivationBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.usso.model.MessageSubmitRDSandRWSModel
import com.fenlaza.pmobile3.model.usso.response.RDSStatusModel
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel

class OptionActivationScreen : BaseFragment() {
    private val ussoViewModel: USSOViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses ?. and quietly
     * does nothing once the view is gone.
     */
    private var binding: LayoutOptionsActivationBinding? = null
    /**
     * Keeps the dialog opened by submitRDStoProceed so that dismissDialogFromAppsFlyers can close
     * it later.
     */
    private var dialogGlobal: Dialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutOptionsActivationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so results that arrive after onDestroyView
        // are not delivered to a null binding.
        initViews()
        initObserver()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        super.loadData()
        // The BaseFragment load hook starts the chain: account status first, then RDS status only
        // if the account checks pass.
        callApiStatusAccout()
    }

    /**
     * While loading, the content and the proceed button are hidden. Afterwards the button follows
     * isShowProceed from the latest account status, and falls back to hidden when there is no
     * value yet.
     */
    private fun showShimmer(isShow: Boolean) {
        binding?.run {
            shimmerLayoutOptionActivation.setShowShimmer(isShow)
            llMarketStock.isVisible = !isShow
            if (isShow) {
                tvProcessOptionUploaded.isVisible = !isShow
            } else {
                tvProcessOptionUploaded.isVisible =
                    ussoViewModel.statusAccountLiveData.value?.data?.isShowProceed ?: false
            }
        }
    }

    private fun initViews() {
        setUpSubItemForOptionScreen()
    }

    private fun initObserver() {
        // Only success data is acted on, and a null data payload is ignored. The message argument
        // is not used.
        ussoViewModel.statusAccountLiveData.observe(viewLifecycleOwner) { it ->
            handleResult(it, onSuccess = { data, message ->
                data?.let { invalidCaseOptionActivation(it) }
            })
        }
        ussoViewModel.rdsStatusLiveData.observe(viewLifecycleOwner) { it ->
            handleResult(it, onSuccess = { data, message ->
                data?.let { validateRDSisAcknowledge(it) }
            })
        }
        ussoViewModel.messageSubmitRDSandRWSLiveData.observe(viewLifecycleOwner) { it ->
            handleResult(it, onSuccess = { data, _ ->
                data?.let { submitRDStoProceed(it) }
            })
        }

    }

    private fun initListeners() {
        binding?.run {
            ipoHeaderBarOption.setOnClickBackListener {
                activity?.onBackPressed()
            }
            tvBack.setOnClickListener {
                activity?.onBackPressed()
            }
            // Opens the forms screen and passes this screen's id as popupToId to navigateWithAnim.
            tvProcessOptionUploaded.setOnClickListener {
                findNavController().navigateWithAnim(
                    R.id.formsScreen,
                    popupToId = R.id.optionActivationScreen
                )
            }
            // The acknowledgement is posted only when the checkbox is ticked. Otherwise an inline
            // warning asks the user to tick it.
            tvProceedRDSInActive.setOnClickListener {
                if (cbRDSProceed.isChecked) {
                    tvMessageUnChecked.isVisible = false
                    callApiPostRDSAcknowLedge()
                } else {
                    tvMessageUnChecked.isVisible = true
                    tvMessageUnChecked.text = getString(R.string.invalidMessageUncheckedProceed)
                }
            }

            // Ticking the box hides the warning. Unticking does not bring it back until the
            // proceed button is tapped again.
            cbRDSProceed.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    tvMessageUnChecked.isVisible = false
                }
            }
        }

    }

    private fun setUpSubItemForOptionScreen() {
        val usItem = binding?.usItem
        usItem?.tvProductIconEG?.let {
            it.text = getString(R.string.usLabel)
            it.isSelected = true
        }
    }


    /**
     * All five conditions must hold, and because acknowledge is true the last one simply needs
     * isRwsActive to be true. For example, with isCarActive false the form-upload message is shown
     * and the RDS status is never requested.
     */
    internal fun invalidCaseOptionActivation(it: StatusAccountModel) {
        val isValidOption =
            (it.isAllowedAcctType && it.isEstatementStatusActive && it.isW8BenActive && it.isCarActive && it.isRwsActive == acknowledge)
        if (!isValidOption) {
            showOptionMessage(it)
        } else {
            callApiRDSStatus()
        }
    }

    private fun showOptionMessage(statusAccountModel: StatusAccountModel) {//Form Upload layout
        validateVisibleLayout(isShowFormUpload = true)
        binding?.tvProcessOptionUploaded?.isVisible = statusAccountModel.isShowProceed
        // The server text contains literal backslash-n pairs, and this turns them into real line
        // breaks.
        binding?.tvOptionUploaded?.text =
            statusAccountModel.optionsMsg.replace("\\n", "\n")
    }

    internal fun submitRDStoProceed(it: MessageSubmitRDSandRWSModel) {
        // Called with no arguments, so all three panels are hidden while the dialog is open.
        validateVisibleLayout()
        // The block given to showAlertDialog calls navigateTabMe, which returns to the dashboard.
        dialogGlobal = activity?.showAlertDialog(mess = it.rdscontent) {
            navigateTabMe()
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun navigateTabMe() {
        // The inclusive flag is false, so the dashboard stays on the back stack and becomes the
        // visible screen.
        findNavController().popBackStack(R.id.dashBoardScreen, false)
    }


    internal fun validateRDSisAcknowledge(it: RDSStatusModel) {
        // If rdsInd is true, the active panel shows the message. If it is false, the inactive
        // panel shows the HTML content with the checkbox and proceed button.
        if (it.rdsInd == acknowledge) {
            validateVisibleLayout(isShowRDSActive = true)
            binding?.tvRDSActive?.text =
                it.optionsMsg.replace("\\n", "\n")
        } else {
            validateVisibleLayout(isShowRDSInActive = true)
            setLinkToWebViewRDS(it.rdscontent)
        }
    }


    private fun setLinkToWebViewRDS(rdsContent: String?) {
        val colorHex = CommonUtils.getHexFromStringRes(context, R.color.black0F1527)
        val textColor = CommonUtils.getHexFromStringRes(context, R.color.grayD3D3D3)
        binding?.wbRDSInActive?.run {
            // JavaScript is needed because the styling below is injected as a javascript: URL.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // The body is restyled only after the page has finished loading, because the
                // document does not exist before that. The colors come from color resources
                // converted to hex.
                override fun onPageFinished(view: WebView?, url: String?) {
                    loadUrl(
                        """
                            javascript:
                            document.body.style.setProperty("background-color", "$colorHex");
                            document.body.style.setProperty("color", "$textColor");
                            document.body.style.setProperty("font-size", "14px");
                        """
                    )
                    super.onPageFinished(view, url)
                }

            }
            // The HTML is rendered directly from the string with no base URL.
            loadDataWithBaseURL(null, rdsContent, "text/html", "UTF-8", null)
        }
    }

    /**
     * With default arguments every panel is hidden, and each caller turns on at most one.
     */
    private fun validateVisibleLayout(
        isShowFormUpload: Boolean = false,
        isShowRDSActive: Boolean = false,
        isShowRDSInActive: Boolean = false,
    ) {
        binding?.run {
            layoutOptionsUploaded.isVisible = isShowFormUpload
            layoutRDSActive.isVisible = isShowRDSActive
            layoutRDSInActive.isVisible = isShowRDSInActive
        }
    }

    private fun callApiRDSStatus() {
        ussoViewModel.getRDSStatus { isShowLoading ->
            showShimmer(isShowLoading)
        }
    }

    @Suppress("unused")
    private fun callApiRWSW8Car() {
        ussoViewModel.getStatusAccount { isShowLoading ->
            showShimmer(isShowLoading)
        }
    }

    private fun callApiStatusAccout() {
        ussoViewModel.getStatusAccount { isShowLoading ->
            showShimmer(isShowLoading)
        }
    }

    private fun callApiPostRDSAcknowLedge() {
        // Always posts true, the value of acknowledge.
        ussoViewModel.postRDSAcknowLedge(acknowledge) { isShowLoading ->
            showShimmer(isShowLoading)
        }
    }


    companion object {
        /**
         * Used both as the value compared against the RWS and RDS flags and as the value posted
         * when acknowledging.
         */
        private const val acknowledge = true
    }
}
