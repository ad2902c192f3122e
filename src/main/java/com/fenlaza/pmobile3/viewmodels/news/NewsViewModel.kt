/*
 * Holds the LiveData fields that the news screens observe, and fills them through two kinds of
 * network call. Coroutine paths run in viewModelScope and pass this view model to top-level
 * helpers or loader classes, so those can write its fields. Callback paths take a Context, start a
 * Firebase performance trace named by a uri string, call enqueueWithLog, and set a MutableLiveData
 * field when the response has a body. Each call replaces the field's earlier value, and coroutines
 * started in viewModelScope are cancelled when the view model is cleared.
 */
package com.fenlaza.pmobile3.viewmodels.news

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.apirequestmodel.UpdateNewsSettingRequest
import com.fenlaza.pmobile3.model.responseapimodel.FutureFxNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.MyNewsBursaModel
import com.fenlaza.pmobile3.model.responseapimodel.NewFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsCategoryModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentFTModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.SearchPostsCounterRequest
import kotlinx.coroutines.launch

class NewsViewModel : ViewModel() {

    /**
     * The category, setting and future-FX MutableLiveData fields below are set only in
     * enqueueWithLog success callbacks in this class. The ResourceLiveData fields are written by
     * the coroutine paths.
     */
    val mListNewsHeadLineLiveData = ResourceLiveData<ArrayList<NewsHeadline>>()
    val mListCategoryEquitiesLiveData = MutableLiveData<ArrayList<NewsCategoryModel>>()
    val mNewsContentLiveData = ResourceLiveData<NewsContentModel>()
    /**
     * getWatchListNews publishes into this field through collectToResource.
     */
    val myNewsLiveData = ResourceLiveData<ArrayList<NewsHeadline>>()
    val mNewsContentFTLiveData = ResourceLiveData<NewsContentFTModel>()
    val mListNewsSettingLiveData = MutableLiveData<NewsSettingModel>()
    val mNewFuturesModel = ResourceLiveData<NewFuturesModel>()
    val mListNewsRelatedLiveData = ResourceLiveData<List<NewsHeadline>>()
    val mPostsLiveDate = ResourceLiveData<PostData>()
    val mListCategoryUTLiveData = MutableLiveData<ArrayList<NewsCategoryModel>>()
    val mBursaNewsLiveData = MutableLiveData<MyNewsBursaModel>()
    val mListCategoryFutureFxLiveData = MutableLiveData<ArrayList<FutureFxNewsModel>>()

