/*
 * Reuses the first setup screen's layout to offer two ways of opening an account, each turning a
 * card tap into an external browser launch. Tapping the smart portfolio card asks
 * StartAccountSetupViewModel for a link, and the observer set up in initObserve opens whatever URL
 * comes back. Tapping the SRS card builds the online-form link locally from the fragment arguments
 * and the stored user id, then opens it straight away. onViewInitialized styles the views first,
 * then attaches click listeners, then starts observing.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentStatrAccountSetupBinding
import com.fenlaza.pmobile3.extensions.gone
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.showing
import com.fenlaza.pmobile3.extensions.visible
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.viewmodels.trade.StartAccountSetupViewModel

class StartAccountSetupSecondScreen: StartAccountSetupFirstScreen () {
  private val mStartAccountSetupViewModel : StartAccountSetupViewModel by viewModels()

  /**
   * Read on first use, so the arguments are only touched after the fragment is running; null when
   * there are no arguments or no "ACC_TYPE" entry.
   */
  private val accType: String? by lazy {
    arguments?.getString("ACC_TYPE")
  }
  /**
   * Null only when the fragment has no arguments at all; if the bundle lacks "TRANSACTION_ID",
   * getInt yields 0, not null.
   */
  private val tranID: Int? by lazy {
    arguments?.getInt("TRANSACTION_ID")
  }

  companion object {
    const val WEB_URL = "WEB_URL"
  }

  override fun onCreateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentStatrAccountSetupBinding {
    return FragmentStatrAccountSetupBinding.inflate(inflater, container,  false)
  }

  override fun onViewInitialized(
    view: View,
    savedInstanceState: Bundle?,
    isViewCreated: Boolean
  ) {
    initViews()
    initEventClick()
    initObserve()
  }

  private fun initObserve() {
    // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a late
    // response cannot touch a dead binding.
    mStartAccountSetupViewModel.getInfoURLResponse().observe(viewLifecycleOwner) {
      // open the returned online form link in the browser
      handleResult(it) { response ->
        response?.data?.let { url ->
          goToWebView(url)
        }
      }
    }
  }

  private fun initEventClick() {
    mBinding?.cvSmartPortfolio?.setOnClickListener(this)
    mBinding?.cvSrs?.setOnClickListener(this)
    mBinding?.tvBack?.setOnClickListener(this)
  }

  private fun initViews() {
    mBinding?.btnSingPass?.visible()
    mBinding?.imgSignPass?.visible()
    mBinding?.tvSmartByCash?.gone()
    mBinding?.btnSignUp?.visible()
    mBinding?.btnSrs?.gone()
    // The drawable is cleared first and only set again when a context exists, so without a context
    // the check image stays empty.
    mBinding?.imvCheckDeposit?.setImageDrawable(null)
    context?.let {
      mBinding?.tvCheckOpen?.setTextColor(ContextCompat.getColor(it, R.color.colorHighlight2))
      mBinding?.tvCheckOpenDeposit?.setTextColor(ContextCompat.getColor(it, R.color.colorHighlight2))
      mBinding?.imvCheckDeposit?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check_opening_account))
    }
  }

  override fun onClick(v: View?) {
    mBinding?.let { binding ->
      context?.run {
      when (v) {
        binding.cvSmartPortfolio -> {
          // Highlights the chosen card and dims the other, swapping button text colours to match
          // the choice.
          mBinding?.cvSmartPortfolio?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondary))
          mBinding?.cvSrs?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bgAnswerRobo))
          mBinding?.btnSingPass?.setTextColor(Color.WHITE)
          mBinding?.btnSignUp?.setTextColor(ContextCompat.getColor(this, R.color.colorRegular))
          // The link is not returned here; it arrives later through the LiveData observed in
          // initObserve, and null argument values are passed on unchanged.
          mStartAccountSetupViewModel.getURLInfo(accType, tranID)

        }
        binding.cvSrs -> {
          mBinding?.cvSrs?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondary))
          mBinding?.cvSmartPortfolio?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bgAnswerRobo))
          mBinding?.btnSignUp?.setTextColor(Color.WHITE)
          mBinding?.btnSingPass?.setTextColor(ContextCompat.getColor(this, R.color.colorRegular))
          //If user chooses using online form => open it in the browser
          if (accType != null && tranID != null) {
            goToWebView(CommonUtils.getUrlToSignUpUsingOnlineForm(accType!!, tranID!!, PrefUser.getUserId()))
          }

          // Falls back to false when the binding or button is null, so the event is logged only
          // while the sign-up button is showing.
          val signUpIsShowing = mBinding?.btnSignUp?.showing ?: false
          if (signUpIsShowing) {
            FirebaseExt.logTradeRoboEvent("trade_robo_setup1_preregistration")
          }
        }
        binding.tvBack -> {
          activity?.onBackPressed()
        }
      }
    }
  }
}

  private fun goToSetupScreen(url: String) {
    findNavController().navigateWithAnim(R.id.toStartAccountSetupDetailScreen, bundleOf(WEB_URL to url))
  }

   fun goToWebView(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
  }
}
