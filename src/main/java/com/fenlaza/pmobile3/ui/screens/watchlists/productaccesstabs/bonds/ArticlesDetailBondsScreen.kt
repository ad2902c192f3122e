/*
 * Shows one bond article's details. loadData passes the article id from the fragment arguments to
 * the view model. The view model publishes the detail through LiveData, and setData writes it into
 * the views. initView hides the tag row and web view and shows a plain text view, so the article
 * body appears as parsed HTML text. Each resume logs an analytics event when an id is present.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.formatHtmlTextBreakDown
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.ArticlesBondsDetailModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds.CounterDetailScreenBondsViewModel
import com.fenlaza.pmobile3.databinding.FragmentArticlesDetailScreenBinding

class ArticlesDetailBondsScreen : BaseFragment(R.layout.fragment_articles_detail_screen) {
    private val binding by viewBinding(FragmentArticlesDetailScreenBinding::bind)
    private val mArticlesBondsViewModel: CounterDetailScreenBondsViewModel by viewModels()
    /**
     * Read lazily from the arguments under "ARTICLES_ID_ARG"; it is null when there are no
     * arguments or no such key.
     */
    private val mArticleId by lazy {
        arguments?.getString("ARTICLES_ID_ARG")
    }

    companion object {
        const val ARTICLES_INDEX = 1
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // A missing id is sent as an empty string, and nothing is requested while the fragment
            // has no context.
            mArticlesBondsViewModel.getArticlesBondsDetail(it, mArticleId ?: "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    private fun initView() {
        binding.apply {
            llTagArticle.visibility = View.GONE
            wedViewContentArticles.visibility = View.GONE
            tvContentArticlesBonds.visibility = View.VISIBLE
        }
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle; a null result is
        // skipped rather than cleared.
        mArticlesBondsViewModel.mArticlesBondsDetailLiveData.observe(viewLifecycleOwner) {
            handleResult(resource = it) { result ->
                result?.let {
                    setData(result)
                }
            }
        }
    }

    private fun initListener() {
        binding.apply {
            imvBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    internal fun setData(data: ArticlesBondsDetailModel) {
        binding.apply {
            // A null creationDate leaves the date text null.
            val formattedDate = data.creationDate?.convertToDate(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                toFormat = "MMM dd, yyyy"
            )
            tvViewCount.text = data.viewCount.toString()
            tvTitleBack.text = getString(R.string.articleLabel)
            tvTitle.text = data.title
            tvDate.text = formattedDate
            imvArticle.loadRoundedImage(url = data.thumbnail, error = R.drawable.img_articles_bonds)
            // Content is preprocessed by formatHtmlTextBreakDown, then parsed in compact mode,
            // which needs API 24 or later.
            tvContentArticlesBonds.text = Html.fromHtml(data.content?.formatHtmlTextBreakDown(), Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs again; null or blank ids are not
        // logged.
        if(!mArticleId.isNullOrBlank()) FirebaseExt.logEvent("markets_popular_bonds_articles", "article_id" to mArticleId.toString())
    }
}
