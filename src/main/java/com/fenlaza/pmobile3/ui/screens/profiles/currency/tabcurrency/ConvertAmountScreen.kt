/*
 * Collects and submits a currency conversion request for one product, and the screen's behaviour
 * depends on the arguments passed to newInstance. loadData asks the view model for the conversion
 * settings and shows a shimmer while they load. The observer then passes the loaded model to
 * initViewWithData, which fills both currency spinners, the default process date and the password
 * visibility. Tapping submit first saves the form into mConvertCurrencyModify and then validates
 * against that saved form. After validation it confirms, submits, logs an analytics event,
 * switches a parent pager and shows a toast. The calendar callback updates mProcessDate and
 * mCurrentTimeST, which the next saved form and calendar read.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.currency.tabcurrency

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AdapterCurrencyConversion
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentConvertAmountScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.formatEdittextTradeTicket
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setDigits
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.dialog.showDialogConfirmOrCancelData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.ConvertCurrencyModify
import com.fenlaza.pmobile3.model.CurrencyConversionModel
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CalendarDialog
import com.fenlaza.pmobile3.ui.common.DialogTermAndCondition
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.profiles.DepositTabScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.profile.currency.CurrencyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All view access goes through binding?.let, so callbacks that arrive after the view is destroyed
 * do nothing.
 */
class ConvertAmountScreen : BaseFragment() {

    /**
     * Read from TAB_NAME in onCreate; it decides whether the amount inputs are shown and is stored
     * as the conversion type of the saved form.
     */
    private var mTabName: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentConvertAmountScreenBinding? = null
    internal val mCurrencyViewModel: CurrencyViewModel by viewModels()
    /**
     * Request-format date (yyyyMMdd); it stays null when BASE_TAB is 1, because then neither the
     * default date nor the hidden calendar ever sets it.
     */
    private var mProcessDate: String? = null
    /**
     * Millisecond value of the last picked date, handed back to CalendarDialog; it is null until
     * the user picks one.
     */
    private var mCurrentTimeST: Long? = null
    /**
     * Lazily read and empty when missing; it only selects which analytics logger
     * logConvertCurrencyEvent calls.
     */
    private val productType: String by lazy {
        arguments?.getString("ARG_PRODUCT_TYPE", "") ?: ""
    }
    /**
     * Holds the last confirmation dialog so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Value 0 selects the stock/unit-trust event name and any other value selects the CFD name.
     */
    private var baseTab = 0

