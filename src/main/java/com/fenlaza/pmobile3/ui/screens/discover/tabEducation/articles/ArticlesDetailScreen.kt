/*
 * Shows one article or guide: loadData records a page view and then fetches either the guide
 * detail or the article detail, passing showShimmer as the loading callback. The two observers in
 * initObserve fill the views through setData, send an analytics event and submit a Mambo read
 * action, and the guide path also posts the guide model under KEY_BACK_ARTICLE. setData loads the
 * HTML body into a WebView against the asset folder and turns taps on image URLs into an image
 * dialog. Back press pops the screen and posts the list position and the captured view count.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentArticlesDetailScreenBinding
import com.fenlaza.pmobile3.databinding.ItemTagArticleBinding
import com.fenlaza.pmobile3.extensions.clickAbleImageHtml
import com.fenlaza.pmobile3.extensions.isImageUrl
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.replaceHtmlSpace
import com.fenlaza.pmobile3.extensions.resetCss
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSizeText
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.network.request.ArticlesDetailRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlinx.coroutines.launch

class ArticlesDetailScreen : BaseFragment(), View.OnClickListener {

    companion object {
        const val KEY_BACK_ARTICLE = "KEY_BACK_ARTICLE"

        /**
         * Kept in the companion, so it outlives the fragment; openFragment resets it and
         * openFragmentIsGuide sets it.
         */
        private var isGuide: Boolean = false
        /**
         * Clears the shared isGuide flag so an earlier openFragmentIsGuide call cannot label this
         * screen a guide; here guide mode travels in KEY_FROM_GUIDE, which also picks the guide
         * API in loadData.
         */
        fun openFragment(fragment: BaseFragment, articleId: Int?, isFromGuide: Boolean = false) {
            isGuide = false
            fragment.findNavController().navigateWithAnim(R.id.detailArticlesScreen, bundleOf(
                "ARG_ARTICLES_ID" to articleId,
                "KEY_FROM_GUIDE" to isFromGuide
            ))
        }

        /**
         * Passes no KEY_FROM_GUIDE, so loadData still calls getArticlesDetail and style.css is
         * used; isGuide only switches the title label and view-count layout in setData.
         */
        fun openFragmentIsGuide(fragment: BaseFragment, articleId: Int?, isGuide :Boolean = false) {
            this.isGuide = isGuide
            fragment.findNavController().navigateWithAnim(R.id.detailArticlesScreen, bundleOf(
                "ARG_ARTICLES_ID" to articleId))
        }
    }

    /**
     * Nulled in onDestroyView; every access uses ?. so callbacks arriving after the view is gone
     * do nothing.
     */
    private var mBinding: FragmentArticlesDetailScreenBinding? = null
    private var mHtmlBody: String? = null
    /**
     * Set only in the guide branch of setData and returned in onBackPressed; stays null for plain
     * articles.
     */
    private var newViewed : String? = null
    private val mArticlesVM: ArticlesViewModel by viewModels()
    /**
     * Read once; null only when there are no arguments, and it is always compared with == true, so
     * null counts as false.
     */
    private val isFromGuide by lazy { arguments?.getBoolean("KEY_FROM_GUIDE") }

    /**
     * Stylesheet file name, resolved against the asset base URL given to loadDataWithBaseURL.
     */
    private var mStyleCSSStyleGuide = ""

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity.
     */
    internal val mMamboViewModel: MamboViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentArticlesDetailScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserve()
    }

    private fun initListener() {
        mBinding?.imvBack?.setOnClickListener(this)
    }

    override fun loadData() {
        super.loadData()
        // getInt yields 0 when the key is missing, so this block runs whenever arguments exist.
        // The detail request is issued inside the lambda handed to addPageView.
        arguments?.getInt("ARG_ARTICLES_ID")?.let { articlesId ->
            mArticlesVM.addPageView(ArticlesDetailRequest(articleId = articlesId)){
                // The guide endpoint takes the bare id, the article endpoint a request object;
                // both get showShimmer to toggle the loading state.
                if (isFromGuide == true){
                    mArticlesVM.getEducationGuidesDetail(articlesId,::showShimmer)
                }else{
                    mArticlesVM.getArticlesDetail(ArticlesDetailRequest(articleId = articlesId),::showShimmer)
                }
            }
        }

    }

    private fun initObserve() {
        // Bound to viewLifecycleOwner, so updates stop with the view; nothing is shown when the
        // response carries no data.
        mArticlesVM.mArticlesDetailLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                it?.data?.let { articlesDetail ->
                    setData(articlesDetail)
                    sendAppsflyerEvent("community_education_articles", articlesDetail)
                    // The article id is passed even when null, while the guide path below skips
                    // the submit for a null id.
                    mMamboViewModel.onMamboSubmit(MamboModel(VerbType.READ_ARTICLE.verb, articleID =  articlesDetail.id))

                }
            }
        }

        mArticlesVM.mGuideDetail.observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                it?.data?.let { guideDetail ->
                    setData(guideDetail)
                    sendAppsflyerEvent("community_education_guides", guideDetail)
                    // Delivered to listeners registered on the activity's fragment manager for
                    // KEY_BACK_ARTICLE.
                    activity?.supportFragmentManager?.setFragmentResult(KEY_BACK_ARTICLE, bundleOf(Pair(KEY_BACK_ARTICLE, guideDetail)))
                    guideDetail.id?.let { id ->
                        mMamboViewModel.onMamboSubmit(MamboModel(VerbType.READ_GUIDE.verb, guideId = id))
                    }
                }
            }
        }
    }

    internal fun sendAppsflyerEvent(eventName: String, model: ArticlesPostModel) {
        // joinToString uses ", ", so a category list [A, B] becomes "A, B"; a null list sends "".
        val dataEvent = HashMap<String, Any>().apply {
            put("category", model.category?.let {
                it.joinToString()
            } ?: "")
        }
        // Event names get a prefix, e.g. "community_education_guides" is sent as
        // "freemium_community_education_guides".
        AppsflyerManager.sendEvent(AppApplication.instance, "freemium_$eventName", dataEvent)
    }


    internal fun setData(model: ArticlesPostModel) {
        mBinding?.apply {
            // Reformats "yyyy-MM-dd HH:mm:ss" to "MMM dd, yyyy"; stays null when postDate is null.
            val postDate = model.postDate?.convertToDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy")
            tvViewCount.text =  model.postMeta?.firstOrNull{ it.key == "ViewCount"}?.value
            // The market journal flag wins over guide mode; only the guide branch swaps the
            // time/view layout for the viewed layout.
            when {
                arguments?.getBoolean("ARG_IS_MARKET_JOURNAL") == true -> {
                    tvTitleBack.text = getString(R.string.marketJournalLabel)
                }
                isFromGuide == true || isGuide-> {
                    tvTitleBack.text = getString(R.string.guideLabel)
                    layoutTimeAndView.isVisible = false
                    layoutViewedGuide.isVisible = true
                    newViewed = model.postMeta?.firstOrNull{ it.key == "ViewCount"}?.value
                    tvViewed.text = newViewed
                }
                else -> {
                    tvTitleBack.text = getString(R.string.articlesLabel)
                }
            }

            tvTitle.text = model.postTitle
            tvDate.text = postDate

            // An empty thumbnail meta value counts as missing, so "" falls back to the featured
            // image URL.
            imvArticle.loadRoundedImage(model.postMeta?.firstOrNull {it.key == "thumbnail"}?.value?.takeUnless { it.isEmpty() } ?: model.featuredImage?.url)

            // Replaced on every setData call; it holds the image-tap handling and the post-load
            // recoloring.
            wedViewContentArticles.webViewClient = object : WebViewClient(){
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString() ?: ""
                    return if(url.isImageUrl()){
                        // Tapping the same image again opens no second dialog while the image
                        // dialog is still shown; mOldImage keeps the last shown URL.
                        // Returning true stops the WebView from navigating to the image itself.
                        if (url != mOldImage || childFragmentManager.fragments.none { it is ShowImageDialogFragment }){
                            showImageWedView(url)
                            mOldImage = url
                        }
                        true
                    } else{
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs script in the page, which relies on javaScriptEnabled being set before
                    // loadDataWithBaseURL below.
                    wedViewContentArticles.applyBgColorJS(R.color.colorMainBackground, R.color.colorRegular)
                    super.onPageFinished(view, url)

                }
            }

            // A null postContent leaves the body holding only the stylesheet link.
            val htmlContent = model.postContent?.replaceHtmlSpace()
            wedViewContentArticles.resetCss(htmlContent)
            wedViewContentArticles.settings.javaScriptEnabled = true
            wedViewContentArticles.settings.allowFileAccess = false
            wedViewContentArticles.settings.allowFileAccessFromFileURLs = false
            wedViewContentArticles.settings.allowUniversalAccessFromFileURLs = false

            // Only KEY_FROM_GUIDE selects styleGuide.css; guides opened through
            // openFragmentIsGuide get style.css.
            mStyleCSSStyleGuide = if (isFromGuide == true) "styleGuide.css" else "style.css"
            // Table cells get the regular text color inline
            mHtmlBody = StringBuilder("<link rel=\"stylesheet\" type=\"text/css\" href=\"$mStyleCSSStyleGuide\"/>").apply {
                // Every "<td" gets an inline color, e.g. "<td class=x>" becomes "<td
                // style="color:…" class=x>".
                append(htmlContent?.clickAbleImageHtml()?.replace("<td","<td style=\"color:${CommonUtils.getHexColorFromResource(wedViewContentArticles.context, R.color.colorRegular)}\""))
            }.toString()
            // The asset base URL lets the relative stylesheet href resolve to a file in the app's
            // assets.
            wedViewContentArticles.loadDataWithBaseURL("file:///android_asset/" , mHtmlBody ?: "", "text/html", "utf-8", null)

            // Each product string becomes a padded tag view appended to llTagArticle after any
            // views it already holds.
            model.products?.forEach { tags ->
                val item = ItemTagArticleBinding.inflate(LayoutInflater.from(root.context))
                item.tvTag.setPadding(
                    root.resources.getDimensionPixelOffset(R.dimen.dp12),
                    root.resources.getDimensionPixelOffset(R.dimen.dp4),
                    root.resources.getDimensionPixelOffset(R.dimen.dp12),
                    root.resources.getDimensionPixelOffset(R.dimen.dp4)
                )
                item.tvTag.text = tags
                item.tvTag.setSizeText(R.dimen.sp12)
                llTagArticle.addView(item.root)

            }

        }
    }

    internal fun showImageWedView(linkImg: String) {
        mBinding?.apply {
           // Uses the child fragment manager, which is what shouldOverrideUrlLoading inspects to
           // tell whether the dialog is still open.
           ShowImageDialogFragment.newInstance(linkImg).show(childFragmentManager, "")
        }
    }

    /**
     * Last image URL opened from the WebView, compared on each image tap.
     */
    var mOldImage: String? = null

    internal fun showShimmer(isShow: Boolean) {
        // lifecycleScope runs on the main dispatcher, so view-model callbacks can toggle views
        // here, and the work is cancelled with the fragment.
        lifecycleScope.launch {
            mBinding?.layoutShimmer?.apply {
                this.layoutShimmer.setShowShimmer(isShow)
                // The shimmer layout's root is shown while loading and hidden when loading ends.
                this.root.isVisible = isShow
            }
        }
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the back button; other views are ignored.
        when(v){
            mBinding?.imvBack -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Pops first, then posts the result; the position is 0 when missing and the count is null
        // for plain articles.
        findNavController().popBackStack()
        activity?.supportFragmentManager?.setFragmentResult( "KEY_UPDATE_LIST_ARTICLES", bundleOf(
            Pair("ARG_ARTICLES_POSITION", arguments?.getInt("ARG_ARTICLES_POSITION")),
            Pair("ARG_ARTICLES_COUNT", newViewed )))
    }
}
