/*
 * Shows three selectable portfolio cards and routes the user onward from the card they tap.
 * onViewCreated registers the observers and click handlers, then asks the view model for the PSP
 * types that fill the card texts. Each card tap stores the current selection as the previous one,
 * writes the new selection into the view model's LiveData, and navigates. The selection observer
 * then uses both the previous and new values to move the highlight. The GOAL_IDS argument is
 * forwarded to whichever screen is opened next.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSelectPortfolioScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.viewmodels.trade.SelectPortfolioViewModel

class SelectPortfolioScreen : BaseFragment() {
    /**
     * Set in onCreateView; every later access uses safe calls, so code that runs before inflation
     * does nothing.
     */
    private var mBinding: FragmentSelectPortfolioScreenBinding? = null
    private val viewModel: SelectPortfolioViewModel by viewModels()

    private val needSuggestion = true

    /**
     * These are the values stored in the selected-item LiveData and matched in setSelectItem,
     * including as the previous selection.
     */
    companion object {
        const val ITEM_NO_PORTFOLIO = 0
        const val ITEM_PORTFOLIO_GENERAL = 1
        const val ITEM_PORTFOLIO_US = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSelectPortfolioScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and listeners are set up before the data request, so the request's result has
        // an observer to fill the card texts.
        initObserve()
        initListenner()
        viewModel.getPortfolioPSPTypesData()
    }

    private fun initListenner() {
        mBinding?.let { viewBinding ->
            viewBinding.cardNoPortfolio.setOnClickListener(this)
            viewBinding.cardPortfolioGeneral.setOnClickListener(this)
            viewBinding.cardPortfolioUsEquity.setOnClickListener(this)
            viewBinding.imvBack.setOnClickListener(this)
        }
    }

    /**
     * The fragment itself is the click listener. The clicked view is matched by equality against
     * the binding's views, and clicks on any other view only reach super.onClick.
     */
    override fun onClick(viewClick: View?) {
        super.onClick(viewClick)
        mBinding?.apply {
            if (viewClick == cardNoPortfolio) {
                selectCardNoPortfolio()
            } else if (viewClick == cardPortfolioGeneral) {
                selectCardPortfolioGeneral()
            } else if (viewClick == cardPortfolioUsEquity) {
                selectCardPortfolioUsEquity()
            } else if (viewClick == imvBack) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * GOAL_IDS is copied from this fragment's arguments and is null when absent. PORTFOLIO_TYPE
     * tells the self-assessment screen which card led there.
     */
    fun gotoSelfAssessmentScreen(portfolioType: PORTFOLIO_TYPE) {
        findNavController().navigateWithAnim(
            R.id.toSelfAssessmentFragment,
            bundleOf(
                "GOAL_IDS" to arguments?.getString("GOAL_IDS"),
                "PORTFOLIO_TYPE" to portfolioType,
            )
        )
    }

    /**
     * Unlike the other two cards, the US equity path sends no PORTFOLIO_TYPE and goes to a
     * confirmation screen instead of self-assessment.
     */
    private fun gotoConfirmSelectUsEquityScreen() {
        findNavController().navigateWithAnim(
            R.id.confirmSelectUsEquityScreen,
            bundleOf(
                "GOAL_IDS" to arguments?.getString("GOAL_IDS")
            )
        )
    }

    private fun selectCardPortfolioUsEquity() {
        // The previous value must be saved before the LiveData is overwritten, because the
        // observer reads it to clear the old highlight; reversing these two lines would leave the
        // old card highlighted.
        viewModel.setPreviousSelectedItem(viewModel.getSelectedItem().value)
        viewModel.getSelectedItem().value = ITEM_PORTFOLIO_US
        gotoConfirmSelectUsEquityScreen()
    }

    private fun selectCardPortfolioGeneral() {
        viewModel.setPreviousSelectedItem(viewModel.getSelectedItem().value)
        viewModel.getSelectedItem().value = ITEM_PORTFOLIO_GENERAL
        gotoSelfAssessmentScreen(PORTFOLIO_TYPE.GENERAL_INVESTING)
    }

    /**
     * The no-portfolio card maps to PORTFOLIO_TYPE.UN_KNOW when opening self-assessment.
     */
    private fun selectCardNoPortfolio() {
        viewModel.setPreviousSelectedItem(viewModel.getSelectedItem().value)
        viewModel.getSelectedItem().value = ITEM_NO_PORTFOLIO
        gotoSelfAssessmentScreen(PORTFOLIO_TYPE.UN_KNOW)
    }

    private fun initObserve() {
        viewModel.getSelectedItem().observe(viewLifecycleOwner) {
            it?.let { itemSelected ->
                setSelectItem(itemSelected)
            }
        }

        viewModel.getPortfolioPSPTypes().observe(
            viewLifecycleOwner
        ) { result ->
            val pspTypes = result.data()?.pspTypes
            // Indices 0 and 1 are read below, so any result with fewer than two types leaves all
            // three texts unchanged.
            if (pspTypes.isNullOrEmpty() || pspTypes.size < 2) return@observe

            // The no-portfolio card takes its name and description from the result's suggestion
            // rather than from pspTypes.
            mBinding?.tvSelectPortfolioNoPortfolio?.text =
                getString(
                    R.string.textSelectPortfolio,
                    result.data()?.suggestion?.name,
                    result.data()?.suggestion?.description
                )
            mBinding?.tvSelectPortfolioGeneral?.text =
                getString(
                    R.string.textSelectPortfolio,
                    pspTypes.getOrNull(0)?.name,
                    pspTypes.getOrNull(0)?.description
                )

            mBinding?.tvSelectPortfolioUSEquity?.text =
                getString(
                    R.string.textSelectPortfolio,
                    pspTypes.getOrNull(1)?.name,
                    pspTypes.getOrNull(1)?.description
                )
        }
    }

    // Clears the previously selected card, then highlights the new one
    private fun setSelectItem(item: Int) {
        mBinding?.apply {
            // Example: previous 1 and new 2 turn cardPortfolioGeneral off and
            // cardPortfolioUsEquity on. A null or unmatched previous value clears no card, and an
            // unmatched item highlights none.
            when (viewModel.getPreviousSelectedItem()) {
                ITEM_NO_PORTFOLIO -> {
                    cardNoPortfolio.isSelected = false
                }
                ITEM_PORTFOLIO_GENERAL -> {
                    cardPortfolioGeneral.isSelected = false
                }
                ITEM_PORTFOLIO_US -> {
                    cardPortfolioUsEquity.isSelected = false
                }
            }

            when (item) {
                ITEM_NO_PORTFOLIO -> {
                    cardNoPortfolio.isSelected = true
                }
                ITEM_PORTFOLIO_GENERAL -> {
                    cardPortfolioGeneral.isSelected = true
                }
                ITEM_PORTFOLIO_US -> {
                    cardPortfolioUsEquity.isSelected = true
                }
            }
        }
    }
}