    override fun loadData() {
        super.loadData()
        context?.let {
            val accountType = EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString()
            val product = arguments?.getString("PRODUCT") ?: ""
            // The callback receives the loading flag and toggles the shimmer, so the form stays
            // hidden until the settings arrive.
            mCurrencyViewModel.getCurrencyConversion(accountType, product) { isLoading ->
                showShimmerLoading(isLoading)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Launched on the main dispatcher, so the loading callback may come from any thread while
        // views are still changed on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.let { binding ->
                binding.layoutShimmer.root.setShowShimmer(isShow)
                // The data layout is shown exactly when the shimmer is hidden, never both at once.
                binding.layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            mTabName = bundle.getString("TAB_NAME")
            baseTab = bundle.getInt(BASE_TAB)
        }
        // Runs before the view is inflated, so the layout and strings are resolved with the
        // English configuration.
        setLocale(Locale.ENGLISH)
    }


    private fun setLocale(locale: Locale) {
        val resources = resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        configuration.setLocale(locale)
        // Every version updates the fragment's resources in place: a context from
        // createConfigurationContext would not reach the resources the fragment reads.
        resources.updateConfiguration(configuration, displayMetrics)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the root is returned for the fragment to host.
        binding = FragmentConvertAmountScreenBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initListener()
    }

    private fun initListener() {
        binding?.let {
            it.tvTermAndCondition.clickLink {
                DialogTermAndCondition.newInstance(
                    WithDrawTermConditionModify(
                        getString(R.string.currencyConversionTermsConditionContent),
                        getString(R.string.onlineFormTermConditionLabel),
                        false
                    )
                ).show(childFragmentManager, "TAG_DIALOG_TERM")
            }
            it.edtConvertedTo.edtCurrency.hideKeyBoardOnTouch(it.edtConvertedTo.edtCurrency.context)
            // The two amount fields exclude each other: typing into To disables From until To is
            // emptied again, and the From watcher below does the reverse.
            it.edtConvertedTo.edtCurrency.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Reformats the text as it changes and receives this watcher itself; the
                    // pattern keeps thousands separators and up to two decimals.
                    formatEdittextTradeTicket(
                        it.edtConvertedTo.edtCurrency, this, "#,###.##", 3
                    )
                    // Typing 1,000 into To disables From, and deleting every character re-enables
                    // it.
                    it.edtConvertedFrom.edtCurrency.isEnabled = p0.isNullOrEmpty()
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            it.edtConvertedFrom.edtCurrency.hideKeyBoardOnTouch(it.edtConvertedFrom.edtCurrency.context)

            it.edtConvertedFrom.edtCurrency.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    formatEdittextTradeTicket(
                        it.edtConvertedFrom.edtCurrency, this, "#,###.##", 3
                    )
                    it.edtConvertedTo.edtCurrency.isEnabled = p0.isNullOrEmpty()
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            context?.let { ctx ->
                it.edtPassword.hideKeyBoardOnTouch(ctx)
                it.edtRemark.hideKeyBoardOnTouch(ctx)
            }

            // The order matters because validateConvertCurrency reads mConvertCurrencyModify,
            // which handleConvertCurrency has just refreshed from the form.
            it.tvSubmitCurrency.setOnClickListener {
                handleConvertCurrency()
                validateConvertCurrency()
            }

            it.iclValueProcessDate.root.setOnClickListener { view ->
                setCalendarDialog(view)
            }

            it.edtPassword.setSwitchPasswordDialog()
        }
    }

    /**
     * Opens only when the settings have loaded and contain processDates; otherwise the tap does
     * nothing.
     */
    private fun setCalendarDialog(v: View) {
        val value = mCurrencyViewModel.mCurrencyConversionLiveData.value
        val model = value?.data() as? CurrencyConversionModel
        model?.processDates?.let { processDates ->
            CalendarDialog.newInstance(processDates as ArrayList<String>, mCurrentTimeST)
        }?.also { calendarDialog ->
            calendarDialog.show(childFragmentManager, "DIALOG_CALENDAR")
            // Each pick stores the millis for the next opening, the yyyyMMdd value for the
            // request, and a dd MMM yyyy label on the tapped view.
            calendarDialog.callBack = {
                mCurrentTimeST = it
                mProcessDate = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(it)
                (v as? TextView)?.text =
                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it)
            }
        }
    }

