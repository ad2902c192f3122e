/*
 * Renders a portfolio summary card: a chart with the total value, the unrealized profit or loss,
 * and entries for the EQ, UT and CFD products, shown either as a horizontal strip of chips or as
 * an expanded vertical list of rows. Assigning portfolio or equivalent re-renders through
 * checkCurrency, which fills texts and colors, rebuilds the lists of available rows in
 * showOrHideField, and then reapplies masking through showOrHideInfo. isShowInfo and isExpanded
 * are the two view-state flags. Each of their setters copies its value into portfolio.viewState,
 * reports both flags through updateViewState, and updates the UI. Taps are handed to the host
 * through itemOnClick and changeCurrencyClick.
 */
package com.fenlaza.pmobile3.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.ProductMyPortfolio
import com.fenlaza.pmobile3.databinding.LayoutMyPortfolioViewBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.px
import com.fenlaza.pmobile3.extensions.setLeftDrawable
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.showInfoUnrealized
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.showPass3Char
import com.fenlaza.pmobile3.extensions.toStringOrEmpty
import com.fenlaza.pmobile3.extensions.wrapByParenthesis
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioValue
import com.fenlaza.pmobile3.model.PortfolioViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The product rows, chart data and sign-based colors are set only by checkCurrency, which runs
 * only while portfolio is non-null.
 */
class CustomMyPortfolio : FrameLayout {
    /**
     * Each constructor inflates the layout into this frame and registers the listeners. Property
     * initializers run before a secondary constructor body, so title still holds its initial empty
     * string when it is copied to the chart here.
     */
    constructor(context: Context) : super(context) {
        binding = LayoutMyPortfolioViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.customChart.title = title
        portfolio?.let {
            binding.tvAccountType.text = getAccountNo()
        }
        initActions()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutMyPortfolioViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.customChart.title = title
        portfolio?.let {
            binding.tvAccountType.text = getAccountNo()
        }
        initActions()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutMyPortfolioViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.customChart.title = title
        portfolio?.let {
            binding.tvAccountType.text = getAccountNo()
        }
        initActions()
    }

    /**
     * Rebuilt on each non-null portfolio assignment with one entry per portfolio value, in the
     * same order, each labelled with the myPortfolioEquivalent string for its productKey.
     */
    private val listFundSource: MutableList<FundSource> = mutableListOf()
    /**
     * Vertical rows of the products present in the current portfolio, in EQ, UT, CFD order. An
     * index into this list selects the matching slide animation in setAnimationExpand, which
     * builds exactly three.
     */
    private val avaiableList: MutableList<View> = mutableListOf()
    /**
     * Horizontal chips for the same products in the same order. Index i here is the chip that row
     * i of avaiableList slides from on expand and back toward on collapse.
     */
    private val avaiableListHorizontal: MutableList<View> = mutableListOf()

    /**
     * Stored and pushed to the chart at once, so a later assignment overrides the value copied in
     * the constructor.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.customChart.title = value
        }

    /**
     * A non-null value rebuilds listFundSource and re-renders the whole card. Assigning null only
     * clears the field and leaves the current display as it is.
     */
    var portfolio: PortfolioDetail? = null
        set(value) {
            field = value
            value?.let {
                listFundSource.clear()
                it.portfolioValues?.forEach { item ->
                    listFundSource.add(
                        FundSource(
                            context.getString(
                                R.string.myPortfolioEquivalent,
                                item.productKey
                            ),
                            item.productKey
                        )
                    )
                }
                checkCurrency(it)
            }
        }

    /**
     * Sets the tappable currency label, then re-renders if a portfolio is present.
     */
    var equivalent: String = ""
        set(value) {
            field = value
            binding.tvEquivalent.text = value
            portfolio?.let {
                checkCurrency(it)
            }
        }

    /**
     * The setter copies the flag into viewState (skipped when viewState is null) and reports
     * PortfolioViewState with isExpanded first and this value second. It then masks or reveals
     * every figure, even while portfolio is null.
     */
    var isShowInfo: Boolean = true
        set(value) {
            field = value
            portfolio?.viewState?.isShowInfo = value
            updateViewState?.invoke(
                PortfolioViewState(isExpanded, value)
            )
            showOrHideInfo(value)
        }

