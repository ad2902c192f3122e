/*
 * Shows one analyst call in detail. loadData asks DiscoverIdeasViewModel for the record whose id
 * came in the fragment arguments, and its boolean callback switches a shimmer placeholder on and
 * off. initObserver watches the resulting LiveData; each handled result fills the views and
 * submits a read event to MamboViewModel. The article body is rewritten and loaded into a
 * JavaScript-enabled WebView, and its colors are applied when the page finishes. Back and
 * view-details clicks go through the fragment's onClick, which reads the latest LiveData value to
 * open the counter detail.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentAnalystCallDetailsScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.getCorrectHTMLString
import com.fenlaza.pmobile3.extensions.getFileCss
import com.fenlaza.pmobile3.extensions.setTextColorBackgroundBuySell
import com.fenlaza.pmobile3.extensions.setTextColorValueTargetIdeal
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.AnalystCallDetailModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.discover.DiscoverIdeasViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class AnalystCallDetailsScreen : BaseCacheFragment<FragmentAnalystCallDetailsScreenBinding>() {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance rather
     * than shared with the activity.
     */
    private val mDiscoverIdeasViewModel: DiscoverIdeasViewModel by viewModels()
    val mMamboViewModel: MamboViewModel by viewModels()

    companion object {
        private const val LINK_YOUTUBE_EMBED = "https://www.youtube.com/embed/"
        private const val LINK_YOUTUBE_WATCH = "https://www.youtube.com/watch?v="

        private const val START_EMBED = "[embed]"
        private const val START_EMBED_NEW = "<embed type=\"video/webm\" src=\""

        private const val END_EMBED = "[/embed]"
        private const val END_EMBED_NEW = "\" width=\"426\" height=\"240\">"

        @JvmStatic
        fun newInstance(): AnalystCallDetailsScreen {
            return AnalystCallDetailsScreen()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAnalystCallDetailsScreenBinding.inflate(inflater, container, false)

    /**
     * The observer uses viewLifecycleOwner and the listeners use mBinding, so both need the view
     * to exist when this runs.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        initObserver()
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // With no arguments bundle, getInt is skipped and the null becomes the text "null". A
        // bundle without the key gives Bundle's default 0, sent as "0".
        val strId = arguments?.getInt("ANALYST_ID").toString()
        mDiscoverIdeasViewModel.getDetailAnalystCall(strId) {
            if (it) {
                showShimmer()
            } else hideShimmer()
        }
    }

    private fun initObserver() {
        mDiscoverIdeasViewModel.mAnalystCallDetailLiveData.observe(viewLifecycleOwner) {
            // The read event carries the detail's ID, which is null whenever the payload or its
            // inner data is null, and it is still submitted in that case.
            handleResult(it) { data ->
                initViewWithData(data)
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.READ_ANALYST_CALL.verb,
                        analystCallDetailID = data?.data?.ID
                    )
                )
            }
        }
    }

    fun initViewWithData(detailModel: AnalystCallDetailModel?) {
        val data = detailModel?.data
        mBinding?.run {
            // The header reads "analyst research report" only when the flag is present and true;
            // missing arguments or a missing flag fall back to the analyst call label.
            tvBackAnalystCallDetails.text = getString(
                if (arguments?.getBoolean("ARG_IS_ANALYST_RESEARCH") == true)
                    R.string.analystResearchReportLabel
                else
                    R.string.analystCall
            )
            val reportCompanyName = data?.ReportCompanyName?.getCorrectHTMLString()
            // With no company code, only the HTML-corrected company name fills patternNoHour;
            // otherwise name and code both fill dataAnalystLabel.
            tvTitleAnalystCallDetails.text = if (data?.ReportCompanyCode.isNullOrEmpty()) {
                getString(R.string.patternNoHour, reportCompanyName)
            } else {
                getString(
                    R.string.dataAnalystLabel,
                    reportCompanyName,
                    data?.ReportCompanyCode
                )
            }
            // PublishDate is parsed with the first pattern and written out with the second, so a
            // value in another layout depends on how convertToDateStr handles a parse failure.
            tvTimeAnalystCallDetails.text =
                detailModel?.data?.PublishDate?.convertToDateStr(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy"
                )
            // The card is shown only when counterId is present, which is the same value the
            // view-details click passes on.
            cvViewDetails.isVisible = data?.counterId.isNotNullOrEmpty()
            ivAnalystCallDetails.loadRoundedCropImage(
                data?.FeaturedImage?.url,
                R.dimen.dp4
            )
            analystStocksLong.run {
                // A null or empty target price is passed through unchanged. Any other value is
                // converted to a double and formatted by decimalForceTwoDigits. The rating goes
                // along so the setter can choose the color.
                tvValueTarget.setTextColorValueTargetIdeal(
                    if (detailModel?.data?.PSRTargetPrice.isNullOrEmpty())
                        detailModel?.data?.PSRTargetPrice
                    else
                        decimalForceTwoDigits(
                            detailModel?.data?.PSRTargetPrice.convertStringToDouble()
                        ), data?.PSRRating
                )
                val psrRating = data?.PSRRating
                // When the rating is null, the buy/sell label keeps whatever text and styling it
                // already had.
                psrRating?.let {
                    tvBuySellStatus.setTextColorBackgroundBuySell(it)
                    tvBuySellStatus.text = it
                }
                tvContentStatus.text = data?.PSRStatus
            }
            tvTitleWeb.text = data?.Title ?: ""
            webViewContent.run {
                // A new client replaces the previous one on every call. Its onPageFinished hook
                // applies the background and text colors after each load completes.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        applyBgColorJS(
                            R.color.colorMainBackground,
                            R.color.colorRegular
                        )
                        super.onPageFinished(view, url)
                    }
                }
                // This is set before loadDataWithBaseURL, so scripts in the loaded page can run
                // from the first load.
                settings.javaScriptEnabled = true

                // Turn [embed] shortcodes into embed tags and YouTube watch links into embed links
                val content = data?.Content?.replace(START_EMBED, START_EMBED_NEW)
                    ?.replace(END_EMBED, END_EMBED_NEW)
                    ?.replace(LINK_YOUTUBE_WATCH, LINK_YOUTUBE_EMBED)
                // The asset base URL lets the stylesheet link from getFileCss resolve against
                // bundled assets. The link is prepended even when content is null, in which case
                // an empty body follows it.
                loadDataWithBaseURL(
                    "file:///android_asset/",
                    "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + getFileCss(context, false) + "\"/>" + (content ?: ""),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    /**
     * INVISIBLE keeps the stock panel and image in the layout while loading. The title and WebView
     * are not hidden here.
     */
    private fun showShimmer() {
        mBinding?.run {
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE

            analystStocksLong.root.visibility = View.INVISIBLE
            ivAnalystCallDetails.visibility = View.INVISIBLE
        }
    }

    /**
     * The shimmer goes GONE so it no longer takes space once loading ends, and the panel and image
     * become visible again.
     */
    private fun hideShimmer() {
        mBinding?.run {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE

            analystStocksLong.root.visibility = View.VISIBLE
            ivAnalystCallDetails.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The fragment itself is the listener, and onClick tells the views apart by comparing
            // identity with the binding's views.
            btnBack.setOnClickListener(this@AnalystCallDetailsScreen)
            tvViewDetails.setOnClickListener(this@AnalystCallDetailsScreen)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.run {
            when (view) {
                btnBack -> {
                    // Going through the activity's dispatcher lets any registered back callbacks
                    // or back-stack handling apply, instead of closing the screen directly.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                tvViewDetails -> {
                    // The current LiveData value is read at click time. If no value has arrived
                    // yet, a null id and product type are passed to navigateToCounterDetail.
                    val data =
                        mDiscoverIdeasViewModel.mAnalystCallDetailLiveData.value?.data()
                    CounterDetailScreen.navigateToCounterDetail(
                        this@AnalystCallDetailsScreen,
                        data?.data?.counterId,
                        data?.data?.counterProductType
                    )
                }
            }
        }
    }

}
