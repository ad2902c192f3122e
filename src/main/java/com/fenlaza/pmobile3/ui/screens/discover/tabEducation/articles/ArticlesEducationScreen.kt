/*
 * A screen of education articles with three parts: a horizontal trending strip that shows at most
 * five of the newest posts, a wrapping row of toggle tags that act as filters, and a vertical
 * paged article list. loadData asks the view model for the trending page and the filter tags, and
 * the LiveData observers then fill the trending adapter, rebuild the tag views and append pages to
 * the article adapter. A tag click changes the isSelected flags on the tag models in place,
 * empties the list and reloads page PAGE. Results sent back under "KEY_UPDATE_LIST_ARTICLES"
 * update a row's count and reload the list the same way.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ArticlesAdapter
import com.fenlaza.pmobile3.adapter.ArticlesTrendingAdapter
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.databinding.FragmentArticlesEducationScreenBinding
import com.fenlaza.pmobile3.databinding.ItemListTagArticleBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.responseapimodel.euducation.TagsCustomModel
import com.fenlaza.pmobile3.network.request.ArticlesRequest
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.appsflyer.AppsflyerViewModel
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticlesEducationScreen :
    BaseCacheFragment<FragmentArticlesEducationScreenBinding>() {

    private val mArticlesViewModel : ArticlesViewModel by viewModels()
    private val mAppsflyerViewModel: AppsflyerViewModel by activityViewModels()
    private var mArticlesAdapter: ArticlesAdapter? = null
    /**
     * Set to true when the All tag is chosen and to false when a specific tag is toggled.
     */
    private var isSelectAll: Boolean? = true
    var mCallBack: ((Boolean?) -> Unit?)? = null
    /**
     * Receives two kinds of Int through one parameter: AppBarLayout vertical offsets and
     * RecyclerView scroll-state constants. onDestroy sets it to null so the fragment stops holding
     * the host's lambda.
     */
    var mDisableSwipeToRefresh: ((Int) -> Unit?)? = null

    /**
     * Lazy on the fragment, so one adapter instance serves every view this fragment creates.
     */
    private val mArticlesTrendingAdapter by lazy { ArticlesTrendingAdapter() }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentArticlesEducationScreenBinding.inflate(inflater, container, false)

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // The article adapter and its RecyclerView are set up only when isViewCreated is false.
        // The listeners, observers and trending list below are registered again on every call.
        if (isViewCreated.not()) {
            setRcvArticle()
        }
        initListener()
        initObserve()
        setRecyclerViewArticlesTrending()

        //Set scroll
        mBinding?.appBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mDisableSwipeToRefresh?.invoke(verticalOffset)
        }

        //Scroll article
        mBinding?.rvSlideArticlesEducation?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Forwards the scroll state of the horizontal trending list, such as idle or dragging,
            // not a pixel offset.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mDisableSwipeToRefresh?.invoke(newState)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        onHandleAppsFlyerIfNeed()
    }

    /**
     * Reads a pending id from the activity-scoped view model. If one is present, it opens the
     * detail screen with the id parsed by toIntOrNull, which gives null for non-numeric text.
     * onClearData is called whether or not an id was found.
     */
    private fun onHandleAppsFlyerIfNeed() {
        val data = mAppsflyerViewModel.onGetId()
        data?.let { id->
            findNavController().navigateWithAnim(
                R.id.moveToArticlesDetailScreen,
                bundleOf(ARG_ARTICLES_ID to id.toIntOrNull())
            )
        }
        mAppsflyerViewModel.onClearData()
    }

    override fun loadData() {
        super.loadData()
        // Returns early while the fragment has no context, so no request is made before attach.
        if (context == null) return
        // Requests trending page 1 with PAGE_SIZE 10. The callback's flag drives only the trending
        // shimmer.
        mArticlesViewModel.getListArticlesTrending(ArticlesRequest(1, PAGE_SIZE)) {isShow-> showShimmerTrending(isShow)}
        // A single loading flag drives both the tag-area shimmer and the article-list shimmer.
        mArticlesViewModel.getListFilterArticles(BaseMapRequest()) {isShow->
            showShimmerCategory(isShow)
            showShimmerViewInvestment(isShow)
        }
    }

    private fun initListener() {
        // Registered on the activity's fragment manager and bound to viewLifecycleOwner, so it is
        // removed when this view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_LIST_ARTICLES",
            viewLifecycleOwner
        ) {
                _, bundle ->
            val position = bundle.getInt(ARG_ARTICLES_POSITION, 0)
            // The count is applied only when the bundle carries the string. The position falls
            // back to 0 when absent.
            bundle.getString(ARG_ARTICLES_COUNT, null)?.let { countView ->
                mArticlesAdapter?.updateCount(position, countView, 2)
            }
            // Empties the list before requesting page PAGE so the reloaded results do not append
            // to stale rows.
            mArticlesAdapter?.resetAndAddMoreItems(listOf())
            mArticlesViewModel.getListArticlesCheckFilter(PAGE){isShow-> showShimmerViewInvestment(isShow)}
        }
    }

    private fun setRecyclerViewArticlesTrending() {
        // Trending clicks pass only the article id; list clicks below also pass a position.
        mArticlesTrendingAdapter.onItemClickItemTrending = { articleId: Int ->
            findNavController().navigateWithAnim(
                R.id.moveToArticlesDetailScreen,
                bundleOf(ARG_ARTICLES_ID to articleId)
            )
        }

        mBinding?.rvSlideArticlesEducation?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mArticlesTrendingAdapter
        }
    }

    private fun initObserve() {
        // On error the adapter's items are reset and the lambda returns false. On data, listPost
        // is appended as the next page.
        mArticlesViewModel.mListArticleLiveData.observe(viewLifecycleOwner) {
            handleResultLoadMore(
                it,
                onHandleError = { mArticlesAdapter?.resetItems(); false },
                onAddMoreData = { result ->
                    result?.data?.listPost?.let { data ->
                        mArticlesAdapter?.addMoreItems(data)
                    }
                }
            )
        }

        mArticlesViewModel.mListProductsLD.observe(viewLifecycleOwner) {
            // Existing tag views are removed first so that each emission rebuilds the row instead
            // of duplicating chips.
            mBinding?.layoutArticle?.flowLayoutTag?.removeAllViews()
            initProductTags(it)
        }

        mArticlesViewModel.mListArticlesTrendingLiveData.observe(viewLifecycleOwner) {
            handleResult(
                it,
                onSuccess = { result->
                    result?.data?.listPost?.sortedByDescending { dateTagModel -> dateTagModel.postDate?.let { postDate -> parseDate(postDate, "yyyy-MM-dd HH:mm:ss") }?.time }
                        ?.let{ listArticleSortedDescending-> mArticlesTrendingAdapter.setData(listArticleSortedDescending.take(5))  }
                },
            )
        }
    }

    /**
     * Only the first page toggles the full shimmer. Later pages leave the list visible while they
     * load.
     */
    private fun loadArticlePage(page: Int) {
        mArticlesViewModel.getListArticlesCheckFilter(page) { isShow ->
            if (page == PAGE) {
                showShimmerViewInvestment(isShow)
            }
        }
    }

    private fun setRcvArticle() {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        mArticlesAdapter = ArticlesAdapter(layoutManager).apply {
            setOnLoadMore {
                // The page requested is PAGE plus the callback value, so a value of 1 requests
                // page 2.
                loadArticlePage(PAGE + it)
            }
        }.also {
            // The position travels to the detail screen so the fragment result can later update
            // that same row.
            it.mOnItemClick = {articlesId, position ->
                findNavController().navigateWithAnim(
                    R.id.moveToArticlesDetailScreen,
                    bundleOf(ARG_ARTICLES_ID to articlesId, ARG_ARTICLES_POSITION to position)
                )
            }
        }
        mBinding?.recycleViewInvestment?.apply {
            this.layoutManager = layoutManager
            // The same LinearLayoutManager instance goes to both the adapter constructor and this
            // RecyclerView, and the adapter's scroll listener is attached here.
            mArticlesAdapter?.let { addOnScrollListener(it.scrollListener) }

            // The RecyclerView gets the adapter returned by attachLoading(), not mArticlesAdapter
            // itself.
            this.adapter = mArticlesAdapter?.attachLoading()
        }
    }

    private fun sendDorderiaAction(category: String) {
        // Sends a navigation action whose description is the given category.
        DorderiaManager.sendAction(
            actionType = DorderiaActionKey.NAVIGATION.action,
            actionName = DorderiaActionKey.ARTICLES.action,
            actionDes = category
        )
    }

    /**
     * Inflates one toggle per tag and adds them in list order, so child index equals list index.
     * The click handler relies on this when it calls getChildAt(index).
     */
    private fun initProductTags(list: List<TagsCustomModel>) {
        mBinding?.apply {
            var indexTagAll: Int = -1
            list.forEachIndexed {index, data ->
                val itemTag = ItemListTagArticleBinding.inflate(
                    LayoutInflater.from(
                        this.layoutArticle.flowLayoutTag.context
                    ), this.layoutArticle.flowLayoutTag, false
                )
                itemTag.tvTagArticle.text = data.tagName
                itemTag.tvTagArticle.isChecked = data.isSelected
                // Records the first "All" tag. It only changes while indexTagAll is still -1, so a
                // later "All" tag cannot replace an earlier one found at index 0 or above.
                if(data.isTagAll && indexTagAll == -1) {
                    indexTagAll = index
                }

                itemTag.tvTagArticle.setOnClickListener { view ->
                    when {
                        // Tapping an already selected All tag returns before the reload, so no
                        // request is made.
                        data.isTagAll == true && data.isSelected == true -> return@setOnClickListener
                        data.isTagAll == true -> {
                            isSelectAll = true

                            // Unchecks the view of every selected tag, then sets isSelected to
                            // true only at indexTagAll and false everywhere else.
                            list.forEachIndexed { index, posData ->
                                val isOptionAll = index == indexTagAll
                                if (posData.isSelected == true) {
                                    val currentView =
                                        this.layoutArticle.flowLayoutTag.getChildAt(index)
                                    if (currentView is CustomMaterialToggleButton) {
                                        currentView.isChecked = false
                                    }
                                }
                                posData.isSelected = isOptionAll
                            }

                            mArticlesAdapter?.resetAndAddMoreItems(listOf())
                        }
                        else -> {
                            // Counts the selected tags so that the last one left cannot be turned
                            // off.
                            var count = list.filter {it.isSelected}.size
                            // Example: if only one specific tag is selected and the user taps it,
                            // the click returns without a change or a reload.
                            if (count == 1 && data.isSelected) {
                                return@setOnClickListener
                            }
                            // Flips the model flag, then brings the tapped view's checked state in
                            // line with it.
                            data.isSelected = data.isSelected.not()
                            (view as? CustomMaterialToggleButton)?.isChecked = data.isSelected

                            // Choosing any specific tag drops "All". The index check covers a
                            // list with no "All" tag, where indexTagAll stays -1.
                            if( indexTagAll in list.indices  && list[indexTagAll].isSelected ) {
                                val currentView =
                                    this.layoutArticle.flowLayoutTag.getChildAt(indexTagAll)
                                if (currentView is CustomMaterialToggleButton) {
                                    currentView.isChecked = false
                                }
                                list[indexTagAll].isSelected = false
                            }

                            mArticlesAdapter?.resetAndAddMoreItems(listOf())
                            isSelectAll = false
                        }
                    }
                    // Every click that passes the early returns reloads page PAGE after the flags
                    // have been updated.
                    mArticlesViewModel.getListArticlesCheckFilter(PAGE){isShow-> showShimmerViewInvestment(isShow)}
                }
                this.layoutArticle.flowLayoutTag.addView(itemTag.root)
                // Runs once per added tag. It sets maxRows to Int.MAX_VALUE so no row of tags is
                // cut off.
                setUpButtonShowItem()
            }
        }
    }

    /**
     * Lifts the row limit on the tag layout.
     */
    private fun setUpButtonShowItem() {
        mBinding?.apply {
            layoutArticle.flowLayoutTag.maxRows = Int.MAX_VALUE
        }
    }

    private fun showShimmerViewInvestment(isShow: Boolean){
        // Launches on the Main dispatcher so callbacks from any thread touch views on the main
        // thread. Showing the shimmer hides the list, and hiding it shows the list again.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutViewInvestment.setShowShimmer(isShow)
                recycleViewInvestment.visibility = if(isShow) View.GONE else View.VISIBLE
            }
        }
    }

    private fun showShimmerCategory(isShow: Boolean){
        // Same pattern as above, applied to the tag area.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutCategory.setShowShimmer(isShow)
                layoutArticle.root.visibility = if(isShow) View.GONE else View.VISIBLE
            }
        }
    }

    private fun showShimmerTrending(isShow: Boolean){
        // Same pattern as above, applied to the trending strip.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayoutTrendimg.setShowShimmer(isShow)
                viewTrending.visibility = if(isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        mDisableSwipeToRefresh = null
        super.onDestroy()
    }

    companion object {
        /**
         * The first page number; paging starts at 1.
         */
        const val PAGE = 1
        const val PAGE_SIZE = 10
        const val TAG_ALL = "All"
        const val KEY_CATEGORY = "Category"
        const val KEY_PRODUCT = "Product"

        const val ARG_ARTICLES_ID = "ARG_ARTICLES_ID"
        const val ARG_ARTICLES_POSITION = "ARG_ARTICLES_POSITION"
        const val ARG_ARTICLES_TITLE = "ARG_ARTICLES_TITLE"
        const val ARG_ARTICLES_COUNT = "ARG_ARTICLES_COUNT"
        const val MIN_ROW = 1

        const val FIRST_INDEX = 0

        const val NO_MARGIN = 0

        /**
         * Opens the detail screen through the given fragment's nav controller with only the
         * article id, which may be null.
         */
        fun openFragment(fragment: BaseFragment, articleId: Int?){
            fragment.findNavController().navigateWithAnim(
                R.id.moveToArticlesDetailScreen,
                bundleOf(ARG_ARTICLES_ID to articleId)
            )
        }
    }
}
