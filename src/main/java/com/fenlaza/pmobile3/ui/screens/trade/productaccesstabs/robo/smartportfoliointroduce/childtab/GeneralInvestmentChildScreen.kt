/*
 * Shows one page of a portfolio introduction, with a title, a body text and an image, chosen by a
 * portfolio type and a tab position. The caller builds the fragment with newInstance, which puts
 * both enums in the arguments bundle. onViewCreated copies them into the fragment-scoped view
 * model's LiveData and then calls onObserve. That method subscribes two observers: one sets the
 * title from the type, and the other sets the text, image and image margins from the type and tab
 * together. The binding must be inflated in onCreateView before either observer runs, and both
 * values must be set before the observers are registered.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.GeneralInvestmentChildFragmentBinding
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.ui.common.BaseFragment

class GeneralInvestmentChildScreen : BaseFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException. The observers are bound to viewLifecycleOwner, so they
     * only touch it while the view exists.
     */
    private lateinit var binding: GeneralInvestmentChildFragmentBinding
    /**
     * viewModels() scopes the view model to this fragment, so each page instance gets its own pair
     * of LiveData values. Both are overwritten from the arguments every time the view is created.
     */
    private val viewModel: PortfolioIntroduceChildViewModel by viewModels()

    companion object {
        // Bundle keys shared by newInstance (writer) and onViewCreated (reader). Both sides must
        // use the same constant, or the read returns null and the cast there fails.
        const val INTRODUCE_TAB_CURRENT_KEY = "INTRODUCE_TAB_CURRENT_KEY"
        const val SMART_PORTFOLIO_TYPE_KEY = "SMART_PORTFOLIO_TYPE_KEY"

        // Passing values through arguments rather than constructor parameters lets the framework
        // restore them when it recreates the fragment with its no-argument constructor. Kotlin
        // enums are Serializable, so putSerializable accepts both.
        fun newInstance(
            type: INTRODUCE_PORTFOLIO_TYPE,
            tabCurrent: INTRODUCE_TAB_CURRENT
        ) = GeneralInvestmentChildScreen().apply {
            val bundle = Bundle()
            bundle.putSerializable(SMART_PORTFOLIO_TYPE_KEY, type)
            bundle.putSerializable(INTRODUCE_TAB_CURRENT_KEY, tabCurrent)
            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so the root view is not attached here. The fragment manager adds
        // the returned root to the container itself.
        binding = GeneralInvestmentChildFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getSerializable yields null when arguments are absent or the key is missing. The cast to
        // a non-null enum type then throws, so a fragment created without newInstance crashes
        // here.
        viewModel.smartPortfolioType.value =
            arguments?.getSerializable(SMART_PORTFOLIO_TYPE_KEY) as INTRODUCE_PORTFOLIO_TYPE

        // Set before onObserve is called. The observers are added while the view lifecycle is not
        // yet started, so on start each receives the latest value rather than an earlier one.
        viewModel.tabIntroduceCurrent.value =
            arguments?.getSerializable(INTRODUCE_TAB_CURRENT_KEY) as INTRODUCE_TAB_CURRENT
        // Must follow both assignments so the first dispatch to each observer already sees a
        // complete type and tab pair.
        onObserve()
    }

    /**
     * Registers both observers on viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again with a new view. All updates go through binding, which therefore
     * has to refer to the current view.
     */
    private fun onObserve() {
        // context is null only when the fragment is detached, and it is attached during
        // onViewCreated, so this block normally runs. The non-null context is captured once and
        // reused by every getDrawable call in the lambdas.
        context?.let { context ->
            viewModel.smartPortfolioType.observe(viewLifecycleOwner) {
                // Only GENERAL_INVESTMENT, U_S_EQUITY and INVESTMENT_MATCH set a title. A null or
                // any other type falls to the empty else, and the title keeps whatever the layout
                // or an earlier emission put there.
                when (it) {
                    INTRODUCE_PORTFOLIO_TYPE.GENERAL_INVESTMENT -> {
                        binding.tvGeneralInvestmentChildTitle.text =
                            getString(R.string.portfolioGeneralInvestmentTitle)
                    }
                    INTRODUCE_PORTFOLIO_TYPE.U_S_EQUITY -> {
                        binding.tvGeneralInvestmentChildTitle.text =
                            getString(R.string.portfolioUSEquityTitle)
                    }
                    INTRODUCE_PORTFOLIO_TYPE.INVESTMENT_MATCH -> {
                        binding.tvGeneralInvestmentChildTitle.text =
                            getString(R.string.portfolioInvestmentMatchTitle)
                    }
                    else -> {}
                }
            }
            // The emitted value is ignored. The body re-reads both LiveData values, so the content
            // changes only when the tab LiveData emits. A later change to the type alone updates
            // the title but not this content.
            viewModel.tabIntroduceCurrent.observe(viewLifecycleOwner) {
                // Two-level dispatch: type first, then tab. Each of the nine pairs sets the body
                // text, swaps the drawable and replaces the image's layout params. Any pair not
                // listed, including a null type or tab, leaves the current content untouched.
                when (viewModel.smartPortfolioType.value) {
                    INTRODUCE_PORTFOLIO_TYPE.GENERAL_INVESTMENT -> {
                        when (viewModel.tabIntroduceCurrent.value) {
                            INTRODUCE_TAB_CURRENT.FIRST -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioGeneralInvestmentContentFirst)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.u_s_equity_first_icon
                                    )
                                )
                                // A fresh params object replaces the image's current one. Width
                                // becomes match_parent and height wrap_content, and any
                                // RelativeLayout rules the view had from XML are not carried over,
                                // because new params start with no rules. The params assume the
                                // image's parent is a RelativeLayout.
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // setMargins takes left, top, right and bottom in pixels.
                                // getDimensionPixelSize scales the dimension resource by screen
                                // density and rounds, so for example 48dp at density 2.625 becomes
                                // 126 px. Left and right stay 0, so horizontal placement comes
                                // only from the match_parent width.
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp120),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp120)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            // Same three steps as the first tab with its own text, drawable and
                            // equal top and bottom margins. Every branch builds new params, so
                            // margins never accumulate across tab changes.
                            INTRODUCE_TAB_CURRENT.SECOND -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioGeneralInvestmentContentSecond)

                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.us_equity_second
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp110),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp110)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            INTRODUCE_TAB_CURRENT.THIRD -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioGeneralInvestmentContentThird)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.u_s_equity_third_icon
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Unlike the first two tabs, the top and bottom margins here come
                                // from different dimension resources, so the image sits off-centre
                                // vertically within its margins.
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp60),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp48)
                                )
                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            else -> {}
                        }
                    }
                    // U_S_EQUITY block, same three-tab layout as above. Only the string, drawable
                    // and dimension resources differ.
                    INTRODUCE_PORTFOLIO_TYPE.U_S_EQUITY -> {
                        when (viewModel.tabIntroduceCurrent.value) {
                            INTRODUCE_TAB_CURRENT.FIRST -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioUSEquityContentFirst)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.general_investment_first_icon
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp150),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp150)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            INTRODUCE_TAB_CURRENT.SECOND -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioUSEquityContentSecond)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.general_investment_second_icon
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp70),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp70)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            INTRODUCE_TAB_CURRENT.THIRD -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.portfolioUSEquityContentThird)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.general_investment_third_icon
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Top and bottom margins differ here as well, taken from two
                                // separate dimension resources.
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp36),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp54)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            else -> {}
                        }
                    }
                    // INVESTMENT_MATCH block. Only this type's first tab touches the second image
                    // view.
                    INTRODUCE_PORTFOLIO_TYPE.INVESTMENT_MATCH -> {
                        when (viewModel.tabIntroduceCurrent.value) {
                            INTRODUCE_TAB_CURRENT.FIRST -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.investmentMatchContentFirst)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.investment_match_first
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp150),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp60)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                                // Calls the show extension on the second image view. No branch in
                                // this fragment reverses that call, so after the first tab has
                                // been displayed the second image keeps whatever state show leaves
                                // it in, even if the tab later changes on the same view.
                                binding.ivGeneralInvestmentChildImageSecond.show()
                            }
                            INTRODUCE_TAB_CURRENT.SECOND -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.investmentMatchContentSecond)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.investment_match_second
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // The only branch whose bottom margin is 0, so the image's bottom
                                // edge gets no added space below it.
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp20),
                                    0,
                                    0
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            INTRODUCE_TAB_CURRENT.THIRD -> {
                                binding.tvGeneralInvestmentChildContent.text =
                                    getString(R.string.investmentMatchContentThird)
                                binding.ivGeneralInvestmentChildImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.investment_match_third
                                    )
                                )
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Top and bottom margins come from different resources, as in the
                                // other third tabs.
                                params.setMargins(
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp56),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp114)
                                )

                                binding.ivGeneralInvestmentChildImage.layoutParams = params
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
