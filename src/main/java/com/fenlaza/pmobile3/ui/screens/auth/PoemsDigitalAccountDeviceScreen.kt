/*
 * Shows the user's linked accounts with one-time codes that refresh on a fixed 30-second cycle.
 * Loading starts a chain: the server time is fetched, and once that succeeds the device's accounts
 * are requested. The login IDs that come back prune stored linked accounts that are not among them
 * and become the map `refreshOTP` uses. A countdown timer started in `onResume` and cancelled in
 * `onPause` rebinds the list every second and computes new codes when each period ends. Both the
 * linked-account observer and the login-ID observer write codes into the shared `LinkedAccount`
 * objects the adapter displays.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.sg.renvivo.philliptotp.otp.OtpSourceException
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AccountDeviceAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentAccountDeviceBinding
import com.fenlaza.pmobile3.extensions.getTime
import com.fenlaza.pmobile3.extensions.getTimeRemaining
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.accountdetails.LinkedAccountViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class PoemsDigitalAccountDeviceScreen : BaseFragment() {

    /**
     * Nullable so that `onDestroyView` can drop the view; every `?.apply` on it becomes a no-op
     * once the view is gone.
     */
    private var mAccountDeviceBinding: FragmentAccountDeviceBinding? = null
    private lateinit var mAccountDeviceAdapter: AccountDeviceAdapter
    /**
     * Keyed by decoded account number; `refreshOTP` computes no codes until the device-account
     * result sets it.
     */
    var mLoginIDs: Map<String, String>? = null
    private var timer: CountDownTimer? = null

    val mPoemsDigitalTokenSettingViewModel: PoemsDigitalTokenSettingViewModel by lazy {
        PoemsDigitalTokenSettingViewModel()
    }

    /**
     * Null when the application is not an `AppApplication`, which silently disables observing,
     * syncing and code generation.
     */
    private val mLinkerAccountViewModel: LinkedAccountViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { LinkedAccountViewModel(it) }
    }

    override fun loadData() {
        super.loadData()
        // Only starts the server-time request; the device-account request follows from the
        // server-time observer.
        context?.let { mPoemsDigitalTokenSettingViewModel.getServerTime() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in `onCreateView`, so the adapter and its list outlive view
        // recreation.
        mAccountDeviceAdapter = AccountDeviceAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mAccountDeviceBinding = FragmentAccountDeviceBinding.inflate(inflater)
        return mAccountDeviceBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered on `viewLifecycleOwner`, so they stop when the view is
        // destroyed.
        initObservable()
        initViews()
        initAdapter()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Restarting on every resume computes fresh codes straight away and realigns the timer to
        // the current period.
        countDownRefreshOtp()
    }

    private fun initListener() {
        mAccountDeviceBinding?.apply {
            iclTitleAccountDevice.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        mAccountDeviceBinding?.apply {
            iclTitleAccountDevice.apply {
                tvTitleCommon.text = getString(R.string.activeTokenLabel)
                imgRightCommon.visibility = View.GONE
                imgLeftCommon.visibility = View.GONE
            }
        }
    }

    private fun initAdapter() {
        mAccountDeviceBinding?.apply {
            rvListAccountDevice.adapter = mAccountDeviceAdapter
        }
    }


    /**
     * Codes are written into the same list objects the adapter holds, so one adapter notify at the
     * end shows them all.
     */
    private fun refreshOTP() {
        context?.let { ctx ->
            mLoginIDs?.let {loginIDs ->
                mLinkerAccountViewModel?.mListAccountLiveData?.value?.let {
                    for (linkedAccount: LinkedAccount in it) {
                        try {
                            // Each account has its own try, so an account whose decode or code
                            // computation fails keeps its old code and the loop continues.
                            val providers = OtpProvider.getInstance(context, 30)
                            val accountNo: String = providers.decodeString(linkedAccount.account)
                            // Stored accounts are compared in decoded form, while the login ID
                            // passed to the generator is encoded again.
                            if (loginIDs.containsKey(accountNo)) {
                                val secretKey = linkedAccount.secretKey
                                // Produces a 6-digit code from the account's secret key, the
                                // encoded login ID and the time returned by `getTime`.
                                val otp = providers.getPhillipOTP(
                                    secretKey,
                                    providers.encodeString(loginIDs.getValue(accountNo)), 6,
                                    getTime(ctx)
                                )
                                linkedAccount.otp = otp
                            }
                        } catch (e: OtpSourceException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Runs even when context, login IDs or the account list are missing, so the list is still
        // redrawn.
        mAccountDeviceAdapter.notifyDataSetChanged()
    }

    private fun countDownRefreshOtp() {
        refreshOTP()
        // Cancelling first keeps only one timer running when this is re-entered from `onResume` or
        // `onFinish`.
        timer?.cancel()
        timer =
            object :
                CountDownTimer((context?.let { context -> getTimeRemaining(context, 30) } ?: 0) * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rebinds each second without computing new codes.
                    mAccountDeviceAdapter.notifyDataSetChanged()
                }

                override fun onFinish() {
                    // Computing the next code and scheduling the next window here keeps the cycle
                    // going until `onPause` cancels it.
                    countDownRefreshOtp()
                }
            }
        timer?.start()
    }

    private fun initObservable() {
        mLinkerAccountViewModel?.let {
            it.mListAccountLiveData?.observe(viewLifecycleOwner) { linkedAccountList ->
                linkedAccountList?.let {
                    // A list that is not an `ArrayList` is shown as empty.
                    mAccountDeviceAdapter.setList(linkedAccountList as? ArrayList<LinkedAccount> ?: arrayListOf())
                    refreshOTP()
                }
            }
        }

        mPoemsDigitalTokenSettingViewModel.mAccountDeviceModel.observe(viewLifecycleOwner) { resultAPI ->
            resultAPI.apply {
                handleResult(this) { result ->
                    result?.apply {
                        loginIDs?.let {
                            // Pruning runs before `mLoginIDs` is replaced, and the codes are
                            // refreshed after both steps.
                            synchronizeToken(it)
                            mLoginIDs = it
                            refreshOTP()
                        }
                    }
                }
            }
        }

        mPoemsDigitalTokenSettingViewModel.mServerTimeModel.observe(viewLifecycleOwner) { resultAPI ->
            resultAPI.apply {
                handleSuccessResult(this) {
                   // The device-account request is made only after the server time succeeds, which
                   // fixes the order of the two calls.
                   mPoemsDigitalTokenSettingViewModel.getDeviceAccount()
                }
            }
        }

    }

    // Deletes stored linked accounts that are not among the given login IDs.
    private fun synchronizeToken(loginIDs: Map<String, String>) {
        // Each stored `account` is compared against the login-ID keys after encoding them, so both
        // sides are in the stored encoded form.
        mLinkerAccountViewModel?.mListAccountLiveData?.value?.let {
            for (linkedAccount: LinkedAccount in it) {
                val accounts = ArrayList<String>()
                val providers = OtpProvider.getInstance(context, 30)
                for (entry in loginIDs.entries) {
                    accounts.add(providers.encodeString(entry.key))
                }
                if (!accounts.contains(linkedAccount.account)) {
                    mLinkerAccountViewModel?.deleteLinkedAccount(linkedAccount.account)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks and renewals while the screen is not resumed; `onResume` starts them again.
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAccountDeviceBinding = null
    }
}
