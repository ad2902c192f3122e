/*
 * Drives the sign-up step where the user picks a market, then sends that choice and opens the
 * dashboard. loadData asks the view model for onboarding data. The observer set up in initListener
 * fills the grid adapter with the returned countries when the result succeeds. The adapter's
 * selection callback turns the Next button on or off. Skip sends a fixed default list and Next
 * sends the selected code; both then navigate and write sign-up preferences. The binding is
 * cleared in onDestroyView, so every later access goes through a safe call.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSetupMarketBinding
import com.fenlaza.pmobile3.extensions.rcv.GridSpacingItemDecoration
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.local.PrefTradeTooltip
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel

class SetUpMarketScreen : BaseFragment() {
    private val mSignupViewModel: SignupViewModel by viewModels()
    private var mBinding : FragmentSetupMarketBinding? = null
    private var marketAdapter: SetUpMarketAdapter? = null
    /**
     * Holds "-" until onCreate reads the argument.
     */
    private var mUserId : String? = "-"

    override fun loadData() {
        super.loadData()
        mSignupViewModel.getOnBoarding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSetupMarketBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ends up null when the fragment has no arguments, and "-" when arguments exist without
        // this key.
        mUserId = this.arguments?.getString("ARG_USER_ID", "-")
    }

    private fun initListener() {
        mBinding?.let { layout ->
            this.mSignupViewModel.mOnBoardingLiveData.observe(viewLifecycleOwner) { result ->
                handleSuccessResult(result) {
                    // Reaches the adapter made in initViews. LiveData delivers only once the view
                    // lifecycle is started, which is after onViewCreated has run both init
                    // methods.
                    initViewsWithOnBoarding()
                }
            }
            layout.btnSkip.setOnClickListener(this)
            layout.btnNext.setOnClickListener(this)
            layout.ivSetupMarketBack.setOnClickListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun initViews() {
        initRcvMarket()
    }

    private fun initRcvMarket() {
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp24)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp16)

        val gridSpacingItemDecoration = GridSpacingItemDecoration.newBuilder()
            .horizontalSpacing(horizontalSpacing)
            .verticalSpacing(verticalSpacing)
            .includeEdge(false)
            .build()

        marketAdapter = SetUpMarketAdapter().apply {
            // Next is enabled only while the adapter reports a selection.
            onItemSelectedChange = {
                mBinding?.btnNext?.isEnabled = it
            }
        }
        mBinding?.let { layout ->
            with(layout.rcvMarket) {
                this.setHasFixedSize(true)
                // Keeps six off-screen item views ready to rebind.
                this.setItemViewCacheSize(6)
                // Lays the markets out in two columns.
                this.layoutManager = GridLayoutManager(context, 2)
                this.itemAnimator = ReuseItemAnimator()
                this.addItemDecoration(gridSpacingItemDecoration)
                this.adapter = marketAdapter
            }
        }
    }

    private fun initViewsWithOnBoarding() {
        // Reads the LiveData's current value instead of the observer's argument. Does nothing when
        // data or countries is null.
        this.mSignupViewModel.mOnBoardingLiveData.value?.data()?.let { model ->
            model.countries?.also { it ->
                marketAdapter?.setData(it)
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { layout ->
            when (v) {
                layout.btnSkip -> {
                    // Sends a fixed comma-separated default and ignores any selection in the
                    // adapter.
                    this.updateOnBoarding(marketDefault = "SG,US")
                    this.navigateToDashBoard()
                }

                layout.btnNext -> {
                    this.updateOnBoarding()
                    this.navigateToDashBoard()
                }

                layout.ivSetupMarketBack -> {
                    // With inclusive false, signUpScreen stays on the back stack and becomes the
                    // top entry.
                    findNavController().popBackStack(R.id.signUpScreen, false)
                }

            }
        }

    }

    private fun navigateToDashBoard() {
        // Starts the navigation first, then records that sign-up finished and turns off the
        // preview screen flag.
        this.moveToDashBoard()
        PrefTradeTooltip.saveUserSignUp(true)
        PrefUtil.getInstance().putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false)
    }

    private fun updateOnBoarding(marketDefault : String? = null) {
        if (marketDefault == null) {
            // When nothing is selected, no create call is made, but the caller still navigates.
            marketAdapter?.selectedItem?.let { marketCode ->
                val formatCountryCode = marketCode.replace(" ", "")
                this.mSignupViewModel.onBoardingCreate(formatCountryCode)
            }
        } else {
            this.mSignupViewModel.onBoardingCreate(marketDefault)
        }
    }
}
