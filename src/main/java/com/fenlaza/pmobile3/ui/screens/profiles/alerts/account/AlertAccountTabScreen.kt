/*
 * Shows the alert details for one kind of trading account, chosen by a type string placed in the
 * fragment arguments by newInstance: margin call, ledger or fund deficit per currency, or cash and
 * CPF/SRS shortfalls. onViewCreated first sets labels and click handlers for that type, then
 * attaches the currency list and subscribes to four LiveData streams. loadData starts exactly one
 * fetch for the type, toggles a shimmer while it runs and then refreshes the shared alert and
 * inbox counts. Each stream renders into the same binding and the same adapter. For CFD, a second
 * pass overrides some labels written by the common renderer.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CurrencyAccountAlertsAdapter
import com.fenlaza.pmobile3.constant.DebitColor
import com.fenlaza.pmobile3.constant.TypeAlertAccount
import com.fenlaza.pmobile3.databinding.FragmentMeAlertsAccountStocksBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.drawableRightClickTextView
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setColorHasDataOrNull
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.AlertFUTModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsLedgerDeficit
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsModel
import com.fenlaza.pmobile3.model.AlertAccountUTModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetNote
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickStateSpan
import com.fenlaza.pmobile3.viewmodels.profile.alerts.AccountAlertViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel

class AlertAccountTabScreen : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws, so every render path relies on the
     * view already existing.
     */
    private lateinit var binding: FragmentMeAlertsAccountStocksBinding
    /**
     * Scoped to this fragment, so each tab instance fetches and holds its own alert data.
     */
    private val mAccountAlertViewModel by viewModels<AccountAlertViewModel>()
    /**
     * A single adapter serves CFD, stock and FUT rows; each observer replaces its whole item list.
     */
    private val mCurrencyAccountAlertsAdapter by lazy { CurrencyAccountAlertsAdapter() }
    /**
     * Shared with the hosting activity, so the counts it refreshes reach any screen observing the
     * same view model.
     */
    private val mInboxViewModel: InboxViewModel by activityViewModels()
    /**
     * Read once on first use. A null or unrecognised type matches no branch in loadData or
     * initView, so nothing is fetched and only the common labels appear.
     */
    private val mTypeAccount: String? by lazy { arguments?.getString(ARG_TYPE_ALERT_ACCOUNT) }
    /**
     * Written only by initUIWithAccountAlert, from the margin call day count.
     */
    var isHasMarginCall = false
    /**
     * Rewritten by initUIWithAccountAlert and initUIAlertActCfd on each CFD or stock update.
     */
    var isHasLedgerDeficit = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeAlertsAccountStocksBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun loadData() {
        // Without an attached activity no request is started.
        activity?.let {
            // Every branch passes the activity, a success callback that reloads the alert and
            // inbox counts, the same false flag and a loading callback that drives the shimmer.
            when(mTypeAccount) {
                TypeAlertAccount.FUT_FX.type -> {
                    mAccountAlertViewModel.getAlertAccountFUT(it, {
                        mInboxViewModel.getAlertAndInboxCount(it)
                    }, false) {isShow ->
                        showShimmerLoading(isShow)
                    }
                }
                TypeAlertAccount.CFD.type -> {
                    mAccountAlertViewModel.getAlertAccountCFD(it,{
                        mInboxViewModel.getAlertAndInboxCount(it)
                    }, false) {isShow ->
                        showShimmerLoading(isShow)
                    }
                }
                TypeAlertAccount.UT.type -> {
                    mAccountAlertViewModel.getAlertAccountUT(it,{
                        mInboxViewModel.getAlertAndInboxCount(it)
                    }, false) {isShow ->
                        showShimmerLoading(isShow)
                    }
                }
                TypeAlertAccount.STOCK.type -> {
                    mAccountAlertViewModel.getListAccountStockAlert(it, {
                        mInboxViewModel.getAlertAndInboxCount(it)
                    }, false) {isShow ->
                        showShimmerLoading(isShow)
                    }
                }
            }
        }
    }

    /**
     * The shimmer and the data layout are never visible together: loading hides the data, and
     * finishing shows it again.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        binding.layoutShimmer.root setShowShimmer isShow
        binding.layoutData.visibility = if(isShow) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpRecycleView()
        initObserver()
    }

    private fun setUpRecycleView() {
        // A vertical linear list of one row per currency deficit.
        binding.recycleCurrencyLedgerDeficit.apply {
            adapter = mCurrencyAccountAlertsAdapter
            layoutManager = LinearLayoutManager(binding.recycleCurrencyLedgerDeficit.context)
        }
    }

    /**
     * Reads the latest CFD value from the view model rather than the observer argument, and
     * replaces the amount label and the ledger deficit title that initUIWithAccountAlert just
     * wrote. An empty deficit list shows the no-margin-deficit text instead of the
     * no-ledger-deficit text.
     */
    private fun initUIAlertActCfd() {
        binding.tvAmount.setText(R.string.amountLabel)
        binding.run {
            val alert = mAccountAlertViewModel.mAlertAccountCFDModelLiveData.value
            val lastUpdate = getLastUpdate(alert?.ledgerDeficitDate) ?: ""
            isHasLedgerDeficit = alert?.ledgerDeficits.isNullOrEmpty().not()
            containerTitleLedgerDeficit.tvMarginCallLastUpdate.text = if(isHasLedgerDeficit) {
                getString(R.string.descMargiCall, lastUpdate)
            } else getString(R.string.noMarginDeficitLabel)
        }

    }

    private fun initObserver() {
        mAccountAlertViewModel.apply {
            // All observers are tied to the view lifecycle, so they stop once the view is
            // destroyed and resume for a recreated view.
            mAlertAccountCFDModelLiveData.observe(viewLifecycleOwner) { accountAlert ->
                initUIWithAccountAlert(accountAlert)
                // A null deficit list leaves the adapter's previous rows in place; an empty list
                // clears them.
                accountAlert.ledgerDeficits?.toMutableList()?.let { data ->
                    mCurrencyAccountAlertsAdapter.items = data
                }
                // Must follow initUIWithAccountAlert, or the generic ledger deficit labels would
                // overwrite the CFD ones.
                initUIAlertActCfd()
            }

            mAccountStockAlertLiveData.observe(viewLifecycleOwner) { accountAlert ->
                initUIWithAccountAlert(accountAlert)
                accountAlert.ledgerDeficits?.toMutableList()?.let { data ->
                    mCurrencyAccountAlertsAdapter.items = data
                }
            }

            mAlertAccountFUTModelLiveData.observe(viewLifecycleOwner) { accountAlert ->
                setViewFUT(accountAlert)
                // FUT deficits come as currency and amount pairs and are mapped to the ledger
                // deficit row type, so the shared adapter can render them, with each amount
                // becoming the row's deficit.
                accountAlert?.data?.fundDeficit?.deficitAmount?.let { list ->
                    mCurrencyAccountAlertsAdapter.items = list.map {
                        return@map AccountAlertsLedgerDeficit(
                            currency = it.currency,
                            deficit = it.amount
                        )
                    }.toMutableList()
                }
            }

            // UT data has no currency rows; setViewUT hides the list instead.
            accountAlertsUTModelLiveData.observe(viewLifecycleOwner) { accountAlert ->
                setViewUT(accountAlert)
            }
        }

        // The count is passed to the grandparent only when it is an AlertScreen; otherwise it is
        // dropped.
        mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) {
            (parentFragment?.parentFragment as? AlertScreen)?.setTlCount(it)
        }
    }
    /**
     * Renders FUT data. Section visibility follows which parts of the model are present, not the
     * margin call amount.
     */
    private fun setViewFUT(alertAccount: AlertFUTModel?) {
        binding.tvForMoreInfo.visibility = View.VISIBLE
        binding.tvForMoreInfo.text = alertAccount?.data?.forMoreInfo ?: ""

        binding.tvAmount.text = getString(R.string.amountLabel)

        // The note is captured from this emission, so each new model rebinds the icon with its own
        // note text.
        binding.tvDeficit.drawableRightClickTextView {
            context?.showAlertDialog(
                mess = alertAccount?.data?.fundDeficit?.note ?: "",
                buttonText = getString(R.string.noteLabel)
            )
        }

        // With a last-updated value, the title shows the margin call description and the day row
        // shows that value. Without one, only the title changes, to the no-margin-call text, and
        // the day row keeps its earlier text.
        alertAccount?.data?.marginCall?.lastUpdated.let { lastUpdate ->
            lastUpdate?.let {
                binding.containerTitleItem.tvMarginCallLastUpdate.text = getString(R.string.descMarginCallLabel)
                binding.tvDayAmount.text = getString(R.string.nameMarginCallLabel, lastUpdate)
            } ?: run {
                binding.containerTitleItem.tvMarginCallLastUpdate.text = getString(R.string.noMarginCallLabel)
            }
        }

        binding.tvAmountAccount.text =alertAccount?.data?.marginCall?.amount
        // The fund deficit date is inserted as received, without the reformatting getLastUpdate
        // applies elsewhere.
        binding.containerTitleLedgerDeficit.tvMarginCallLastUpdate.text = if(
            !alertAccount?.data?.fundDeficit?.deficitAmount.isNullOrEmpty()
        ) {
            getString(R.string.descMargiCall, alertAccount?.data?.fundDeficit?.lastUpdated)
        } else getString(R.string.noLedgerDeficitLabel)
        // The currency section appears only when at least one deficit entry exists.
        if(!alertAccount?.data?.fundDeficit?.deficitAmount.isNullOrEmpty()) {
            binding.ctContentCurrency.visibility = View.VISIBLE
        }else{
            binding.ctContentCurrency.visibility = View.GONE
        }

        // The margin call section depends on lastUpdated alone, so an amount without a date stays
        // hidden.
        if(alertAccount?.data?.marginCall?.lastUpdated != null) {
            binding.ctContentMarginCall.visibility = View.VISIBLE
        } else {
            binding.ctContentMarginCall.visibility = View.GONE
        }
    }

    /**
     * Shared renderer for CFD and stock alerts. Missing or unparseable dates become empty strings
     * in the formatted labels.
     */
    private fun initUIWithAccountAlert(accountAlert: AccountAlertsModel?) {
        val lastUpdate = getLastUpdate(accountAlert?.marginCallDate) ?: ""
        val lastUpdateLedgerDeficit = getLastUpdate(accountAlert?.ledgerDeficitDate) ?: ""
        // The day count is converted to a number and truncated to an Int. For example, "3" sets
        // the flag to true, while "0" keeps the margin call section hidden.
        isHasMarginCall = accountAlert?.marginCallDays.convertStringToNumber().toInt() > 0
        isHasLedgerDeficit = accountAlert?.ledgerDeficits.isNullOrEmpty().not()
        binding.containerTitleItem.tvMarginCallLastUpdate.text = if(isHasMarginCall) getString(R.string.descMargiCall, lastUpdate) else getString(R.string.noMarginCallLabel)
        // Filled even when there is no margin call; the section holding it is hidden in that case.
        binding.tvDayAmount.text = getString(R.string.nameMarginCallAndDayLabel, lastUpdate)
        binding.tvAmount.text = getString(R.string.amountDayLabel, accountAlert?.marginCallDays)
        binding.tvAmountAccount.apply {
            text = accountAlert?.marginCallAmount
            // The colour comes from the API colour name through getColorValue.
            setTextColor(ContextCompat.getColor(context, getColorValue(accountAlert?.marginCallAmountColor)))
        }
        binding.containerTitleLedgerDeficit.tvMarginCallLastUpdate.text = if (isHasLedgerDeficit) {
            getString(R.string.descMargiCall, lastUpdateLedgerDeficit)
        } else getString(R.string.noLedgerDeficitLabel)
        binding.ctContentMarginCall.visibility = if(isHasMarginCall) View.VISIBLE else View.GONE
        binding.ctContentCurrency.visibility = if(isHasLedgerDeficit) View.VISIBLE else View.GONE
    }

    // Converts an API date (yyyy-MM-dd) to the display format
    private fun getLastUpdate(date: String?): String? {
        return date?.parseDate("yyyy-MM-dd")?.formatDateStr("dd MMM yyyy")
    }

    /**
     * Both sides are upper-cased, so the match ignores letter case. A null or unknown name falls
     * back to white.
     */
    private fun getColorValue(marginCallAmountColor: String?): Int {
        return when (marginCallAmountColor?.upperCase()) {
            DebitColor.RED.color.upperCase() -> R.color.colorTextNegative
            DebitColor.GREEN.color.upperCase() -> R.color.green00D796
            else -> R.color.white
        }
    }

    /**
     * Renders UT data. The two title rows are reused as CPF and cash headers, whose labels
     * initViewUTAlert set beforehand.
     */
    private fun setViewUT(alertAccount: AlertAccountUTModel?) {
        binding.iclCPF.run {
            root.visibility = View.VISIBLE
            // The three CPF/SRS amounts share one pattern: text via setTextHasDataOrNull, then the
            // negative colour via setColorHasDataOrNull.
            tvValueCPFOA setTextHasDataOrNull alertAccount?.cpfoaAmount
            tvValueCPFSA setTextHasDataOrNull alertAccount?.cpfsaAmount
            tvValueSRSIA setTextHasDataOrNull alertAccount?.srsAmount

            tvValueCPFOA.setColorHasDataOrNull(alertAccount?.cpfoaAmount, R.color.colorTextNegative)
            tvValueCPFSA.setColorHasDataOrNull(alertAccount?.cpfsaAmount, R.color.colorTextNegative)
            tvValueSRSIA.setColorHasDataOrNull(alertAccount?.srsAmount, R.color.colorTextNegative)

        }
        binding.recycleCurrencyLedgerDeficit.visibility = View.GONE
        binding.llContentTitleCurrency.visibility = View.GONE
        // A null cpfDate falls back to the no-ledger-deficit text; the date is shown unformatted.
        binding.containerTitleLedgerDeficit.tvMarginCallLastUpdate.text = alertAccount?.cpfDate?.let {
            getString(R.string.descMargiCall, alertAccount.cpfDate)
        } ?: getString(R.string.noLedgerDeficitLabel)

        binding.containerTitleItem.tvMarginCallLastUpdate.text = alertAccount?.cashDate?.let {
            getString(R.string.descMargiCall, alertAccount.cashDate)
        } ?: getString(R.string.noLedgerDeficitLabel)

        binding.tvAmountAccount.apply {
            // A dash stands in when there is no cash amount.
            text = alertAccount?.cashAmount ?: "-"
            setColorHasDataOrNull(alertAccount?.cashAmount, R.color.colorTextNegative)
        }

    }

    private fun initView() {
        context?.let {
            // Decrypts the account number stored under the session key; a null result leaves the
            // field unchanged.
            val accountNo = EncryptUtil.decryptData(it, "ACCOUNT_NO_SESSION")
            accountNo?.let {
                binding.tvAccountNoValue.text = it
            }
        }
        // These default titles are set before the type-specific branches, which may override them,
        // as CFD and UT do.
        binding.containerTitleLedgerDeficit.tvMarginCall.text = getString(R.string.ledgerDeficitLabel)
        binding.containerTitleItem.tvMarginCall.text = getString(R.string.marginCallLabel)
        when(mTypeAccount) {
            TypeAlertAccount.STOCK.type -> {
                binding.ivInfo.visibility = View.VISIBLE
            }
            TypeAlertAccount.CFD.type -> { initViewsCFD() }
            TypeAlertAccount.FUT_FX.type -> {
                binding.ivInfo.visibility = View.GONE
                // Reads the LiveData at click time, so the dialog shows the most recent FUT note,
                // or an empty message before data arrives.
                binding.tvDeficit.setOnClickListener {
                    requireContext().showAlertDialog(
                        mess = mAccountAlertViewModel.mAlertAccountFUTModelLiveData.value?.data?.fundDeficit?.note
                            ?: ""
                    )
                }
            }
            TypeAlertAccount.UT.type -> { initViewUTAlert() }
        }
    }

    private fun initViewsCFD() {
        binding.ivInfo.visibility = View.VISIBLE
        // Created once per view setup. The isAdded check keeps repeated taps from showing the same
        // dialog twice.
        val disclaimer = DialogBottomSheetDisclaimer.newInstance(title = getString(R.string.priceAlertTitleLabel), msg = getString(R.string.alertOrderContent))
        binding.ivInfo.setOnClickListener {
            if(disclaimer.isAdded) return@setOnClickListener
            disclaimer.show(childFragmentManager)
        }
        binding.containerTitleLedgerDeficit.tvMarginCall.text = getString(R.string.marginDeficitLabel)
        // A new note sheet is created on every tap of the trailing drawable.
        binding.tvDeficit.drawableRightClickTextView {
            val note = DialogBottomSheetNote.newInstance(title = getString(R.string.priceAlertTitleLabel), content = getString(R.string.notesDeficitCFDLabel))
            note.show(childFragmentManager)
        }
    }

    /**
     * Sets up the UT layout before data arrives: it hides the info icon and the currency section,
     * and relabels the titles for cash and CPF.
     */
    private fun initViewUTAlert() {
        binding.ivInfo.visibility = View.GONE
        binding.tvClickAlertUT.visibility = View.VISIBLE
        // Builds "label1 link label2", where only the highlighted middle part is clickable and
        // opens the alert web view with a fixed title and page address.
        context?.let { context ->
            val spannableString = SpannableStringBuilder().append("${getString(R.string.alertAccountUTLabel1)} ").withClickStateSpan(
                content = getString(R.string.clickHereHighLightLabel),
                colorOfContent = ContextCompat.getColor(context, R.color.colorHighLight),
                colorOfContentPressed = ContextCompat.getColor(context, R.color.colorHighLight)
            ) {
                findNavController().navigateWithAnim(R.id.toAlertWebViewScreen, Bundle().apply {
                    putString("ALERT_WEB_VIEW_ITEM_TITLE_KEY", "Alert")
                    putString("ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY", "https://funds.broker.example/payment-details-info/")
                })
            }.append(" ".plus((getString(R.string.alertAccountUTLabel2))))

            // setLinkSpanText is used so the click span inside the text can respond.
            binding.tvClickAlertUT setLinkSpanText spannableString
        }
        binding.tvAmount.text = getString(R.string.insufficientFund)
        binding.containerTitleItem.tvMarginCall.text = getString(R.string.cashLabel)
        binding.containerTitleLedgerDeficit.tvMarginCall.text = getString(R.string.CPFLabel)
        binding.ctContentCurrency.visibility = View.GONE
    }
    companion object {
        @JvmStatic
        fun newInstance(
            type: String
        ): AlertAccountTabScreen {
            // The account type has to travel through arguments, since mTypeAccount is read from
            // them lazily.
            return AlertAccountTabScreen().apply {
                arguments = bundleOf(
                    ARG_TYPE_ALERT_ACCOUNT to type
                )
            }
        }
        private const val ARG_TYPE_ALERT_ACCOUNT = "ARG_TYPE_ALERT_ACCOUNT"


    }
}
