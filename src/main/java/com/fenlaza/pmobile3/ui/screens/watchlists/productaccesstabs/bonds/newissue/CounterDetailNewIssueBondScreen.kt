/*
 * Shows the detail screen for a bond new issue, reusing the counter-detail layout with a bond
 * header, quotes and articles tabs, and a subscribe button. The issue code comes from the fragment
 * arguments, and loadData asks the new-issue view model for the detail. The detail observer fills
 * the header, rebuilds the tabs and sets canSubscribe, which dims or enables the button. Tapping
 * subscribe with no stored account number opens the trade tab. Otherwise it requests the user's
 * particulars, and that observer either asks for an email update or, when subscribable, loads
 * trade info and opens the new-issue trade ticket.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds.newissue

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.NewIssueDetailModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds.CounterDetailArticlesTabBonds
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketBondViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds.CounterDetailNewIssueBondViewModel

/**
 * Extends the shared counter-detail screen, which supplies binding, the tab setup, result handling
 * and the shared view models used here.
 */
class CounterDetailNewIssueBondScreen : CounterDetailScreen() {

    private val mNewIssueBondViewModel by viewModels<CounterDetailNewIssueBondViewModel>()
    private val settingViewModel by viewModels<SettingsViewModel>()
    /**
     * Read once from the arguments on first use; it stays null if the argument is missing, and
     * callers pass it through orEmpty.
     */
    private val mNewIssueCode by lazy { arguments?.getString(NEW_ISSUE_CODE) }
    private val mTradeTicketBondViewModel by viewModels<TradeTicketBondViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Written by the detail observer and read by the particulars observer. It stays false until a
     * detail arrives, so a subscribe tap before loading never opens the trade ticket.
     */
    var canSubscribe = false

    companion object {
        const val NEW_ISSUE_CODE = "NEW_ISSUE_CODE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCounterDetailScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Nothing is requested when the fragment has no context. The callback's flag shows the shimmer
     * while loading and hides it afterwards.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            val code = mNewIssueCode.orEmpty()
            mNewIssueBondViewModel.getNewIssueDetail(it, code) { isShow ->
                showShimmerLayout(isShow)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts a performance trace on attach, before the view exists.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading]counter_detail_bonds_new_issue_screen"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are configured before listeners are attached, and observers are registered last so
        // their first emission finds a ready layout.
        initView()
        initListener()
        initObserver()
    }

    private fun showShimmerLayout(isShow: Boolean) {
        binding?.run {
            // The shimmer and the content container are always in opposite states.
            shimmerLayoutBondNewIssue.visibility = if (isShow) View.VISIBLE else View.GONE
            swipeRefreshLayout.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.run {
            when (v) {
                iclLayoutTopCounterBonds.ivBackCounterDetail -> {
                    // Clears a flag on the activity-scoped view model before going back, so it
                    // does not carry over to the next screen.
                    mainViewModel.idxPageGeneralInfoNewIssueBon = false
                    activity?.onBackPressed()
                }
                iclLayoutTopCounterBonds.ivSearchCounterDetail -> {
                    // Sets the shared product access to bonds before opening search.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.BONDS)
                    navigationToSearchCounter()
                }
                tvButtonTrade -> {
                    // Users without a stored account number go to the trade tab. Otherwise the
                    // particulars request's result arrives in the mParticularLiveData observer.
                    if (PrefUser.getAccountNo().isNullOrEmpty()) {
                        navToTradeTab()
                    } else {
                        settingViewModel.getParticular()
                    }
                }
            }

        }
    }

    private fun initView() {
        binding?.run {
            // Pull-to-refresh is off, and the generic header is swapped for the bond header.
            swipeRefreshLayout.isEnabled = false
            iclLayoutTopCounter.root.visibility = View.GONE
            iclLayoutTopCounterBonds.apply {
                root.visibility = View.VISIBLE
            }
            tvButtonTrade.text = getString(R.string.subscribeLabel)
            iclLayoutTopCounterBonds.tvName.ellipsize = TextUtils.TruncateAt.END
            // The favourite icon is found through the root view rather than the binding and is
            // hidden.
            requireView().findViewById<AppCompatImageView>(R.id.ivFavoriteCounterDetail)
                .visibility = View.GONE
        }
    }

    private fun initListener() {
        binding?.run {
            iclLayoutTopCounterBonds.apply {
                ivBackCounterDetail.setOnClickListener(this@CounterDetailNewIssueBondScreen)
                ivSearchCounterDetail.setOnClickListener(this@CounterDetailNewIssueBondScreen)
            }
            tvButtonTrade.setOnClickListener(this@CounterDetailNewIssueBondScreen)
        }
    }

    private fun initObserver() {
        mNewIssueBondViewModel.mNewIssueDetailLiveData.observe(viewLifecycleOwner) {
            setDataHeader(it)
            setTabLayout(it)
            // A null detail counts as not subscribable.
            canSubscribe = it?.canSubscribe == true
            binding?.tvButtonTrade?.setOpacityEnable(canSubscribe)
        }
        settingViewModel.mParticularLiveData.observe(viewLifecycleOwner) {
            // Deep link to the account-security settings screen, opened from the email alert.
            val uri =
                Uri.parse("android-app://com.fenlaza.pmobile3/ui.screens.profiles.setting.MeSettingsAccountSecurity")
            handleResult(it) { particularInfo ->
                if (particularInfo?.email.isNullOrBlank()) {
                    requireContext().showAlertDialog(
                        getString(R.string.str_content_update_email),
                        getString(R.string.str_update_email),
                        true,
                        getString(R.string.priceAlertTitleLabel),
                        getString(R.string.okLabel),
                        false,
                        callBack = {
                            findNavController().navigate(uri)
                        }
                    )
                } else {
                    // Only a subscribable new issue opens the trade ticket.
                    if (canSubscribe) {
                        goToTradeTicketNewIssue(particularInfo?.email)
                    }
                }
            }
        }
    }

    private fun setDataHeader(data: NewIssueDetailModel?) {
        binding?.run {
            iclLayoutTopCounterBonds.run {
                tvName.text = getString(
                    R.string.newIssueLabel,
                    data?.newIssueName ?: "-"
                )
                // Line breaks and spaces are stripped for the label, falling back to the bonds
                // product name. The colour lookup uses the unstripped icon value.
                tvProductIcon.text = data?.productIcon?.removeBreakLineAndSpaces()
                    ?: ProductFlag.BONDS.nameID.product
                tvProductIcon.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), ProductFlag.getColorOf(
                            data?.productIcon ?: ProductFlag.BONDS.nameID.product
                        )
                    )
                )
                // Coupon is formatted with the counter-detail investment-amount decimals and a "%"
                // suffix. A null or empty coupon shows "-".
                val guideLineStr = if (data?.coupon?.isNotNullOrEmpty() == true) {
                    data.coupon.formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                    ) + "%"
                } else
                    "-"

