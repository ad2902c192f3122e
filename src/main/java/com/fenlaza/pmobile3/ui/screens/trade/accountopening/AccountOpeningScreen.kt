/*
 * Runs a paged account-opening flow. The pages start as a register page and a smart park intro
 * page, and a status-check page is added once the first account status arrives. The account status
 * from the shared trade view model decides which pages stay, how the progress bar, icon and text
 * colour look, and which page is shown. When the register page asks to continue, a status request
 * is sent. A "new" reply then starts the password step, and a successful password reply gives the
 * URL opened in the browser, with saved deep-link parameters appended when present.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountopening

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AccountOpeningViewPagerAdapter
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentAccountOpeningScreenBinding
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showConfirmPasswordOpenAccountAlert
import com.fenlaza.pmobile3.ui.screens.smartpark.SmartParkIntroduceScreen
import com.fenlaza.pmobile3.ui.screens.trade.openaccount.OpenAccountScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

import org.json.JSONObject

import timber.log.Timber
import java.net.URLEncoder

class AccountOpeningScreen : BaseFragment() {

  private var mBinding: FragmentAccountOpeningScreenBinding? = null
  private var mViewPagerAdapter: AccountOpeningViewPagerAdapter? = null

  // is connect to webView and back
  private var mIsToWebview: Boolean = false

  /**
   * Counts calls to the check page's failed-screen callback. Only the first call shows the failed
   * state; every later call opens the trade container instead.
   */
  private var mContentClickCount = 0

  /**
   * Scoped to the dashboard navigation graph, so other screens in that graph share this view model
   * and its live data.
   */
  private val mTradeViewModel: TradeViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
  var mFragmentRegister: RegisteredAccountScreen = RegisteredAccountScreen()
  var mFragmentSmartParkIntroduce: SmartParkIntroduceScreen = SmartParkIntroduceScreen()
  var mFragmentOpeningAccount: CheckOpeningAccountScreen? = null

  /**
   * Starts as [register, smart park intro]. The check page is appended later at index 2, so this
   * order sets the indices that setIndexViewPager relies on.
   */
  var mListFragment : ArrayList<BaseFragment> =
    arrayListOf(mFragmentRegister, mFragmentSmartParkIntroduce)


  var onOpenContainerTradeScreenListener : (() -> Unit)? = null
  var onOpenAccountFailedListener : (() -> Unit)? = null
  /**
   * Filled from the password response. It is the base that getLinkUrlAOPCustom appends deep-link
   * parameters to.
   */
  internal var aopLinkUrl: String = ""

  private var dialogGlobal: Dialog? = null

  /**
   * Set by checkOpenAccountApi and cleared by the next "new" status, so only a status reply to a
   * request made from the register page starts the password step.
   */
  private var isCheckingOpenAccount: Boolean = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Started when the fragment attaches and stopped in the status observer after each status
    // emission.
    FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/aop")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mBinding = FragmentAccountOpeningScreenBinding.inflate(inflater, container, false)
    return mBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initListener()
    initObserver()
    logTradeEvent()
  }

  override fun onStart() {
    super.onStart()
    if(mIsToWebview) {
      mIsToWebview = false
    }
  }

  private fun logTradeEvent() {
    FirebaseExt.logTradeEvent()
  }

  private fun initObserver() {
    // The adapter is built before the observer is registered, so the insert and remove
    // notifications below have an adapter to reach.
    setUpViewPager()
      mTradeViewModel.mAccountStatusLiveData.observe(viewLifecycleOwner){ result ->
        mBinding?.let { binding ->
          if (mFragmentOpeningAccount == null) {
            // The status check page is created once, from the first status seen, and appended as
            // the last page whenever it is missing; later status changes reuse it.
            mFragmentOpeningAccount =
              CheckOpeningAccountScreen.newInstance(result)
            initListener()
          }
          mFragmentOpeningAccount?.let { fragment ->
            if (!mListFragment.contains(fragment)) {
              mListFragment.add(fragment)
              notifyInsertToViewPager(mListFragment.size - 1)
            }
          }
          when (result) {
            PageTradeStatus.STATUS_REJECTED.status -> {
              // The size is above 2 only when the check page has been added after both starting
              // pages. Dropping the first page turns [register, intro, check] into [intro, check],
              // which puts the check page at INDEX_OF_OPEN_ACCOUNT (1).
              if (mListFragment.size > 2) {
                mListFragment.removeFirstOrNull()
                notifyRemoveItemViewPager(0)
              }
              binding.progressBarCheckOpening.progress = PROCESS_VALUE_REGISTERED
              binding.imvCheckOpenAccount.setImageResource(R.drawable.ic_canel)
              binding.tvCheckOpenAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextError))
              // The failed listener is told here as well as in checkFailedAccountHolder, so any
              // code behind it sees both paths.
              onOpenAccountFailedListener?.invoke()
              setIndexViewPager(INDEX_OF_OPEN_ACCOUNT)
            }
            PageTradeStatus.STATUS_PENDING.status -> {
              if (mListFragment.size > 2) {
                mListFragment.removeFirstOrNull()
                notifyRemoveItemViewPager(0)
              }
              binding.progressBarCheckOpening.progress = PROCESS_VALUE_OPEN_TRUE
              binding.imvCheckOpenAccount.setImageResource(R.drawable.ic_check_opening_account)
              binding.tvCheckOpenAccount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHighlight2))
              setIndexViewPager(INDEX_OF_OPEN_ACCOUNT)

            }
            PageTradeStatus.STATUS_NEW.status -> {
              mFragmentOpeningAccount?.let { fragmentOpeningAccount ->
                if (mListFragment.contains(fragmentOpeningAccount)) {
                  // The index is read before removal so the adapter is notified at the position
                  // the page held. For example, in [register, intro, check] the check page is at
                  // 2.
                  val removedIndex = mListFragment.indexOf(fragmentOpeningAccount)
                  mListFragment.remove(fragmentOpeningAccount)
                  notifyRemoveItemViewPager(removedIndex)
                }
              }
              // A "new" status that does not answer a register-page request only shows page 0.
              if (isCheckingOpenAccount) {
                Timber.d("OpenAccount check account state = New")
                isCheckingOpenAccount = false
                checkOpenAccountPassword()
              } else {
                setIndexViewPager(0)
              }
            }
            else -> {
              // do nothing
            }
          }
          FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/aop")
        }
      }

    // In the block given to handleResult, a null response or null aopURL leaves aopLinkUrl empty.
    // Saved deep-link data picks the custom URL; otherwise the plain URL is opened.
    mTradeViewModel.mAccountOpeningPwLiveData.observe(viewLifecycleOwner) { result ->
        handleResult(result) { successfulResult: AccountOpeningResponseModel? ->
          mTradeViewModel.mIsFirstConfirmPw.value = true
          aopLinkUrl = successfulResult?.aopURL ?: ""
          if(PrefData.rawDataUrlAOP.isNotEmpty()) {
            moveToBrowerCustomUrlAOP()
          } else {
            context?.openBrowser(aopLinkUrl)
          }
          (CheckAccountTradeScreen()).setReloadData(true)
        }
      }
  }

  /**
   * Runs only while the register page is added. The browser is opened once this fragment reaches
   * the resumed state.
   */
  internal fun moveToBrowerCustomUrlAOP() {
    if(mFragmentRegister.isAdded) {
      lifecycleScope.launchWhenResumed {
        context?.openBrowser(getLinkUrlAOPCustom(PrefData.rawDataUrlAOP))
      }
    }
  }

  /**
   * Null or empty input is ignored. The saved value waits until a password response is handled and
   * is read by getLinkUrlAOPCustom.
   */
  fun handleDeepLinkGAOP(rawData: String? = null) {

    if(rawData.isNullOrEmpty()) {
      return
    }

    PrefData.saveRawDataUrlAOP(rawData)

  }

  /**
   * Each key of the saved JSON object is appended as "&key=value"; for example, an aopURL of
   * "u?a=1" with {"ref":"x"} gives "u?a=1&ref=x". Keys and values are URL-encoded.
   */
  private fun getLinkUrlAOPCustom(rawData: String?): String {

    var linkUrlAOP = aopLinkUrl

    try {
      // A null input becomes "", which org.json rejects with a JSONException. The catch then
      // returns aopLinkUrl unchanged and leaves the saved data in place.
      val paramReferralCode = JSONObject(rawData ?: "")
      paramReferralCode.keys().forEach { key ->
        linkUrlAOP += "&${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(paramReferralCode.getStringValue(key), "UTF-8")}"
      }

      // The saved data is cleared only after every key has been appended, so the parameters are
      // applied once per successful parse.
      PrefData.saveRawDataUrlAOP("")
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return linkUrlAOP

  }

  /**
   * Can run more than once; each call replaces the callbacks instead of adding to them.
   */
  private fun initListener() {
    // Screen Register
    mFragmentRegister.onNextToOpenAccountListener = {
        checkOpenAccountApi()
    }
    // This registers only if the check page already exists. It is called from onViewCreated before
    // any status arrives, and again once the check page is created.
    mFragmentOpeningAccount?.onClickShowScreenFailed = {
        mContentClickCount++
        if(mContentClickCount == 1) {
          // Example: with the count at 1 the failed state is drawn; with the count at 2, 3 and so
          // on, the container listener runs.
          checkFailedAccountHolder()
        }
        else onOpenContainerTradeScreenListener?.invoke()
    }
  }

  private fun checkOpenAccountApi() {
    Timber.d("OpenAccount check account state")
    // The flag must be set before the request, because the reply arrives through the status
    // observer, which checks it.
    isCheckingOpenAccount = true
    mTradeViewModel.getAccountOpening(StatusSensitive.MODE_API_SENSITIVE.value)
  }

  private fun checkOpenAccountPassword() {
    val tempPw = PrefUser.getTempPw()
    Timber.d("OpenAccount check password")
    // A blank stored password opens the confirm dialog, which sends whatever the user enters. The
    // dialog is kept in dialogGlobal so dismissDialogFromAppsFlyers can close it. It stays null
    // when there is no context.
    if (tempPw.isBlank()) {
      dialogGlobal = context?.let {
        it.showConfirmPasswordOpenAccountAlert { password ->
          mTradeViewModel.getAccountOpeningPw(password)
        }
      }
    }
     else {
      mTradeViewModel.getAccountOpeningPw(tempPw)
    }
  }

  private fun moveToWebView(url: String?) {
    Timber.d("OpenAccount open webView url = $url")
    // Sets the flag that onStart resets. A null URL is passed on as an empty string.
    mIsToWebview = true
    OpenAccountScreen.navigateFrom(this, url.orEmpty()) }

  private fun checkFailedAccountHolder() {
    // Returns while detached, because requireContext below would throw without a context.
    context ?: return
    mBinding?.let { binding ->
      binding.imvCheckOpenAccount.setImageResource(R.drawable.ic_canel)
      binding.tvCheckOpenAccount.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorTextError))
      binding.tvCheckOpenAccount.typeface = ResourcesCompat.getFont(requireContext(), R.font.d_din_pro_medium)
      binding.progressBarCheckOpening.progress = PROCESS_VALUE_REGISTERED
      onOpenAccountFailedListener?.invoke()
    }
    // Runs even when the binding is null, so the check page still gets the failed data.
    mFragmentOpeningAccount?.setDataCheckFailed()
  }

  private fun checkTrueAccountHolder() {
    context ?: return
    mBinding?.let { binding ->
      binding.viewPagerOpeningAccount.currentItem = INDEX_OF_OPEN_ACCOUNT
      binding.progressBarCheckOpening.progress = PROCESS_VALUE_OPEN_TRUE
      binding.imvCheckOpenAccount.setImageResource(R.drawable.ic_check_opening_account)
      binding.tvCheckOpenAccount.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorHighlight2))
      binding.tvCheckOpenAccount.typeface = ResourcesCompat.getFont(requireContext(), R.font.d_din_pro_medium)
    }
  }

  /**
   * Callers change mListFragment first and pass the position the change happened at, so the
   * adapter count matches the list.
   */
  private fun notifyRemoveItemViewPager(position : Int) {
    mViewPagerAdapter?.notifyItemRemoved(position)
  }

  private fun notifyInsertToViewPager(position: Int) {
    mViewPagerAdapter?.notifyItemInserted(position)
  }

  override fun dismissDialogFromAppsFlyers() {
    dialogGlobal?.run {
      dismiss()
    }
  }

  private fun setUpViewPager() {
    // A new adapter is built on every call. It is fed mListFragment before being attached to the
    // pager.
    mViewPagerAdapter = AccountOpeningViewPagerAdapter(this@AccountOpeningScreen)
    mBinding?.viewPagerOpeningAccount?.apply {
        mViewPagerAdapter?.setListFragment(mListFragment)
        adapter = mViewPagerAdapter
        // Swiping is disabled, so pages change only through setIndexViewPager and direct
        // currentItem writes.
        isUserInputEnabled = false
    }
  }

  private fun setIndexViewPager(currentPage: Int) {
    mBinding?.viewPagerOpeningAccount?.currentItem = currentPage
  }


  companion object {
    /**
     * Progress values for the bar: 0 for the rejected or failed state, 50 once the account check
     * succeeds or is pending.
     */
    const val PROCESS_VALUE_REGISTERED = 0
    const val PROCESS_VALUE_OPEN_TRUE = 50

    const val PARAMS_LANGUAGE = "lang"

    /**
     * The check page's index after the register page is removed from the front of the list.
     */
    const val INDEX_OF_OPEN_ACCOUNT = 1

  }

}
