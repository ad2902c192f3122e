/*
 * Shows a currency-conversion tab for one product: it fetches either a conversion model or a URL
 * from CurrencyViewModel and renders one of them. loadData calls loadCurrencyConversion, which
 * picks the request from the decrypted session account type and the product argument. Two LiveData
 * observers, registered in onViewInitialized, route the results: the alerts stream loads a URL
 * into the WebView, and the conversion stream lays out the opt-in views and a tabbed pager of
 * ConvertAmountScreen pages. Submitting first records a ConvertCurrencyModify, then validates the
 * password and asks for confirmation before the view model submits the form.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.currency.tabcurrency

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.FragmentConvertTabBinding
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.ConvertCurrencyModify
import com.fenlaza.pmobile3.model.CurrencyConversionModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDialogConfirmConvertCurrency
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.profiles.DepositTabScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.profile.currency.CurrencyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConvertCurrencyTab : BaseCacheFragment<FragmentConvertTabBinding>() {
    /**
     * Holds the confirmation dialog so dismissDialogFromAppsFlyers can close it later; it is null
     * until the first submit reaches validation.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Built by a plain constructor on first use, so each fragment instance gets its own view model
     * rather than one kept by a ViewModelProvider.
     */
    private val mCurrencyViewModel by lazy {
        CurrencyViewModel()
    }

    companion object {
        const val TAB_NAME = "TAB_NAME"
        const val TAB_OPT_IN_MULTI_CURRENCY = "OPT_IN_MULTI_CURRENCY"

        @JvmStatic
        fun newInstance(currentTab: Int? = null, product: String? = null) = ConvertCurrencyTab().apply {
            arguments = bundleOf(
                TAB_NAME to currentTab,
                "PRODUCT" to product
            )
        }
    }

    /**
     * Read once and cached, so the product stays fixed for this fragment's life; it is "" when no
     * product argument was given.
     */
    private val mCurrentProduct: String by lazy {
        arguments?.getString("PRODUCT") ?: ""
    }

    fun loadCurrencyConversion() {
        // Trimmed, and empty when decryption returns null.
        val accountType2 = EncryptUtil.decryptData(key = "ACCOUNT_TYPE_SESSION")?.trim().orEmpty()
        // The match ignores case; when no AccountType matches, nothing is requested and the tab
        // stays as it is.
        val accountType = AccountType.values().find { it.accountType.equals(accountType2, true) }
        if (accountType != null) {
            //Nếu là shareFinancing nhưng tab không phải là CFD
            if (accountType2 == AccountType.SHARE_FINANCING.accountType && !mCurrentProduct.equals(getString(R.string.cfdLabel), true)) {
                mCurrencyViewModel.getCurrencyConversion(accountType2, mCurrentProduct) {
                    // The view model reports a loading flag here, which drives the pager shimmer.
                    showShimmerPagerConvertCurrency(it)
                }
            } else {
                // The theme is passed as a code: 1 for the Light theme and 2 for any other theme.
                mCurrencyViewModel.getProfileItem(accountType2, mCurrentProduct, if (getSettingGeneralApp().theme == ThemeApp.Light) 1 else 2)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadCurrencyConversion()
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentConvertTabBinding {
        return FragmentConvertTabBinding.inflate(inflater)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Observers are registered before the listeners, so results that arrive while the view is
        // being set up are still handled.
        initObserver()
        initListener()
    }

    private fun initListener() {
        val binding = mBinding ?: return
        binding.apply {
            // Turning the switch on enables the submit button's look and shows the password,
            // divider and note rows together; turning it off hides all three.
            swCurrency.setOnCheckedChangeListener { swiCurrency, enableCheck ->

                binding.tvSubmitCurrency.setOpacityEnable(enableCheck)

                binding.llPassword.visibility = if (enableCheck) {
                    VISIBLE
                } else {
                    GONE
                }

                binding.viewLineTrigger.visibility = if (enableCheck) {
                    VISIBLE

                } else {
                    GONE
                }

                binding.llNote.visibility = if (enableCheck) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            tvSubmitCurrency.setOnClickListener {
                submitConvertCurrency()
            }

            imvEyePassword.isShowPassword(edtEnterPassword)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun submitConvertCurrency() {
        // handleSubmitCurrency runs before validation, so the view model already has the modify
        // record when the form is checked.
        context?.let { context ->
            handleSubmitCurrency()
            mCurrencyViewModel.validateOnlineForm(context = context, pass = mBinding?.edtEnterPassword?.text.toString(), product = mCurrentProduct) {
                dialogGlobal = context.showDialogConfirmConvertCurrency(getString(R.string.titleDialogConfirmCurrencyLabel), msg = it, getString(R.string.confirmCurrencyConversionRequestLabel)) {
                    // This runs only after the user confirms the dialog that validation produced.
                    mCurrencyViewModel.submitOnlineForms(context, product = mCurrentProduct) {
                        // Switches the grandparent DepositTabScreen's alert pager to page 4; if
                        // the fragment is not nested that way, the cast yields null and only the
                        // reload flag is set.
                        val parent = (parentFragment?.parentFragment as? DepositTabScreen)
                        parent?.mBinding?.viewPagerAlert?.currentItem = 4
                        // Mark the data for reloading
                        setReloadData(true)
                    }
                }
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun handleSubmitCurrency() {
        val mConvertCurrencyModify = mCurrencyViewModel.mConvertCurrencyModify
        val currencyConversionModel = (mCurrencyViewModel.mCurrencyConversionLiveData.value as? Resource)?.data()
        // Takes the first processDates entry as the product type; it is null when no conversion
        // data has loaded yet or the list is empty.
        val productType = currencyConversionModel?.processDates?.getOrNull(0)
        val convertCurrencyModify = ConvertCurrencyModify(productType, TAB_OPT_IN_MULTI_CURRENCY)
        mConvertCurrencyModify.value = convertCurrencyModify
    }

    private fun initObserver() {
        mCurrencyViewModel.mAlertsCurrencyLiveData.observe(viewLifecycleOwner) {
            // A null URL is ignored, so the WebView stays hidden.
            handleSuccessResult(it, onSuccess = { data ->
                data?.let { url ->
                    setUpViewPage(url)
                }
            })
        }

        mCurrencyViewModel.mCurrencyConversionLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, onSuccess = { data ->
                data?.run {
                    // Visibility is set before the pager is built, so opt-in accounts get their
                    // pager hidden even though it is filled.
                    initViewWithData(this)
                    initCurrencyConversionWithData(this)
                }
            })
        }
    }

    private fun initCurrencyConversionWithData(conversionModel: CurrencyConversionModel) {
        val binding = mBinding?: return
        val listConvert = mutableListOf<BaseFragment>()
        listConvert.clear()
        conversionModel.run {
            conversionType?.forEach {
                // Adds one page for each conversionType entry; a null list leaves the adapter
                // empty, and a missing tab argument becomes 0.
                listConvert.add(ConvertAmountScreen.newInstance(mCurrentProduct, arguments?.getInt(TAB_NAME) ?: 0,
                    tab = it.value?: "", product = arguments?.getString("PRODUCT") ?: ""))
            }
        }
        val adapterViewPage = ViewPagerAdapter(this).apply {
            setListFragment(listConvert)
        }
        binding.viewPagerConvertCurrency.setFixedAdapter(adapterViewPage)
        // Swiping is disabled, so pages change only by selecting tabs.
        binding.viewPagerConvertCurrency.isUserInputEnabled = false

        // Tab titles come from the same conversionType list by position, so tabs and pages stay
        // aligned.
        TabLayoutMediator(binding.tabConvertCurrency, binding.viewPagerConvertCurrency) { tab, position ->
            tab.text = conversionModel.conversionType?.getOrNull(position)?.text
        }.attach()
    }

    private fun initViewWithData(conversionModel: CurrencyConversionModel) {
        mBinding?.apply {
            // An optIn value of true shows only the opt-in block; false or null shows the tabs and
            // pager instead.
            val isShowView = conversionModel.optIn != true
            tabConvertCurrency.visibility = if (isShowView) VISIBLE else GONE
            ctOptIn.visibility = if (conversionModel.optIn == true) VISIBLE else GONE
            viewPagerConvertCurrency.visibility = if (isShowView) VISIBLE else GONE
            // These rows follow the switch's checked state, as the listener in initListener does.
            llPassword.visibility = if ((swCurrency.isChecked)) VISIBLE else GONE

            viewLineTrigger.visibility = if (swCurrency.isChecked) {
                VISIBLE
            } else {
                GONE
            }

            llNote.visibility = if (swCurrency.isChecked) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    private fun setUpViewPage(url: String) {
        mBinding?.apply {
            webViewCurrency.visibility = VISIBLE
            // Each page load shows the shimmer when it starts and the page when it finishes,
            // through showShimmerWebView.
            webViewCurrency.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showShimmerWebView(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showShimmerWebView(false)
                }
            }
            // JavaScript is turned on before loadUrl so the loaded page can run its scripts.
            webViewCurrency.settings.javaScriptEnabled = true
            webViewCurrency.loadUrl(url)
        }
    }

    private fun showShimmerPagerConvertCurrency(isShow: Boolean) {
        // The view-model callback may come from another thread, so the UI work is posted to Main;
        // the binding is checked inside because the view may be gone by the time it runs.
        CoroutineScope(Dispatchers.Main).launch {
            val binding = mBinding ?: return@launch
            binding.layoutShimmerPagerConvertCurrentcy.root.setShowShimmer(isShow)
            // Hiding the shimmer does not bring the pager back; initViewWithData sets its
            // visibility again when data arrives.
            if (isShow) {
                binding.viewPagerConvertCurrency.visibility = GONE
            }
        }
    }

    private fun showShimmerWebView(isShow: Boolean) {
        mBinding?.apply {
            layoutShimmerWebView.root.setShowShimmer(isShow)
            // The WebView and its shimmer are never visible at the same time.
            webViewCurrency.isVisible = !isShow
        }
    }
}
