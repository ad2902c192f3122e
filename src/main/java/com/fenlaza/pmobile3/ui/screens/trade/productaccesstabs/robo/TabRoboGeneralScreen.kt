/*
 * Hosts the Robo tab of the trade area: a horizontal account menu on top, and a child container
 * that shows the holding screen, the account status screen, or an intro or open-account screen. On
 * each resume it asks TradeRoboDepositFunViewModel for client reference numbers and Robo accounts.
 * The observed account list either fills the menu or swaps in the intro screen. Deep links arrive
 * through the settings view model and wait for the US equity flag response; navigateScreen then
 * classifies the linked account id as valid, invalid or absent, and either posts navigation flags
 * to the shared view model or caches the link until accounts load. Screen views go to the Mambo
 * view model, and a performance trace runs from onAttach until the account list is handled.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MenuAccountAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.RoboAccountStatus
import com.fenlaza.pmobile3.constant.StatusAccountRobo
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTabRoboGeneralBinding
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.AccountRoboModel
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.roboholding.AccountRoboHoldingScreen
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboDepositFunViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TabRoboGeneralScreen : BaseFragment() {
	/**
	 * Non-null only between onCreateView and onDestroyView, so every view access here checks for
	 * null first.
	 */
	internal var mTabRoboGeneralScreenBinding: FragmentTabRoboGeneralBinding? = null
	val mTradeRoboDepositFunViewModel by viewModels<TradeRoboDepositFunViewModel>()
	/**
	 * Scoped to nav_graph_dash_board, so mIsEnable set here is also seen by other screens in that
	 * graph.
	 */
	val mTradeRoboShareViewModel by navGraphViewModels<TradeRoboShareViewModel>(R.id.nav_graph_dash_board)
	internal val adapterAccountDepositFund = MenuAccountAdapter()
	/**
	 * One-shot flag set by a live-account deep link; showIntroRoboScreen consumes it to open the
	 * Robo screen when there are no accounts.
	 */
	private var checkNavigateDeepLink = false
	/**
	 * Posted true once the US equity flag response arrives; the deep link observer listens to it,
	 * so a pending link is only handled after that point.
	 */
	var checkAccountMLD = MutableLiveData<Boolean>()
	/**
	 * Pending account id from a deep link; switchAccountNoAF applies it to the menu and then
	 * clears it.
	 */
	private var accountNoAF = ""
	/**
	 * Passed to child screens as BUNDLE_PREVENT_LOG_EVENT; recomputed by preventLogEvent() for
	 * each deep link and reset to false after a list load or a deep-link-driven click.
	 */
	internal var preventLogEvent = false
	private var selectedAccount: Boolean? = null
	internal val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)
	/**
	 * Scoped to the fragment three levels up; requireParentFragment throws IllegalStateException
	 * if this fragment is nested less deeply.
	 */
	private val mSettingViewModel by viewModels<SettingsViewModel>({requireParentFragment().requireParentFragment().requireParentFragment()})
	internal var mListAccountRobo: List<AccountRoboModel> = ArrayList()
	private val mMamboViewModel: MamboViewModel by activityViewModels()
	/**
	 * Stays true until the first menu click, which keeps onResume from reporting a page view with
	 * no account chosen.
	 */
	private var mIsFirstTime = true
	private var mCurrentPage: String = ""
	
	companion object {
		const val ROBO = "Robo"
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo")
	}

	/**
	 * isShow drives the shimmer. type true hides the menu while loading and shows view1; type
	 * false keeps the menu visible and hides view1. The detail container is hidden while loading
	 * in both cases. Work is posted to the main dispatcher, so a callback from any thread can call
	 * this.
	 */
	internal fun showShimmer(isShow: Boolean, type: Boolean) {
		CoroutineScope(Dispatchers.Main).launch {
			with(mTabRoboGeneralScreenBinding ?: return@launch) {
				shimmerLayoutRobo.setShowShimmer(isShow)
				if (type) {
					rvMenuAccount.isVisible = !isShow
					view1.isVisible = true
				} else {
					rvMenuAccount.isVisible = true
					view1.isVisible = false
				}
				containerRoboAccountDetail.isVisible = !isShow
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpRecyclerView()
		initObserve()
		initListener()
	}


	fun getTypeWithAccount(): AccountRoboModel? = adapterAccountDepositFund.getItemSelected()

	private fun setUpRecyclerView() {
		with(mTabRoboGeneralScreenBinding ?: return) {
			rvMenuAccount.setHasFixedSize(true)
			rvMenuAccount.itemAnimator = null
			rvMenuAccount.adapter = adapterAccountDepositFund
			// isByAf marks a selection made from a deep link; that path clears the deep link
			// result extra on the activity intent so it is not handled twice.
			adapterAccountDepositFund.setDoAfterItemClicked { accountItem, position, isByAf ->
				if (isByAf) {
					preventLogEvent = false
					activity?.intent?.putExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY", "")
				}
				mTradeRoboDepositFunViewModel.mCurrentAccountBasic.value = accountItem
				// Approved accounts get the holding screen and a detail/holding fetch that uses
				// shimmer type false, so the menu stays visible; any other status gets the status
				// screen.
				if (accountItem.approveStatus == RoboAccountStatus.APPROVED.status) {
					navigationToHolding(accNo = accountItem.accNo, serviceName = accountItem.serviceName.orEmpty())
					mTradeRoboDepositFunViewModel.getAccountDetailAndHoldingData { showIsLoading ->
						showShimmer(showIsLoading, false)
					}
				} else {
					navigationToRoboStatus(accNo = accountItem.accNo)
				}
				// The page name is the clicked account number, or an empty string when the
				// position falls outside the loaded list.
				mCurrentPage = mListAccountRobo.getOrNull(position)?.accNo ?: ""
				mMamboViewModel.onMamboSubmit(
					MamboModel(
						verb = VerbType.VIEW_MAIN_PAGE.verb,
						primaryTab = ROBO,
						mainTab = "Trade",
						secondaryTab = mCurrentPage
					)
				)
				mIsFirstTime = false
			}
		}
	}

	private fun initObserve() {
		// Without a view there is no viewLifecycleOwner to observe with, so nothing is registered.
		if (mTabRoboGeneralScreenBinding == null) return
		mTradeRoboDepositFunViewModel.mListClientRefNo.observe(viewLifecycleOwner) { mClientRefNoRequest ->
			handleResult(mClientRefNoRequest) {}
		}
		mTradeRoboDepositFunViewModel.mListAccountRoboBasic.observe(viewLifecycleOwner) { roboAccountResponse ->
			handleResult(roboAccountResponse) {
				FirebasePerformanceManager.putAttributePerformance("[screen_loading][trade]/robo", "has_account", it?.data.isNullOrEmpty().toString())
				if (it?.data.isNullOrEmpty()) {
					mTradeAndAccountShareViewModel.listAccountEmpty = true
					showIntroRoboScreen()
				} else {
					mListAccountRobo = it?.data ?: arrayListOf()
					// The adapter reports an index to scroll to, keeping the selected account
					// visible in the menu.
					adapterAccountDepositFund.setList(mListAccountRobo) { index ->
						mTabRoboGeneralScreenBinding?.rvMenuAccount?.scrollToPosition(index)
					}
					// Applies any deep-linked account id that arrived before the list was loaded.
					switchAccountNoAF()
					preventLogEvent = false
				}
				// Replays a link cached while accounts were missing. With an empty list,
				// navigateScreen returns NONACC and caches the link again, but the next line
				// clears it, so each cached link is replayed at most once.
				if (mTradeAndAccountShareViewModel.cacheDeepLinkModel != null) {
					navigateScreen(mTradeAndAccountShareViewModel.cacheDeepLinkModel!!)
					mTradeAndAccountShareViewModel.cacheDeepLinkModel = null
				}
				FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo")
			}
		}
		mTradeRoboDepositFunViewModel.mUSEquityFlagModelLiveData.observe(viewLifecycleOwner) { usEquityFlagResponse ->
			handleResult(usEquityFlagResponse, isShowProgress = true) {
				// Nothing happens while enable is null, so neither the deep link signal nor the
				// account fetch runs.
				it?.enable?.let { enable ->
					mTradeRoboShareViewModel.mIsEnable = enable
					checkAccountMLD.postValue(true)
					mTradeRoboDepositFunViewModel.getRoboAccount(doFinally = {
						mTradeRoboDepositFunViewModel.mIsLoading.value = false
					}) {
						showShimmer(it, true)
					}
				}
			}
		}
		//view model share: basic
		mSettingViewModel.deepLinkTabRobo.observe(viewLifecycleOwner) { dataDeepLinkModel ->
			dataDeepLinkModel?.apply {
				// Removing old observers first keeps a single handler, so a link is not navigated
				// twice. If checkAccountMLD already holds a value, the new observer receives it at
				// once and the link is handled immediately.
				checkAccountMLD.removeObservers(viewLifecycleOwner)
				checkAccountMLD.observe(viewLifecycleOwner) {
					// Reads the current value instead of the captured one, so a link already
					// handled and cleared is skipped.
					val currentDeepLink = mSettingViewModel.deepLinkTabRobo.value ?: return@observe

					navigateScreen(currentDeepLink)
					mSettingViewModel.deepLinkTabRobo.value = null
				}
			}
		}

		// view model share: deep link trade live account robo
		mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.observe(viewLifecycleOwner) {
			if (it) {
				// Only acts when no accounts are loaded; with accounts the flag stays true and
				// this observer does nothing.
				if (mListAccountRobo.isEmpty()) {
					mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.value =
						false
					lifecycleScope.launch {
						findNavController().navigateWithAnim(
							R.id.toIntroduceRoboScreen, bundleOf(
								"BUNDLE_SHOW_TITLE_BACK" to true,
								"BUNDLE_NAVIGATE_TO_SIGN_UP" to true,
								"BUNDLE_PREVENT_LOG_EVENT" to true
							)
						)
					}
				}
			}
		}
	}

	/**
	 * Stores the link for the SRS checks in the navigation methods, selects the linked account,
	 * then routes by screen name. INVALID means accounts exist but none matches the id; NONACC
	 * means no accounts are loaded yet, so the link is cached for the account list observer. For
	 * TRADE_ROBO_DEPOSITS, a matching id posts the deposit navigation flag.
	 */
	internal fun navigateScreen(dataDeepLinkModel: DeepLinkModel) {
		mSettingViewModel.setDeepLinkSrs(dataDeepLinkModel)
		setAccountRBSelectedByAF(dataDeepLinkModel.rawData, dataDeepLinkModel.screenName)
		when {
			dataDeepLinkModel.screenName == AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO.value -> {
				//view model share: deep link trade live account robo
				mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.postValue(true)
				checkNavigateDeepLink = true
			}
			dataDeepLinkModel.screenName == AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO_SIGUP.value -> {
				//view model share: deep link trade live account robo
				mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.postValue(true)
			}
			// A VALID SRS download link needs nothing here, because the account selection leads to
			// navigationToHolding or navigationToRoboStatus, which finish the SRS navigation.
			dataDeepLinkModel.screenName == AppsFlyerValue.ROBO_SRS_DOWNLOAD.value -> {
				when {
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.INVALID.status -> {
						//view model share: deep link trade live account robo
						mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.postValue(true)
					}
					statusAccount(dataDeepLinkModel.rawData) != StatusAccountRobo.VALID.status -> {
						mTradeAndAccountShareViewModel.cacheDeepLinkModel = dataDeepLinkModel
					}
					else -> {
						// do nothing
					}
				}
			}
			dataDeepLinkModel.screenName == AppsFlyerValue.TRADE_ROBO_DEPOSITS.value -> {
				when {
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.INVALID.status -> {
						mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.postValue(true)
					}
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.VALID.status -> {
						mTradeAndAccountShareViewModel.mIsNavigateToDepositScreen.postValue(true)
					}
					else -> {
						mTradeAndAccountShareViewModel.cacheDeepLinkModel = dataDeepLinkModel
					}
				}
			}

			dataDeepLinkModel.screenName == AppsFlyerValue.TRADE_ROBO_HOLDINGS.value -> {
				when {
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.INVALID.status -> {
						mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.postValue(true)
					}
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.NONACC.status -> {
						mTradeAndAccountShareViewModel.cacheDeepLinkModel = dataDeepLinkModel
					}
					else -> {
						// do nothing
					}
				}
			}

			dataDeepLinkModel.screenName == AppsFlyerValue.ROBO_AOP_DEPOSIT.value -> {
				when {
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.INVALID.status -> {
						mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.postValue(true)
					}
					statusAccount(dataDeepLinkModel.rawData) == StatusAccountRobo.NONACC.status -> {
						mTradeAndAccountShareViewModel.cacheDeepLinkModel = dataDeepLinkModel
					}
					else -> {
						// do nothing
					}
				}
			}
		}
		// Cleared after routing so the deep link observer and the checkAccountMLD handler do not
		// route the same link again.
		mSettingViewModel.deepLinkTabRobo.value = null
	}

	fun initListener() {
		// Registered on the activity's fragment manager, so any screen can post this result key;
		// each result reloads client reference numbers and accounts.
		activity?.supportFragmentManager?.setFragmentResultListener(
			"KEY_SELECTED_ACCOUNT_ROBO", viewLifecycleOwner
		) { _, _ ->
			selectedAccount = true
			mTradeRoboDepositFunViewModel.getClientRefNoAndRoboAccount { showIsLoading ->
				showShimmer(showIsLoading, true)
			}
		}
	}

	internal fun showIntroRoboScreen() {
		mTabRoboGeneralScreenBinding?.rvMenuAccount?.isGone = true
		childFragmentManager.beginTransaction().replace(
			R.id.containerRoboAccountDetail,
			if (mTradeRoboShareViewModel.mIsEnable) IntroduceRoboScreen() else OpenAccountRoboScreen.newInstance(
				false
			)
		).commit()
		// Navigation to the Robo screen only happens when the feature is enabled; otherwise the
		// flag stays set for a later call.
		if (checkNavigateDeepLink && mTradeRoboShareViewModel.mIsEnable) {
			findNavController().navigateWithAnim(
				R.id.toRoboScreen, bundleOf(
					"BUNDLE_SHOW_TITLE_BACK" to mTradeRoboShareViewModel.mIsEnable
				)
			)
			checkNavigateDeepLink = false
		}
	}

	private fun navigationToHolding(serviceName: String, accNo: String? = null) {
		mTabRoboGeneralScreenBinding?.rvMenuAccount?.isVisible = true
		mTradeRoboDepositFunViewModel.serviceName.value = serviceName
		val screen = AccountRoboHoldingScreen()
		screen.arguments = bundleOf(
			"BUNDLE_PREVENT_LOG_EVENT" to preventLogEvent
		)

		// Sets a second argument after bundleOf, so the holding screen receives both the log flag
		// and the saved transaction history index.
		screen.arguments?.putInt("ARG_INDEX_TRANSACTION_HISTORY", PrefData.indexTransactionHistory)

		childFragmentManager.beginTransaction()
			.replace(R.id.containerRoboAccountDetail, screen).commit()
		// Finishes a pending SRS download link only when its id equals this account number, then
		// clears it so it fires once.
		if (mSettingViewModel.getDeepLinkSrs()?.screenName == AppsFlyerValue.ROBO_SRS_DOWNLOAD.value) {
			val idRB = mSettingViewModel.getDeepLinkSrs()?.rawData?.let {
				JSONObject(it).getStringValue(AppsFlyerValue.ID.value)
			}
			if (idRB.toString() == accNo) {
				mTradeAndAccountShareViewModel.mNavigateSrsHolding.postValue(true)
				mSettingViewModel.setDeepLinkSrs(null)
			}
		}
	}

	fun navigationToRoboStatus(accNo: String? = null) {
		val screen = RoboAccountStatusScreen()
		screen.arguments = bundleOf(
			"BUNDLE_PREVENT_LOG_EVENT" to preventLogEvent
		)
		childFragmentManager.beginTransaction()
			.replace(R.id.containerRoboAccountDetail, screen).commit()

		if (mSettingViewModel.getDeepLinkSrs()?.screenName == AppsFlyerValue.ROBO_SRS_DOWNLOAD.value) {
			val idRB = mSettingViewModel.getDeepLinkSrs()?.rawData?.let {
				JSONObject(it).getStringValue(AppsFlyerValue.ID.value)
			}
			if (idRB.toString() == accNo) {
				mTradeAndAccountShareViewModel.mNavigateSrsStatusAcc.postValue(true)
				mSettingViewModel.setDeepLinkSrs(null)
			}
		}
	}

	/**
	 * The account id is stored before the isAdded check, so a link that arrives while detached is
	 * still applied when the list loads.
	 */
	fun setAccountRBSelectedByAF(rawData: String? = null, screenName: String? = null) {
		accountNoAF = rawData?.let {
			JSONObject(it).getStringValue(AppsFlyerValue.ID.value)
		}.toString()
		if (!isAdded) return
		preventLogEvent(screenName, rawData)
		switchAccountNoAF()
	}

	private fun preventLogEvent(screenName: String? = null, rawData: String? = null) {
		// True unless the screen is holdings, deposits or AOP deposit and the linked account is
		// loaded. Example: TRADE_ROBO_DEPOSITS with an id found in the list gives false; the same
		// link with an unknown id gives INVALID and so true.
		preventLogEvent =
			((screenName != AppsFlyerValue.TRADE_ROBO_HOLDINGS.value && screenName != AppsFlyerValue.TRADE_ROBO_DEPOSITS.value) && screenName != AppsFlyerValue.ROBO_AOP_DEPOSIT.value) || statusAccount(
				rawData
			) != StatusAccountRobo.VALID.status
	}

	private fun statusAccount(rawData: String? = null): Int {
		// NONACC means no accounts are loaded, not that the id was checked.
		if (mListAccountRobo.isNullOrEmpty()) return StatusAccountRobo.NONACC.status
		// With null rawData the let yields null and toString gives the text "null", which is then
		// compared with account numbers.
		val accountNo = rawData?.let {
			JSONObject(it).getStringValue(AppsFlyerValue.ID.value)
		}.toString()
		val index = mListAccountRobo.indexOfFirst {
			it.accNo == accountNo
		}
		return if (index == -1) StatusAccountRobo.INVALID.status else StatusAccountRobo.VALID.status
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		mTabRoboGeneralScreenBinding =
			FragmentTabRoboGeneralBinding.inflate(inflater, container, false)
		return mTabRoboGeneralScreenBinding?.root
	}

	override fun loadData() {
	}

	override fun onDestroyView() {
		// The binding is cleared before super so no view reference is kept after the view is
		// destroyed.
		mTabRoboGeneralScreenBinding = null
		super.onDestroyView()
	}

	internal fun switchAccountNoAF() {
		if (!accountNoAF.isNullOrEmpty()) {
			// Waits until the fragment is resumed before selecting, then clears the id so later
			// list updates do not reselect it.
			lifecycleScope.launchWhenResumed {
				adapterAccountDepositFund.setAccountSelection(accountNoAF)
				accountNoAF = ""
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Refetches accounts on every resume, so the menu reflects changes made on other screens.
		mTradeRoboDepositFunViewModel.getClientRefNoAndRoboAccount { showIsLoading ->
			showShimmer(showIsLoading, true)
		}
		if (!mIsFirstTime) {
			mMamboViewModel.onMamboSubmit(
				MamboModel(
					verb = VerbType.VIEW_MAIN_PAGE.verb,
					primaryTab = ROBO,
					mainTab = "Trade",
					secondaryTab = mCurrentPage
				)
			)
		}
	}
}
