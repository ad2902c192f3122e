/*
 * Shows a three-page swipeable introduction for one kind of smart portfolio and sends the Next
 * button into the robo account-opening flow for that kind. onViewCreated first reads the kind into
 * introducePortfolioType, then initView wires the buttons and builds the child page list, and
 * initViewPager hands that list to the pager. This order is needed because the adapter is given
 * mListFragment as it stands when initViewPager runs. While the pager scrolls, setCurrentTabLayout
 * swaps the backgrounds of the second and third indicator views to track the current page.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.SmartPortfolioIntroduceFragmentBinding
import com.fenlaza.pmobile3.extensions.getAppDrawable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.GeneralInvestmentChildScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_PORTFOLIO_TYPE
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_PORTFOLIO_TYPE.GENERAL_INVESTMENT
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_PORTFOLIO_TYPE.INVESTMENT_MATCH
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_PORTFOLIO_TYPE.U_S_EQUITY
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab.INTRODUCE_TAB_CURRENT

class SmartPortfolioIntroduceScreen : BaseFragment() {
    private lateinit var binding: SmartPortfolioIntroduceFragmentBinding
    /**
     * Reassigned in initView for the three known kinds; for any other kind it stays empty.
     */
    private var mListFragment = arrayListOf<BaseFragment>()
    /**
     * Holds UN_KNOW until onViewCreated overwrites it from the arguments.
     */
    private var introducePortfolioType = INTRODUCE_PORTFOLIO_TYPE.UN_KNOW

    companion object {
        const val INTRODUCE_PORTFOLIO_TYPE_KEY = "SMART_PORTFOLIO_TYPE_KEY"
        /**
         * Page indices compared against the ViewPager2 position in setCurrentTabLayout.
         */
        private const val FIRST_TAB = 0
        private const val SECOND_TAB = 1
        private const val THIRD_TAB = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SmartPortfolioIntroduceFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must store an INTRODUCE_PORTFOLIO_TYPE under INTRODUCE_PORTFOLIO_TYPE_KEY,
        // and it is read before initView because the page list branches on it.
        arguments?.getSerializable(INTRODUCE_PORTFOLIO_TYPE_KEY).let {
            introducePortfolioType = it as INTRODUCE_PORTFOLIO_TYPE
        }
        // initView must run before initViewPager, or the adapter would receive the still-empty
        // initial list.
        initView()
        initViewPager()
    }

    private fun initView() {
        binding.tvSmartPortfolioIntroduceBack.setOnClickListener {
            onBackPressed()
        }

        // The kind is checked when the button is clicked, not when the listener is set.
        binding.tvSmartPortfolioIntroduceNext.setOnClickListener {
            when (introducePortfolioType) {
                GENERAL_INVESTMENT -> {
                    // The robo tab is opened first and the target screen is then pushed with
                    // navigateWithAnim, so the target ends up on top of the robo tab destination.
                    findNavController().navigate(R.id.toRoboTab)
                    findNavController().navigateWithAnim(R.id.selfAssessmentFragment, bundleOf("GOAL_IDS" to "1",
                        "PORTFOLIO_TYPE" to PORTFOLIO_TYPE.GENERAL_INVESTING), R.id.openAccountRobo)
                }
                // Same route as GENERAL_INVESTMENT, but it passes PORTFOLIO_TYPE.UN_KNOW in place
                // of GENERAL_INVESTING.
                INVESTMENT_MATCH -> {
                    findNavController().navigate(R.id.toRoboTab)
                    findNavController().navigateWithAnim(R.id.selfAssessmentFragment, bundleOf("GOAL_IDS" to "1",
                        "PORTFOLIO_TYPE" to PORTFOLIO_TYPE.UN_KNOW), R.id.openAccountRobo)
                }
                // Skips selfAssessmentFragment and opens the US equity confirmation directly with
                // a fixed ANSWER_IDS string and the same GOAL_IDS.
                U_S_EQUITY -> {
                    findNavController().navigate(R.id.toRoboTab)
                    findNavController().navigateWithAnim(R.id.confirmSelectUsEquityScreen, bundleOf("ANSWER_IDS" to "1.3,2.1,3.3,4.3,5.3,6.3,7.3",
                        "GOAL_IDS" to "1"), R.id.openAccountRobo)
                }
                else -> {}
            }
        }
        // Every branch builds three GeneralInvestmentChildScreen pages that share the kind and
        // differ only in INTRODUCE_TAB_CURRENT, and list order is page order.
        when (introducePortfolioType) {
            GENERAL_INVESTMENT -> {
                mListFragment = arrayListOf(
                    GeneralInvestmentChildScreen.newInstance(GENERAL_INVESTMENT, INTRODUCE_TAB_CURRENT.FIRST),
                    GeneralInvestmentChildScreen.newInstance(GENERAL_INVESTMENT, INTRODUCE_TAB_CURRENT.SECOND),
                    GeneralInvestmentChildScreen.newInstance(GENERAL_INVESTMENT, INTRODUCE_TAB_CURRENT.THIRD),
                )
            }
            INVESTMENT_MATCH -> {
                mListFragment = arrayListOf(
                    GeneralInvestmentChildScreen.newInstance(INVESTMENT_MATCH, INTRODUCE_TAB_CURRENT.FIRST),
                    GeneralInvestmentChildScreen.newInstance(INVESTMENT_MATCH, INTRODUCE_TAB_CURRENT.SECOND),
                    GeneralInvestmentChildScreen.newInstance(INVESTMENT_MATCH, INTRODUCE_TAB_CURRENT.THIRD),
                )
            }
            U_S_EQUITY -> {
                mListFragment = arrayListOf(
                    GeneralInvestmentChildScreen.newInstance(U_S_EQUITY, INTRODUCE_TAB_CURRENT.FIRST),
                    GeneralInvestmentChildScreen.newInstance(U_S_EQUITY, INTRODUCE_TAB_CURRENT.SECOND),
                    GeneralInvestmentChildScreen.newInstance(U_S_EQUITY, INTRODUCE_TAB_CURRENT.THIRD),
                )
            }
            else -> {}
        }
    }

    private fun initViewPager() {
        val viewPagerAdapter = ViewPagerAdapter(this)
        // The adapter receives the list filled in by initView, so that call must come first.
        viewPagerAdapter.listFragment = mListFragment
        with(binding) {
            vpSmartPortfolioIntroduce.setFixedAdapter(viewPagerAdapter)
            vpSmartPortfolioIntroduce.isUserInputEnabled = true
            vpSmartPortfolioIntroduce.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // ViewPager2 reports the leftmost visible page here on every scroll frame;
                    // dragging from page 0 toward page 1 keeps position 0 until page 1 fully
                    // settles, so the indicators change only once a page is reached.
                    setCurrentTabLayout(position)
                }
            })
        }
    }

    /**
     * The first indicator is never touched here. Position 0 gives both others the d9d9d9 drawable,
     * 1 gives the second the 0b67be drawable and the third d9d9d9, 2 gives both 0b67be, and any
     * other position changes nothing.
     */
    private fun setCurrentTabLayout(position: Int) {
        when (position) {
            FIRST_TAB -> {
                binding.vpSmartPortfolioIntroduceSecondTab.background = getAppDrawable(R.drawable.shape_bg_d9d9d9_corner_2)
                binding.vpSmartPortfolioIntroduceThirdTab.background = getAppDrawable(R.drawable.shape_bg_d9d9d9_corner_2)
            }
            SECOND_TAB -> {
                binding.vpSmartPortfolioIntroduceSecondTab.background = getAppDrawable(R.drawable.shape_bg_0b67be_corner_2)
                binding.vpSmartPortfolioIntroduceThirdTab.background = getAppDrawable(R.drawable.shape_bg_d9d9d9_corner_2)
            }
            THIRD_TAB -> {
                binding.vpSmartPortfolioIntroduceSecondTab.background = getAppDrawable(R.drawable.shape_bg_0b67be_corner_2)
                binding.vpSmartPortfolioIntroduceThirdTab.background = getAppDrawable(R.drawable.shape_bg_0b67be_corner_2)
            }
        }
    }
}
