/*
 * Shows a bundled HTML page in a WebView inside a full-screen, draggable bottom sheet and lets the
 * user opt in from it. The agree button opens a confirmation dialog that shows the account number
 * and two currency names, and confirming it calls getOptInSmartPark on the view model. The result
 * comes back through mOptInSmartParkLiveData, and initObserve turns a successful opt-in into a
 * follow-up dialog that either returns to the dashboard or opens the deposit tab. onViewCreated
 * calls the init methods only after onCreateView has inflated the binding, because they all read
 * mBinding or viewLifecycleOwner.
 */
package com.fenlaza.pmobile3.ui.screens.smartpark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.databinding.FragmentBottomSheetSmartParkBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.extensions.dialog.showDialogConfirmOrCancelData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.OptInSmartParkModel
import com.fenlaza.pmobile3.ui.common.BaseBottomSheetDialog
import com.fenlaza.pmobile3.viewmodels.profile.SmartParkViewModel

class BottomSheetSmartPark : BaseBottomSheetDialog() {

    companion object {
        const val URL_FILE_HTML = "file:///android_asset/appendixforexcessfunds.html"
    }

    /**
     * Stays null until onCreateView inflates it, and the init methods use safe calls, so they do
     * nothing while it is null.
     */
    private var mBinding: FragmentBottomSheetSmartParkBinding? = null
    /**
     * viewModels scopes this view model to the fragment, so the LiveData observed in initObserve
     * belongs to this sheet.
     */
    private val mSmartParkViewModel by viewModels<SmartParkViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = FragmentBottomSheetSmartParkBinding.inflate(inflater)
        setFullScreen(true)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()

        // BottomSheetBehavior.from reads the behavior from the parent's CoordinatorLayout params,
        // and the cast fails if the view has no parent.
        val mBottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        mBottomSheetBehavior.isDraggable = true
    }

    /**
     * Shows the sheet under a fixed tag and returns this, so a caller can keep a reference in one
     * expression.
     */
    fun show(fm: FragmentManager): BottomSheetSmartPark {
        show(fm, "BottomSheetSmartPark")
        return this
    }

    fun initView() {
        mBinding?.wvContent?.run {

            // The colors are applied in onPageFinished so that they act on the loaded page rather
            // than on an empty document.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    applyBgColorJS(
                        this@run,
                        R.color.colorDragOverBackground,
                        R.color.colorRegular,
                        "12px"
                    )

                    super.onPageFinished(view, url)
                }
            }

            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportMultipleWindows(true)
            loadUrl(URL_FILE_HTML)
        }
    }

    fun initListener() {
        mBinding?.run {
            btnCancel.setOnClickListener {
                dismiss()
            }

            btnAgree.setOnClickListener {
                showDialogConfirmCreate()
            }
        }
    }

    private fun showDialogConfirmCreate() {
        context?.run {
            // The trailing lambda runs only when the user confirms, and cancelling sends no
            // request.
            showDialogConfirmOrCancelData(
                this,
                getString(
                    R.string.confirmSmartParkLabel,
                    PrefUser.getAccountNo()
                ),
                getString(
                    R.string.contentSmartParkConfirmLabel,
                    CurrencyFlag.SGD.country.currency,
                    CurrencyFlag.USD.country.currency
                )
            ) {
                // This only starts the request, and the result is handled by the observer in
                // initObserve.
                mSmartParkViewModel.getOptInSmartPark()
            }
        }
    }

    fun initObserve() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the sheet's view is
        // destroyed.
        mSmartParkViewModel.mOptInSmartParkLiveData.observe(viewLifecycleOwner) {
            (it.data() as OptInSmartParkModel?)?.run {
                // A null model, or an optedInSmartPark value that is false or null, shows nothing.
                if (optedInSmartPark == true) {
                    showDialogDeposit()
                }
            }
        }
    }

    //region optin success
    private fun showDialogDeposit() {
        context?.run {
            val title = getString(R.string.successfullyOptedinLabel)
            val content = getString(R.string.successfullyOptedinContentLabel)
            val cancel = getString(R.string.cancel)
            val deposit = getString(R.string.depositLabel)
            // The negative callback pops the back stack to dashBoardScreen and keeps that screen,
            // because inclusive is false, while the trailing lambda is the deposit action.
            showDialogCommonTwoOption(
                title,
                content,
                cancel,
                deposit,
                callBackNegative = {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
            ) {
                findNavController().navigateWithAnim(
                    R.id.toDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 0)
                )
            }
        }
    }
    //endregion
}
