/*
 * Shows the detail page of one thematic portfolio: it requests the portfolios for the category ID
 * passed in the arguments, shows a shimmer placeholder while loading, fills the header and a
 * WebView description once, and feeds the portfolio list to the adapter. Data flows from loadData
 * into the view model, then back through mThematicPortfolioDetailLiveData to the observer set in
 * initObserver. Header taps ask the view model to sort, and the sort arrows are redrawn whenever
 * mCurrentSortTypeLiveData emits. The adapter is created in onCreate, which runs before
 * onViewCreated attaches it. The binding and isUpdateInitView are reset in onDestroyView so that a
 * recreated view is filled again.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DetailThematicPortfolioAdapter
import com.fenlaza.pmobile3.constant.DetailPortfolioSortType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentDetailPortfiloBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.hiddenHrefHtm
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfolioSummary
import com.fenlaza.pmobile3.network.request.ThematicPortfolioRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.DetailsPortfolioViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class DetailPortfolioScreen : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): DetailPortfolioScreen {
            return DetailPortfolioScreen()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * while no view exists do nothing.
     */
    private var mDetailPortfolioScreenBinding: FragmentDetailPortfiloBinding? = null

    private val mDetailsPortfolioVM: DetailsPortfolioViewModel by viewModels()
    /**
     * Created in onCreate rather than with the view, so it outlives view recreation and keeps its
     * last list.
     */
    private lateinit var mDetailThematicPortfolioAdapter: DetailThematicPortfolioAdapter
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    internal val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Lets the header be filled from the first result that has a summary; later emissions only
     * refresh the list and submit the view event.
     */
    var isUpdateInitView = true

    override fun loadData() {
        super.loadData()
        //Get data from bundle
        val categoryID = arguments?.getString("KEY_DETAIL")
        context?.let {
            // The callback's flag switches the placeholder: true shows the shimmer, false hides
            // it.
            mDetailsPortfolioVM.getThematicPortfolios(ThematicPortfolioRequest(categoryID)) {
                if (it) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDetailThematicPortfolioAdapter = DetailThematicPortfolioAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentDetailPortfiloBinding.inflate(inflater).let {
            mDetailPortfolioScreenBinding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        initListener()
        initObserver()

    }

    private fun initObserver() {
        mDetailsPortfolioVM.mThematicPortfolioDetailLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                val thematicPortfolioSummary = it?.data?.thematicPortfolioSummary
                val thematicPortfolios = it?.data?.thematicPortfolios

                // For example, a first emission with a null summary leaves the flag true, so the
                // next emission with a summary still fills the header.
                if (isUpdateInitView && thematicPortfolioSummary != null) {
                    initViewsWithData(thematicPortfolioSummary)
                    isUpdateInitView = false
                }

                thematicPortfolios?.let {
                    mDetailThematicPortfolioAdapter.setList(thematicPortfolios)
                }

                // Runs each time this block runs; the ID comes from the first portfolio and is
                // null when the list is null or empty.
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.VIEW_THEMATIC_PORTFOLIO_DETAIL.verb,
                        thematicPortfolioId = thematicPortfolios?.getOrNull(0)?.categoryID
                    )
                )
            }
        }

        mDetailsPortfolioVM.mCurrentSortTypeLiveData.observe(viewLifecycleOwner) {
            updateUIWithSortType()
        }
    }

    private fun updateUIWithSortType() {
        mDetailPortfolioScreenBinding?.apply {
            // The child index selects the sort name, so the header bar must hold these three text
            // views in this order and no more than three; otherwise the list lookup fails.
            layoutHeaderControlBar.children.forEachIndexed { index, view ->
                val currentSortTypeList = listOf(
                    DetailPortfolioSortType.COMPANY_NAME_FIELD.name,
                    DetailPortfolioSortType.PERCENT_RETURN_FIELD.name,
                    DetailPortfolioSortType.MARKET_CAP_FIELD.name,
                )
                (view as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    mDetailsPortfolioVM.getSortDrawableID(
                        isCurrentPmpHeader = currentSortTypeList[index] == mDetailsPortfolioVM.mCurrentSortNameColumn
                    ), 0
                )

            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun initViewsWithData(thematicPortfolioSummary: ThematicPortfolioSummary) {
        mDetailPortfolioScreenBinding?.let {
            it.tvBackDetailPortfolio.text = thematicPortfolioSummary.portfolioName
            it.imageDetailPortfolio.loadRoundedImage(thematicPortfolioSummary.imageThematic?.url)
            // Fixed dimming of the gradient overlay drawn above the image.
            it.ivGradient.alpha = 0.4f
            it.imageDetailPortfolio.clipToOutline = true
            it.tvThematicImageTitle.text = thematicPortfolioSummary.portfolioName
            // The WebView is loaded only when content is present and the extension returns a
            // non-null string.
            thematicPortfolioSummary.content?.hiddenHrefHtm("<br>")?.let { content ->
                it.wedViewDetail.initWebViewDetail(
                    content
                )
            }
        }
    }

    private fun initListener() {
        mDetailPortfolioScreenBinding?.apply {
            imageBack.setOnClickListener(this@DetailPortfolioScreen)
            tvCompany.setOnClickListener(this@DetailPortfolioScreen)
            tvPercentReturn.setOnClickListener(this@DetailPortfolioScreen)
            tvMarketCap.setOnClickListener(this@DetailPortfolioScreen)
        }
    }

    /**
     * Each header view sends its own field name for sorting; the arrows change only when
     * mCurrentSortTypeLiveData emits.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mDetailPortfolioScreenBinding?.apply {
            when (v) {
                // Back uses the activity's back handling rather than popping this fragment
                // directly.
                imageBack -> activity?.onBackPressed()

                tvCompany -> {
                    mDetailsPortfolioVM.sortListPortfolioByField(DetailPortfolioSortType.COMPANY_NAME_FIELD.name)
                }

                tvPercentReturn -> {
                    mDetailsPortfolioVM.sortListPortfolioByField(DetailPortfolioSortType.PERCENT_RETURN_FIELD.name)
                }

                tvMarketCap -> {
                    mDetailsPortfolioVM.sortListPortfolioByField(DetailPortfolioSortType.MARKET_CAP_FIELD.name)
                }
            }
        }

    }

    private fun setUpRecyclerView() {
        mDetailPortfolioScreenBinding?.apply {
            // The recycler view is nullable in the binding, so without it no adapter is set and
            // the list stays hidden.
            rvDetailPortfolio?.adapter = mDetailThematicPortfolioAdapter
        }
    }


    private fun showShimmer() {
        mDetailPortfolioScreenBinding?.let {
            it.layoutShimmer.layoutShimmer.apply {
                setShowShimmer(true)
            }
            it.layoutShimmer.root.isVisible = true
            // Invisible rather than gone keeps the header's space, so the layout does not shift
            // when loading ends.
            it.layoutHeaderControlBar.isInvisible = true
        }
    }

    private fun hideShimmer() {
        mDetailPortfolioScreenBinding?.let {
            it.layoutShimmer.layoutShimmer.apply {
                setShowShimmer(false)
            }
            // Gone removes the placeholder's space so the header and list take its place.
            it.layoutShimmer.root.isGone = true
            it.layoutHeaderControlBar.isVisible = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDetailPortfolioScreenBinding = null
        // A recreated view starts with empty header views, so the next result must fill them
        // again.
        isUpdateInitView = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.initWebViewDetail(url: String) {
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Styling is injected after the page finishes, when the document exists; this
                // needs the JavaScript enabled below.
                applyBgColorJS(R.color.colorSurface2, R.color.colorSubText, "14px")
                super.onPageFinished(view, url)
            }
        }
        val webSettings: WebSettings = this.settings
        webSettings.javaScriptEnabled = true
        // The url parameter holds HTML, and a stylesheet link is prepended to it; the asset base
        // URL lets the relative style.css resolve from the app's assets.
        this.loadDataWithBaseURL("file:///android_asset/",
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>" + url, "text/html",
            "utf-8", null)
    }
}