    // Funcs
    fun getMyNews(keyword: String? = "", onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // A null keyword becomes an empty string, so the helper always gets a non-null query,
            // just as it does with the default.
            newsViewModelGetMyNews(keyword ?: "", this@NewsViewModel, onLoading)
        }
    }

    fun getMyBursaNews(context: Context, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            newsViewModelGetMyBursaNews(context, onLoading, this@NewsViewModel)
        }
    }

    fun getWatchListNews() {
        viewModelScope.launch {
            // This call uses BuildClientPhase1 with no Context, unlike the enqueue-based calls.
            // mapWatchListNews transforms the flow before collectToResource writes it into
            // myNewsLiveData.
            BuildClientPhase1.getNewsService().getWatchListNews().mapWatchListNews().collectToResource(myNewsLiveData)
        }
    }

    fun getNewsRelated(counterID: String, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // A new loader is built on every call and gets this view model so it can write the
            // fields itself.
            NewsRelatedLoader(counterID, this@NewsViewModel, onLoading).load()
        }
    }

    fun getPostsCounter(request: SearchPostsCounterRequest, onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            // This runs inside the launched coroutine, so it is cancelled along with
            // viewModelScope.
            collectPostsCounter(request, onLoading)
        }
    }

    fun getCategoryNewsByName(context: Context, name: String, isShowProgress: Boolean? = true, onLoading: ((Boolean) -> Unit)? = null) {
        // The comparison is case-sensitive against the lower-cased STOCK product. Any other name,
        // including an upper-case stock name or an unknown one, gets the ut trace path, even
        // though the match below ignores case.
        val uri = if (name == ProductFlag.STOCK.nameID.product.toString().lowerCase()) {
            "[api_loading][market_news]/st/news/category"
        } else {
            "[api_loading][market_news]/ut/news/category"
        }
        // The same uri is passed as keyLogPerformance below, so the trace and the request log
        // share one key.
        FirebasePerformanceManager.createAndStartTracePerformance(uri)
        BuildClient.getNewsService(context).getCategoryNewsByName(name).enqueueWithLog(
            context,
            {
                it.body()?.newsCategory?.let { newsList ->
                    when (name.upperCase()) {
                        ProductFlag.STOCK.nameID.product -> {
                            // The list is copied into a fresh ArrayList before it is published.
                            mListCategoryEquitiesLiveData.value = ArrayList(newsList)
                        }
                        ProductFlag.FUNDS.nameID.product -> {
                            mListCategoryUTLiveData.value = ArrayList(newsList)
                        }
                    }
                }
            },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true,
            keyLogPerformance = uri
        )
    }

    fun getFutureCategoryNews(context: Context, isShowProgress: Boolean? = true, onLoading: ((Boolean) -> Unit)? = null) {
        val uri = "[api_loading][market_news]/FX/news/category"
        FirebasePerformanceManager.createAndStartTracePerformance(uri)
        BuildClient.getNewsService(context).getFutureFxCategoryNews().enqueueWithLog(
            context,
            { response ->
                response.body()?.data?.let {
                    // If the body or its data is null, the field keeps its old value.
                    mListCategoryFutureFxLiveData.value = ArrayList(it)
                }
            },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true,
            keyLogPerformance = uri
        )
    }

    fun getHeadLinesEquities(context: Context, query: String, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            newsViewModelGetHeadLinesEquities(query, this@NewsViewModel, onLoading)
        }
    }

    fun getNewsContent(url: String) {
        viewModelScope.launch {
            NewsContentLoader(url, this@NewsViewModel).load()
        }
    }

    fun getNewsContentFT(url: String) {
        viewModelScope.launch {
            NewsContentFTLoader(url, this@NewsViewModel).load()
        }
    }

    fun getNewsSetting(context: Context, isShowProgress: Boolean?, onLoading: ((Boolean) -> Unit)? = null) {
        val uri = "[api_loading][me_settings]/global/news/settings"
        FirebasePerformanceManager.createAndStartTracePerformance(uri)
        BuildClient.getNewsService(context).getNewsSetting().enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    // The whole response body is published as is, and a null body leaves the
                    // previous setting in place.
                    mListNewsSettingLiveData.value = it
                }
            },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true,
            keyLogPerformance = uri
        )
    }

    /**
     * When no fxType is given, it is 1, and the loader receives it unchanged.
     */
    fun getNewsFuturesFX(fxType: Int = 1, onLoading: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            NewsFuturesFXLoader(fxType, this@NewsViewModel, onLoading).load()
        }
    }

    fun updateNewsSetting(
        context: Context, request: UpdateNewsSettingRequest,
        onFinish: () -> Unit, isShowProgress: Boolean?, onLoading: ((Boolean) -> Unit)? = null
    ) {
        val uri = "[api_loading][me_settings]/global/news/settings/update"
        FirebasePerformanceManager.createAndStartTracePerformance(uri)
        // The request fields are passed by position in this exact order. onFinish runs only from
        // the success callback, and onNonSuccess is empty, so a non-success response does not
        // invoke onFinish.
        BuildClient.getNewsService(context).updateNewsSetting(
            request.autoDetect, request.newsLanguage, request.assets,
            request.source, request.subject,
            request.industry, request.country
        ).enqueueWithLog(
            context,
            { onFinish() },
            onLoading = onLoading,
            onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true,
            keyLogPerformance = uri
        )
    }
}
