/*
 * Runs the discover and education network calls in viewModelScope and publishes each result to its
 * own LiveData holder through collectToResource. Each traced call starts a Firebase performance
 * trace and passes the same key string to collectToResource as keyLogPerformance. The filter flow
 * is chained: getListFilterArticles loads the filter options, builds the Category and Product tag
 * lists, and then calls getListArticlesCheckFilter for page 1. That method reads the selected
 * products back from those lists and calls getListArticles. A ServerDownException reaches
 * exceptionLiveData only through the filter call's error handler or through setServerDown.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.DataFeature
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesDetailResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.EducationCategoryResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.TagsCustomModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ViewPageModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.exception.ServerDownException
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.ArticlesDetailRequest
import com.fenlaza.pmobile3.network.request.ArticlesRequest
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.RePortListRequest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ArticlesViewModel : ViewModel() {
    companion object {
        /**
         * Used as the page size for the guides list request in getEducationGuidesList.
         */
        const val PAGE_SIZE = 100
        const val MIN_INDEX = 0
    }

    var mListArticleLiveData = ResourceLiveData<ArticlesResponseModel?>()
    var mArticlesDetailLiveData = ResourceLiveData<ArticlesDetailResponseModel?>()
    var mListGuidesData = ResourceLiveData<ArticlesResponseModel>()
    /**
     * Filled by getListFilterArticles. getListArticlesCheckFilter reads the isSelected and
     * isTagAll flags here to build the product filter.
     */
    var mListProductsLD = MutableLiveData<List<TagsCustomModel>>()
    /**
     * Filled by getListFilterArticles, and its first entry starts selected.
     */
    var mListCategoryLD = MutableLiveData<List<TagsCustomModel>>()
    var mListArticlesTrendingLiveData = ResourceLiveData<ArticlesResponseModel?>()
    var mDataAddViewPager = ResourceLiveData<ViewPageModel?>()
    val mDataFeatureLiveData = ResourceLiveData<DataFeature>()
    var mEducationCategory = ResourceLiveData<EducationCategoryResponseModel?>()

    //Guide
    var mGuideList = ResourceLiveData<ArticlesResponseModel?>()
    var mGuideDetail = ResourceLiveData<ArticlesDetailResponseModel?>()

    private val _exceptionLiveData : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the same instance as _exceptionLiveData, so a write through either property reaches
     * the same observers.
     */
    var exceptionLiveData : MutableLiveData<Boolean> = _exceptionLiveData
    fun setServerDown(isServerDown : Boolean){
        _exceptionLiveData.value = isServerDown
    }

    /**
     * Set once in init, so it is never null after construction and the safe call in
     * getListFilterArticles always invokes it.
     */
    private val serverDown : ((Throwable)-> Unit)?
    init {
        // Other throwable types are ignored, so only a server-down error sets the flag to true.
        // Nothing here ever sets it back to false except setServerDown.
        serverDown = {
            if (it is ServerDownException) {
                _exceptionLiveData.value = true
            }
        }
    }


    /**
     * When request.page is null, page 1 is passed to collectToResource, so the result is treated
     * as a first page.
     */
    fun getListArticles(request: ArticlesRequest, onLoading: ((Boolean) -> Unit) = {}) {
        viewModelScope.launch {
            // Call API get list articles
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/articles")
            BuildClientPhase1.getDiscoverService().getListArticle(request.toMap())
                .collectToResource(
                    mListArticleLiveData,
                    request.page ?: 1,
                    keyLogPerformance = "[api_loading][community_education]/community/education/articles",onLoading = onLoading
                )
        }
    }

    fun getArticlesDetail(request: ArticlesDetailRequest, onLoading: ((Boolean) -> Unit) = {}) {
        viewModelScope.launch {
            // Call API get article detail
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/articlesdetails")
            BuildClientPhase1.getDiscoverService().getArticlesDetail(request.toMap())
                .collectToResource(
                    mArticlesDetailLiveData, keyLogPerformance = "[api_loading][community_education]/community/education/articlesdetails",onLoading = onLoading
                )
        }
    }

    /**
     * Calls the same getListArticle endpoint as getListArticles but starts no performance trace.
     * It writes to a separate LiveData, so trending results and the main list do not overwrite
     * each other.
     */
    fun getListArticlesTrending(request: ArticlesRequest, onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Call API get list articles
            BuildClientPhase1.getDiscoverService().getListArticle(request.toMap())
                .collectToResource(
                    mListArticlesTrendingLiveData, request.page ?: 1,onLoading = onLoading
                )
        }
    }


    /**
     * The caller's onSuccess runs only from collectToResource's doOnSuccess. Other outcomes
     * surface only through mDataAddViewPager.
     */
    fun addPageView(request: ArticlesDetailRequest, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            // Call API
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/addpageview")
            BuildClientPhase1.getDiscoverService().addViewPage(request.toMap())
                .collectToResource(mDataAddViewPager,keyLogPerformance = "[api_loading][community_education]/community/education/addpageview",
                    doOnSuccess = {
                    onSuccess()
                })

        }
    }

    /**
     * No target LiveData is passed. The response is consumed entirely in doOnSuccess, which
     * rebuilds both tag lists and then requests page 1 of the filtered articles. Thrown errors go
     * to serverDown.
     */
    fun getListFilterArticles(
        request: BaseMapRequest,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // Call API
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/filterarticles")
            BuildClientPhase1.getDiscoverService()
                .getFilterArticles(request.toMap())
                .collectToResource(
                    keyLogPerformance = "[api_loading][community_education]/community/education/filterarticles",
                    doOnThrowableError = {
                        serverDown?.invoke(it)
                    },
                    doOnSuccess = { data ->
                        data?.data?.forEach {
                            // Each entry of the response map is matched by key. Keys other than
                            // "Category" and "Product" are ignored, and a null entry value leaves
                            // that tag list unchanged.
                            when (it.key) {
                                "Category" -> {
                                    // Only index 0 starts selected. For example, ["A", "B"]
                                    // becomes A selected and B unselected.
                                    it.value?.let { list ->
                                        mListCategoryLD.value = list.mapIndexed { index, s ->
                                            TagsCustomModel(
                                                "Category",
                                                s,
                                                isSelected = index == 0
                                            )
                                        }
                                    }
                                }
                                "Product" -> {
                                    // Only the entry equal to "All" is selected and flagged as the
                                    // all-tag. Every other product starts unselected.
                                    it.value?.let { list ->
                                        mListProductsLD.value = list.map {
                                            TagsCustomModel(
                                                "Product",
                                                it,
                                                isSelected = it == "All",
                                                isTagAll = it == "All"
                                            )
                                        }

                                    }
                                }
                            }
                        }
                        getListArticlesCheckFilter(1, onLoading)
                    },
                    onLoading = onLoading
                )
        }

    }

    /**
     * Reads the current tag selection, so it must run after the product list has been filled;
     * getListFilterArticles calls it only then.
     */
    fun getListArticlesCheckFilter(page: Int, onLoading: (Boolean) -> Unit) {
        val listTags = mListCategoryLD.value
        val listProducts = mListProductsLD.value
        val productSelected = listProducts?.filter { it.isSelected }
        val selectAll = productSelected?.find { it.isTagAll }
        // The product filter has three cases. If "All" is selected, it is an empty string. If some
        // products are selected, their names are joined with the default ", " separator, so X and
        // Y give "X, Y". An existing list with nothing selected also yields "" from joinToString.
        // If the product list was never set, the filter is null.
        val productString = when {
            selectAll != null -> {
                ""
            }
            productSelected != null -> {
                productSelected.joinToString(transform = { it.tagName })
            }
            else -> null
        }

        // The page size is fixed at 10 and the search string is empty, independent of PAGE_SIZE.
        val request = ArticlesRequest(
            page = page,
            pageSize = 10,
            product = productString,
            searchString = ""
        )
        getListArticles(request, onLoading)
    }

    fun getRePortList(
        request: RePortListRequest,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/community/ideas/reports")
            // Replaces a null response, or a response with null data, with an empty DataFeature,
            // so mDataFeatureLiveData is given a non-null value.
            BuildClientPhase1.getDiscoverService().getReportList(request.toMap()).map {
                it?.data ?: DataFeature()
            }.collectToResource(
                mDataFeatureLiveData,
                request.page,
                onLoading = onLoading,
                keyLogPerformance = "[api_loading][counter_detail]/community/ideas/reports"
            )
        }
    }

    /**
     * Takes no paging or filter input. The result lands in mEducationCategory.
     */
    fun getEducationGuideCategory(
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/guideCategories")
            BuildClientPhase1.getDiscoverService().getEducationGuideCategory()
                .collectToResource(
                    mEducationCategory,
                    onLoading = onLoading,
                    keyLogPerformance = "[api_loading][community_education]/community/education/guideCategories"
                )

        }
    }

    //Get Guides List Data
    fun getEducationGuidesList(
        cat: String,
        page: Int,
        onLoading: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/guideslist")
            // Sends PAGE_SIZE (100) as the page size. The same page number goes to
            // collectToResource so it can tell which page the result belongs to.
            BuildClientPhase1.getDiscoverService().getEducationGuidesList(
                page = page,
                pageSize = PAGE_SIZE,
                category = cat
            )
                .collectToResource(
                    mGuideList,
                    page,
                    onLoading = onLoading,
                    keyLogPerformance = "[api_loading][community_education]/community/education/guideslist"
                )
        }
    }

    //Get Guides Detail Data
    fun getEducationGuidesDetail(
        guideId: Int,
        onLoading: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/guideDetail")
            // The guide ID is the only request input. The result lands in mGuideDetail with no
            // page number, unlike the list call.
            BuildClientPhase1.getDiscoverService().getEducationGuidesDetail(
                guideId = guideId
            )
                .collectToResource(
                    mGuideDetail,
                    onLoading = onLoading,
                    keyLogPerformance = "[api_loading][community_education]/community/education/guideDetail"
                )
        }
    }
}