    /**
     * Toggled by the expand icon. It reports both flags, then switches between the horizontal and
     * vertical layouts or animates the change.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            portfolio?.viewState?.isExpand = value
            updateViewState?.invoke(
                PortfolioViewState(value, isShowInfo)
            )
            showProductExpand(value)
        }

    /**
     * Receives the PortfolioValue behind the tapped product row or chart.
     */
    var itemOnClick: ((PortfolioValue) -> Unit)? = null
    /**
     * Receives the current text of tvEquivalent.
     */
    var changeCurrencyClick: ((String) -> Unit)? = null
    /**
     * Called on every assignment to isShowInfo or isExpanded, even when the value is unchanged.
     */
    var updateViewState: ((PortfolioViewState) -> Unit)? = null

    private val binding: LayoutMyPortfolioViewBinding

    companion object {
        /**
         * Last expansion state that was animated. As a companion member it is shared by every
         * instance of this view, not kept per card.
         */
        private var isCurrentExpand = false
        /**
         * Equals the 500 ms animation durations, so the collapse layout swap happens once those
         * animations have run.
         */
        private const val DELAY_MILLIS = 500L
    }

    /**
     * Registers the listeners once per instance. The lookups run at click time, so they always
     * read the latest portfolio.
     */
    private fun initActions() {
        binding.tvEquivalent.setOnSafeclickListener {
            changeCurrencyClick?.invoke(binding.tvEquivalent.text.toString())
        }

        // Each vertical row's navigate icon logs its analytics event, then passes the first value
        // whose productIcon matches that product. Nothing is passed if portfolio is null or no
        // value matches.
        binding.productEQVertical.imgNavigateProduct.setOnSafeclickListener {
            FirebaseExt.logCustomerPortalEvent("Portfolio_Expansion_EQ")
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }?.let {

                itemOnClick?.invoke(
                    it
                )
            }
        }