                // The date is taken from issueDate, parsed as yyyy-MM-dd'T'HH:mm:ss, reformatted
                // as two-digit day, short month and two-digit year, then upper-cased. Without an
                // issueDate, the perpetual label is shown instead.
                val maturityDateStr = if (data?.issueDate.isNotNullOrEmpty()) {
                    data?.issueDate?.let { issueDate ->
                        convertToDate(
                            issueDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "ddMMMyy"
                        )
                    }?.upperCase()
                } else getString(R.string.perpLabel)

                // The result reads "<coupon guidance label>: <coupon>% | <date>", or uses "-" for
                // a missing coupon.
                tvSymbol.text =
                    "${getString(R.string.couponGuidanceLabel)}: $guideLineStr | $maturityDateStr"
            }
        }
    }

    /**
     * Runs on every detail emission, so the quotes and articles tabs are rebuilt with the latest
     * data each time.
     */
    private fun setTabLayout(data: NewIssueDetailModel?) {
        val listTabs: ArrayList<BaseFragment> = arrayListOf(
            NewIssueBondQuotesTab.newInstance(data),
            CounterDetailArticlesTabBonds.newInstance(data?.newIssueCode)
        )
        val listTitles =
            arrayListOf(getString(R.string.quotesLabel), getString(R.string.articlesLabel))
        initCounterDetailTabs(listTabs, listTitles)
    }

    /**
     * Loads the new-issue trade info first. Only in its callback does it navigate, passing the
     * issue code and email to the trade ticket.
     */
    fun goToTradeTicketNewIssue(email: String?) {
        context?.let {
            mTradeTicketBondViewModel.getTradeNewIssueInfo(
                it,
                mNewIssueCode.orEmpty(),
                false
            ) {
                findNavController().navigateWithAnim(
                    R.id.toTradeTicketNewIssue,
                    bundleOf(
                        NEW_ISSUE_CODE to mNewIssueCode,
                        "NEW_ISSUE_EMAIL" to email
                    )
                )
            }
        }
    }

    /**
     * Navigation to Search Fragment for search and select Counter
     * To Counter Detail
     */

    private fun navigationToSearchCounter() {
        // IS_GROUP_WL_ALL defaults to true when the key is absent, and becomes null when the
        // fragment has no arguments.
        val bundle = bundleOf(
            "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
            "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
            "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
        )
        // The search screen opens with the counter-detail screen name so a selected counter
        // returns to a counter detail.
        GlobalSearchScreen.openFragment(this, bundle)
    }
}
