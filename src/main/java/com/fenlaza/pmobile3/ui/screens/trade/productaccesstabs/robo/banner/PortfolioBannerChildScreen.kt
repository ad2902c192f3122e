/*
 * Renders one banner page for a portfolio type read from its arguments, and opens the smart
 * portfolio introduction for the matching introduction type. newInstance stores the enum in the
 * bundle, mBannerType reads it back, and the enum pairs each banner with its title string and its
 * introduction type.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.PortfolioBannerChildFragmentBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.SmartPortfolioIntroduceScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_PORTFOLIO_TYPE

/**
 * One page of the smart portfolio banner: the portfolio's title, and "explore" opening that
 * portfolio's introduction.
 */
class PortfolioBannerChildScreen : BaseFragment() {

    private var mBinding: PortfolioBannerChildFragmentBinding? = null

    /**
     * Lazy, so the arguments are read on first use in onViewCreated; a missing or mismatched
     * argument falls back to GENERAL_INVESTMENT_TYPE.
     */
    private val mBannerType: PORTFOLIO_BANNER_TYPE by lazy {
        arguments?.getSerializable(PORTFOLIO_BANNER_TYPE_KEY) as? PORTFOLIO_BANNER_TYPE
            ?: PORTFOLIO_BANNER_TYPE.GENERAL_INVESTMENT_TYPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PortfolioBannerChildFragmentBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            tvPortfolioBannerChildTitle.text = getString(mBannerType.title)
            tvPortfolioBannerChildExplore.setOnClickListener(this@PortfolioBannerChildScreen)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == mBinding?.tvPortfolioBannerChildExplore) {
            // Passes the paired introduction type; for example, U_S_EQUITY_TYPE sends
            // INTRODUCE_PORTFOLIO_TYPE.U_S_EQUITY under INTRODUCE_PORTFOLIO_TYPE_KEY.
            findNavController().navigateWithAnim(
                R.id.smartPortfolioIntroduceScreen,
                bundleOf(SmartPortfolioIntroduceScreen.INTRODUCE_PORTFOLIO_TYPE_KEY to mBannerType.introduceType)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Each constant ties a title string resource to the introduction it opens; no banner maps to
     * INTRODUCE_PORTFOLIO_TYPE.UN_KNOW.
     */
    enum class PORTFOLIO_BANNER_TYPE(val title: Int, val introduceType: INTRODUCE_PORTFOLIO_TYPE) {
        GENERAL_INVESTMENT_TYPE(R.string.portfolioGeneralInvestmentTitle, INTRODUCE_PORTFOLIO_TYPE.GENERAL_INVESTMENT),
        U_S_EQUITY_TYPE(R.string.portfolioUSEquityTitle, INTRODUCE_PORTFOLIO_TYPE.U_S_EQUITY),
        INVESTMENT_MATCH(R.string.portfolioInvestmentMatchTitle, INTRODUCE_PORTFOLIO_TYPE.INVESTMENT_MATCH)
    }

    companion object {
        private const val PORTFOLIO_BANNER_TYPE_KEY = "PORTFOLIO_BANNER_TYPE_KEY"

        /**
         * Enums are Serializable, so bundleOf stores the type as a serializable value, which
         * mBannerType reads back with getSerializable.
         */
        @JvmStatic
        fun newInstance(type: PORTFOLIO_BANNER_TYPE) = PortfolioBannerChildScreen().apply {
            arguments = bundleOf(PORTFOLIO_BANNER_TYPE_KEY to type)
        }
    }
}