        binding.productUTVertical.imgNavigateProduct.setOnSafeclickListener {
            FirebaseExt.logCustomerPortalEvent("Portfolio_Expansion_UT")
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.UT.productIcon }?.let {

                itemOnClick?.invoke(
                    it
                )
            }
        }

        binding.productCFDVertical.imgNavigateProduct.setOnSafeclickListener {
            FirebaseExt.logCustomerPortalEvent("Portfolio_Expansion_CFD")
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.CFD.productIcon }?.let {

                itemOnClick?.invoke(
                    it
                )
            }
        }

        // The chart area opens the EQ entry, the same as the EQ row does.
        binding.viewClickable.setOnSafeclickListener {
            FirebaseExt.logCustomerPortalEvent("Portfolio_Chart")
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }?.let {
                itemOnClick?.invoke(
                    it
                )
            }

        }
    }

    /**
     * Reapplies masking to every figure, reading values from portfolio at call time. checkCurrency
     * calls it last, after addDataList has written the raw texts.
     */
    private fun showOrHideInfo(
        isShow: Boolean,
    ) {
        showOrHideAccountType(isShow)

        binding.customChart.isShow = isShow

        // Horizontal chips show only the percentage of the first value for each product.
        binding.productEQ.tvPercent.showPass3Char(
            isShow,
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }?.portfolioValuePercentage
        )

        binding.productUT.tvPercent.showPass3Char(
            isShow,
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.UT.productIcon }?.portfolioValuePercentage
        )

        binding.productCFD.tvPercent.showPass3Char(
            isShow,
            portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.CFD.productIcon }?.portfolioValuePercentage
        )

        // Each vertical row's price is the currency symbol, a space and the raw portfolioValue,
        // for example RM followed by the value when the currency equals FlagCountry.MALAYSIA's
        // code.
        binding.productEQVertical.apply {
            val item = portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }
            tvPercent.showPass3Char(
                isShow,
                item?.portfolioValuePercentage
            )

            tvPrice.showPass(
                isShow,
                "${portfolio?.currency?.getCurrencySymbol()} ${item?.portfolioValue}"
            )
        }

        binding.productUTVertical.apply {
            val item = portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.UT.productIcon }
            tvPercent.showPass3Char(
                isShow,
                item?.portfolioValuePercentage
            )

            tvPrice.showPass(
                isShow,
                "${portfolio?.currency?.getCurrencySymbol()} ${item?.portfolioValue}"
            )
        }

        binding.productCFDVertical.apply {
            val item = portfolio?.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.CFD.productIcon }
            tvPercent.showPass3Char(
                isShow,
                item?.portfolioValuePercentage
            )

            tvPrice.showPass(
                isShow,
                "${portfolio?.currency?.getCurrencySymbol()} ${item?.portfolioValue}"
            )
        }

        // The color follows the sign of unrealizedPl: above zero is positive, below zero is
        // negative and zero is regular. checkCurrency uses the same rule for its text color and
        // arrow.
        binding.tvUnrealize.showInfoUnrealized(
            isShow, portfolio?.unrealizedPl, portfolio?.unrealizedPlPercentage,
            ContextCompat.getColor(
                context,
                if (convertStringToNumber(portfolio?.unrealizedPl) > 0.0f) R.color.colorPositive
                else if (convertStringToNumber(portfolio?.unrealizedPl) < 0.0f) R.color.colorNegative
                else R.color.colorRegular
            )
        )
    }

    /**
     * Compares the code with the currencies of three FlagCountry entries. Any other code falls
     * back to "$".
     */
    private fun String.getCurrencySymbol(): String {
        return when (this) {
            FlagCountry.INDIA.country.currency -> "₹"
            FlagCountry.MALAYSIA.country.currency -> "RM"
            FlagCountry.CHINA.country.currency -> "¥"
            else -> "$"
        }
    }

    /**
     * Joins accountType, the accountNo label and a space with either getAccountNo() or a run of
     * seven bullet characters. A null accountType adds nothing.
     */
    private fun showOrHideAccountType(isShow: Boolean) {
        // The account number is masked with bullets while info is hidden
        binding.tvAccountType.text = portfolio?.accountType.orEmpty() + context.getString(R.string.accountNo) + " " + if (isShow) getAccountNo() else {
            var noMask = ""
            for (i in 0 until 7) noMask += "•"
            noMask
        }
    }

    /**
     * If the requested state equals the last animated one, the two layouts are switched directly
     * without animation. Otherwise the shared flag is updated and the change is animated. The
     * expand icon is updated in both cases.
     */
    private fun showProductExpand(isExpand: Boolean) {
        if (isCurrentExpand == isExpand) {
            binding.llProduct.visibility = if (isExpand) View.GONE else View.VISIBLE
            binding.llProductVertical.visibility = if (isExpand) View.VISIBLE else View.GONE
        } else {
            isCurrentExpand = isExpand
            setAnimationExpand(isExpand)
        }

        binding.imgExpand.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isExpand) R.drawable.ic_expand_less else R.drawable.ic_expand_more
            )
        )
    }

    /**
     * On expand, the strip fades out and the rows fade in. Each row slides into place: row i
     * starts at the x of horizontal chip i (0 for the first row) and (i+1) × 100 pixels above its
     * place. With two rows, the list height grows from 24.px to 2 × 112.px.
     */
    private fun setAnimationExpand(expand: Boolean) {
        if (expand) {
            val fadeOut = AlphaAnimation(1f, 0f).apply { duration = 500 }
            val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 500 }
            binding.llProduct.startAnimation(fadeOut)
            binding.llProductVertical.startAnimation(fadeIn)

            listOf(
                translateAnimation(0f,
                    0f,
                    -100f,
                    0f).apply { duration = 500 },
                translateAnimation(
                    avaiableListHorizontal.getOrNull(1)?.x ?: 0f,
                    0f,
                    -200f,
                    0f
                ).apply { duration = 500 },
                translateAnimation(
                    avaiableListHorizontal.getOrNull(2)?.x ?: 0f,
                    0f,
                    -300f,
                    0f
                ).apply { duration = 500 },
            ).let { animations ->
                avaiableList.forEachIndexed { index, view ->
                    view.startAnimation(animations[index])
                }
            }

            // Visibility switches at once on expand. On collapse it waits for DELAY_MILLIS, so the
            // shrinking list stays visible while it animates.
            binding.llProduct.visibility = View.GONE
            binding.llProductVertical.visibility = View.VISIBLE

            // Each frame replaces llProductVertical's layout params with the animated height. The
            // final height is 112.px per available row.
            ValueAnimator.ofInt(
                24.px.roundToInt(),
                112.px.roundToInt() * avaiableList.size
            ).apply {
                duration = 500L
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Int
                    binding.llProductVertical.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        value
                    )
                }
            }.also {
                postInvalidateOnAnimation()
                it.start()
            }
        } else {
            // Collapse reverses each step: the rows slide up toward their chip's x, the list
            // shrinks back to 24.px, and the layouts swap only after the delay.
            val fadeOut = AlphaAnimation(1f, 0f).apply { duration = 500 }
            val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 500 }
            binding.llProduct.startAnimation(fadeIn)
            binding.llProductVertical.startAnimation(fadeOut)

            listOf(
                translateAnimation(0f,
                    0f,
                    0f,
                    -100f).apply { duration = 500 },
                translateAnimation(
                    0f,
                    avaiableListHorizontal.getOrNull(1)?.x ?: 0f,
                    0f,
                    -200f
                ).apply { duration = 500 },
                translateAnimation(
                    0f,
                    avaiableListHorizontal.getOrNull(2)?.x ?: 0f,
                    0f,
                    -300f
                ).apply { duration = 500 },
            ).let { animations ->
                avaiableList.forEachIndexed { index, view ->
                    view.startAnimation(animations[index])
                }
            }

            ValueAnimator.ofInt(
                112.px.roundToInt() * avaiableList.size,
                24.px.roundToInt(),
            ).apply {
                duration = 500L
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Int
                    binding.llProductVertical.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        value
                    )
                }
            }.also {
                postInvalidateOnAnimation()
                it.start()
            }

            // Switch back to the horizontal list once the collapse animation has run
            CoroutineScope(Dispatchers.Main).launch {
                delay(DELAY_MILLIS)
                binding.llProduct.visibility = View.VISIBLE
                binding.llProductVertical.visibility = View.GONE
            }
        }
    }

    /**
     * The ABSOLUTE type makes each delta a pixel offset from the view's own position. An axis left
     * at its defaults does not move.
     */
    private fun translateAnimation(
        fromXDelta: Float = 0f,
        toXDelta: Float = 0f,
        fromYDelta: Float = 0f,
        toYDelta: Float = 0f,
    ) = TranslateAnimation(
        Animation.ABSOLUTE,
        fromXDelta,
        Animation.ABSOLUTE,
        toXDelta,
        Animation.ABSOLUTE,
        fromYDelta,
        Animation.ABSOLUTE,
        toYDelta
    )

    /**
     * Renders the whole card from the given portfolio. It is called by both the portfolio setter
     * and the equivalent setter.
     */
    private fun checkCurrency(it: PortfolioDetail) {
        binding.tvUnrealize.text = context.getString(
            R.string.myPortfolioUnrealizedValue,
            it.unrealizedPl,
            it.unrealizedPlPercentage
        )
        // The left arrow follows the sign of unrealizedPl: up above zero and down below it. At
        // zero a card background drawable is used.
        binding.tvUnrealize.apply {
            setLeftDrawable(
                this, if (convertStringToNumber(it.unrealizedPl) > 0.0f) {
                    R.drawable.ic_arrow_up_unrealized
                } else if (convertStringToNumber(it.unrealizedPl) < 0.0f) {
                    R.drawable.ic_arrow_down_unrealized
                } else
                    R.drawable.bg_cardview_radius_8
            )

            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (convertStringToNumber(it.unrealizedPl) > 0.0f) R.color.colorPositive
                    else if (convertStringToNumber(it.unrealizedPl) < 0.0f) R.color.colorNegative
                    else R.color.colorRegular
                )
            )
        }

        // Reads the currency from the property rather than the parameter. In both callers they are
        // the same object, because the portfolio setter stores the field first.
        binding.customChart.total = "${portfolio?.currency?.getCurrencySymbol()} ${it.totalPorfolioValue}"

        addDataList(it)
        binding.customChart.ordes = it.portfolioValues ?: emptyList()
        binding.customChart.strokeWidth = 20f
        // Runs last, so the masking overrides the raw texts that addDataList just wrote.
        showOrHideInfo(isShowInfo)

        // Set again on each render. A tap flips isExpanded, and its setter does the rest.
        binding.imgExpand.setOnSafeclickListener {
            isExpanded = !isExpanded
        }
    }

    /**
     * Fills the chip and row labels. showOrHideField runs first, so the lists of available rows
     * are current before any expand animation reads them.
     */
    private fun addDataList(portfolio: PortfolioDetail) {
        showOrHideField(portfolio)

        binding.productEQ.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.EQ.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage?.wrapByParenthesis()
            }
        }
        binding.productUT.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.UT.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.UT.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage?.wrapByParenthesis()
            }
        }
        binding.productCFD.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.CFD.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.CFD.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage?.wrapByParenthesis()
            }
        }

        // Vertical rows get a "$" price here. showOrHideInfo, which checkCurrency calls
        // afterwards, passes the price with the portfolio's currency symbol to showPass.
        binding.productEQVertical.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.EQ.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.EQ.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage?.wrapByParenthesis()
                tvPrice.text = "$" + it.portfolioValue.toStringOrEmpty()

            }
        }
        binding.productUTVertical.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.UT.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.UT.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage
                tvPrice.text = "$" + it.portfolioValue
            }
        }
        binding.productCFDVertical.apply {
            cvProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ProductMyPortfolio.CFD.colorId
                )
            )
            portfolio.portfolioValues?.firstOrNull { it.productIcon == ProductMyPortfolio.CFD.productIcon }?.let {
                tvProduct.text = it.productIcon
                tvPercent.text = it.portfolioValuePercentage
                tvPrice.text = "$" + it.portfolioValue
            }
        }
    }

    /**
     * Shows a chip and a row only for products present in portfolioValues. If portfolioValues is
     * null, both lists stay empty and the visibilities keep their previous values.
     */
    private fun showOrHideField(portfolio: PortfolioDetail) {
        avaiableList.clear()
        avaiableListHorizontal.clear()
        portfolio.portfolioValues?.let { item ->
            val isEQAvailable =
                item.any { portfolioValue -> portfolioValue.productIcon == ProductMyPortfolio.EQ.productIcon }
            val isUTAvailable =
                item.any { portfolioValue -> portfolioValue.productIcon == ProductMyPortfolio.UT.productIcon }
            val isCFDAvailable =
                item.any { portfolioValue -> portfolioValue.productIcon == ProductMyPortfolio.CFD.productIcon }

            binding.productEQ.root.visibility = if (isEQAvailable) View.VISIBLE else View.GONE
            binding.productEQVertical.root.visibility = if (isEQAvailable) View.VISIBLE else View.GONE

            binding.productUT.root.visibility = if (isUTAvailable) View.VISIBLE else View.GONE
            binding.productUTVertical.root.visibility = if (isUTAvailable) View.VISIBLE else View.GONE

            binding.productCFD.root.visibility = if (isCFDAvailable) View.VISIBLE else View.GONE
            binding.productCFDVertical.root.visibility = if (isCFDAvailable) View.VISIBLE else View.GONE

            // Adding in EQ, UT, CFD order keeps both lists aligned by index. With only EQ and CFD
            // present, the CFD row is index 1 and slides from the CFD chip's x.
            if (isEQAvailable) {
                avaiableList.add(binding.productEQVertical.root)
                avaiableListHorizontal.add(binding.productEQ.root)
            }
            if (isUTAvailable) {
                avaiableList.add(binding.productUTVertical.root)
                avaiableListHorizontal.add(binding.productUT.root)
            }
            if (isCFDAvailable) {
                avaiableList.add(binding.productCFDVertical.root)
                avaiableListHorizontal.add(binding.productCFD.root)
            }

            // A row's indicator is shown only when another available row follows it in that order,
            // so the last row never shows one.
            binding.productEQVertical.viewIndicator.visibility =
                if (isUTAvailable || isCFDAvailable) View.VISIBLE else View.GONE

            binding.productUTVertical.viewIndicator.visibility =
                if (isCFDAvailable) View.VISIBLE else View.GONE
            binding.productCFDVertical.viewIndicator.visibility = View.GONE
        }
    }

    /**
     * The trading account the summary was fetched for (the one chosen on Home), else the session's
     * account number; a missing stored account number yields an empty string rather than null.
     */
    private fun getAccountNo() = PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "").ifEmpty { PrefUser.getAccountNo(context).orEmpty() }
}