    private fun validateConvertCurrency() {
        context?.let { ctx ->
            binding?.let {
                // The password text is read even when the password field is hidden, in which case
                // it is whatever the field holds.
                val s = it.edtPassword.text.toString()
                val product = arguments?.getString("PRODUCT") ?: ""
                mCurrencyViewModel.validateOnlineForm(ctx, s, product) { content ->
                    val value = mCurrencyViewModel.mConvertCurrencyModify.value
                    // The saved form's conversionType equals mTabName, so only the CONVERT_AMOUNT
                    // tab gets the conversion title; other tabs use the offset-debit title.
                    val title = getString(if (value?.conversionType == TAB_CONVERT_AMOUNT) R.string.confirmConversionLabel else R.string.offsetDebitLabel)
                    // The dialog is kept in dialogGlobal so it can be dismissed from outside; its
                    // confirm action performs the submission.
                    dialogGlobal = showDialogConfirmOrCancelData(ctx, title, content) {
                        mCurrencyViewModel.submitOnlineForms(ctx, arguments?.getString("PRODUCT") ?: "") {
                            // Values come from the form captured when submit was tapped, so the
                            // logged event matches what the user confirmed, with missing fields
                            // logged as empty strings.
                            val sourceCurrency = value?.sourceCurrency ?: ""
                            val sourceAmount = value?.sourceAmount ?: ""
                            val targetCurrency = value?.targetCurrency ?: ""
                            val targetAmount = value?.targetAmount ?: ""
                            logConvertCurrencyEvent(
                                sourceCurrency,
                                sourceAmount,
                                targetCurrency,
                                targetAmount
                            )
                            (parentFragment?.parentFragment?.parentFragment as? DepositTabScreen)?.mBinding?.viewPagerAlert?.setCurrentItem(
                                4
                            )
                            activity?.showCustomToast(
                                getString(R.string.currencyConversionSubmitLabel)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the pending confirmation dialog, if any.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    internal fun logConvertCurrencyEvent(
        fromCurrencyName: String,
        fromValue: String,
        toCurrencyName: String,
        toValue: String
    ) {
        // The event name depends on baseTab, while the logger is chosen by productType below.
        val eventName =
            if (baseTab == 0) "currency_conversion_st_ut" else "currency_conversion_cfd"
        // A productType matching none of the three flags, including an empty one, logs nothing.
        when (productType) {
            ProductFlag.STOCK.nameID.product -> {
                FirebaseExt.logTradeStockEvent(
                    eventName,
                    "from_currency_name" to fromCurrencyName,
                    "from_value" to fromValue,
                    "to_currency_name" to toCurrencyName,
                    "to_value" to toValue
                )
            }

            ProductFlag.FUNDS.nameID.product -> {
                FirebaseExt.logTradeUTEvent(
                    eventName,
                    "from_currency_name" to fromCurrencyName,
                    "from_value" to fromValue,
                    "to_currency_name" to toCurrencyName,
                    "to_value" to toValue
                )
            }

            ProductFlag.CFD.nameID.product -> {
                FirebaseExt.logTradeCFDEvent(
                    eventName,
                    "from_currency_name" to fromCurrencyName,
                    "from_value" to fromValue,
                    "to_currency_name" to toCurrencyName,
                    "to_value" to toValue
                )
            }
        }
    }

    /**
     * Saves the whole form into the view model's LiveData; the validation and the confirmation
     * step read it from there.
     */
    private fun handleConvertCurrency() {
        binding?.let {
            val mConvertCurrencyModify = mCurrencyViewModel.mConvertCurrencyModify
            val fromCurrency = it.edtConvertedFrom.tvCurrency.text.toString()
            val fromAmount = it.edtConvertedFrom.edtCurrency.text.toString()
            val toCurrency = it.edtConvertedTo.tvCurrency.text.toString()
            val toAmount = it.edtConvertedTo.edtCurrency.text.toString()
            // Currency labels are null on the CONVERT_AMOUNT tab and hold the shown currency on
            // every other tab.
            val fromCurrencyLabel =
                it.edtConvertedFrom.tvCurrency.text.toString()
                    .takeIf { arguments?.getString("TAB_NAME") != TAB_CONVERT_AMOUNT }
            val toCurrencyLabel =
                it.edtConvertedTo.tvCurrency.text.toString()
                    .takeIf { arguments?.getString("TAB_NAME") != TAB_CONVERT_AMOUNT }
            val remark = it.edtRemark.text.toString()
            // Visibility was set from passwordRequire in initViewWithData, so it tells the request
            // whether a password applies.
            val isPasswordRequired = it.edtPassword.isVisible
            mConvertCurrencyModify.value = ConvertCurrencyModify(
                mProcessDate,
                mTabName,
                fromCurrency,
                fromAmount,
                toCurrency,
                toAmount,
                fromCurrencyLabel,
                toCurrencyLabel,
                remark,
                isPasswordRequired
            )
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so a recreated view gets a fresh observer and a destroyed
        // one stops receiving results.
        mCurrencyViewModel.mCurrencyConversionLiveData.observe(viewLifecycleOwner) { resource ->
            handleSuccessResult(resource) { model ->
                initViewWithData(model)
            }
        }
    }

    /**
     * With a null model both spinners get empty lists and the password stays hidden.
     */
    internal fun initViewWithData(model: CurrencyConversionModel?) {
        binding?.let { binding ->
            context?.let {
                // Both spinners use the same currency list, and each writes its choice into its
                // own field's currency label.
                setUpSpinner(binding.spConvertedTo.spTriggerBaseOn, model, binding.edtConvertedTo.tvCurrency)
                setUpSpinner(binding.spConvertedFrom.spTriggerBaseOn, model, binding.edtConvertedFrom.tvCurrency)

                // The default date is skipped when BASE_TAB is 1, which matches initView hiding
                // the date row for that tab.
                if (arguments?.getInt(BASE_TAB) != 1) {
                    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val firstDate = model?.processDates?.firstOrNull() ?: ""
                    // An empty or malformed date falls back to today
                    val date = runCatching { dateFormat.parse(firstDate) }.getOrNull() ?: Date()
                    // The label shows the parsed first date, or today if parsing fails.
                    binding.iclValueProcessDate.tvProcessDate.text =
                        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
                    // The raw first entry is stored, so it may be an empty string even though the
                    // label falls back to today.
                    mProcessDate = model?.processDates?.firstOrNull() ?: ""
                }
            }
            // A null model or flag counts as not required, hiding both the field and its label.
            val passwordRequired = model?.passwordRequire == true
            binding.edtPassword.isVisible = passwordRequired
            binding.tvPassword.isVisible = passwordRequired
        }
    }


    /**
     * Gives a spinner a fresh currency adapter and keeps the adapter's highlighted row and the
     * label in step with the selection.
     */
    private fun setUpSpinner(
        spTriggerBaseOn: Spinner,
        model: CurrencyConversionModel?,
        textView: TextView
    ) {
        (spTriggerBaseOn.context ?: return).let { ctx ->
            AdapterCurrencyConversion(
                ctx,
                model?.currencies ?: listOf()
            ).also { adapter ->
                spTriggerBaseOn.adapter = adapter
                // Marks the first row selected in the adapter before any selection event arrives.
                adapter.setSelectedItem(0)
                // Pushes the dropdown 200 pixels down from the spinner.
                spTriggerBaseOn.dropDownVerticalOffset = OFFSET_CURRENCY_CONVERSION
                spTriggerBaseOn.onItemSelected {
                    adapter.setSelectedItem(it)
                    // The label text is what handleConvertCurrency later reads as the currency for
                    // that side.
                    textView.text = model?.currencies?.get(it) ?: ""
                }
            }
        }
    }

    private fun initView() {
        binding?.let {
            // Tabs other than the two conversion tabs hide both amount inputs and relabel the
            // headings for the offset flow.
            if (mTabName != TAB_CONVERT_AMOUNT && mTabName != TAB_CONVERT_AMOUNT_CFD) {
                it.edtConvertedFrom.root.visibility = View.GONE
                it.edtConvertedTo.root.visibility = View.GONE
                it.tvConvertedFrom.setText(R.string.convertLabelUpperCase)
                it.tvConvertedTo.setText(R.string.toOffsetLabel)
            }
            // For BASE_TAB 1 the process date row is hidden, so mProcessDate can only stay null
            // there.
            if (arguments?.getInt(BASE_TAB) == 1) {
                it.tvValueProcessDate.visibility = View.GONE
                it.iclValueProcessDate.root.visibility = View.GONE
            }
            // Remarks are restricted to ASCII letters, digits and hyphens.
            it.edtRemark.setDigits("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-")
        }
    }

    companion object {
        /**
         * Tab value for plain amount conversion; it controls labels, the dialog title and whether
         * the amount inputs show.
         */
        const val TAB_CONVERT_AMOUNT = "CONVERT_AMOUNT"
        /**
         * The second tab value that also keeps the amount inputs visible.
         */
        const val TAB_CONVERT_AMOUNT_CFD = "1"
        private const val OFFSET_CURRENCY_CONVERSION = 200
        /**
         * Bundle key read both in onCreate and directly from arguments in initView and
         * initViewWithData.
         */
        const val BASE_TAB = "BASE_TAB"
        @JvmStatic
        fun newInstance(productType: String, baseTab: Int, tab: String, product: String): ConvertAmountScreen {
            return ConvertAmountScreen().apply {
                arguments = Bundle().apply {
                    putString("ARG_PRODUCT_TYPE", productType)
                    putString("PRODUCT", product)
                    putString("TAB_NAME", tab)
                    putInt(BASE_TAB, baseTab)
                }
            }
        }
    }
}
