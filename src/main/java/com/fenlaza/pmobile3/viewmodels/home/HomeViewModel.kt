/*
 * Backs the home screen by holding LiveData for news, promotions, education articles, orders,
 * portfolio, an economic-calendar preview and scroll/time tracking. Each public get* method starts
 * a coroutine and hands the work to a package-level loader; several loaders receive this ViewModel
 * itself, and the internal backing fields can be written by any code in the module. The calendar
 * path reads the filter settings in _settingDefault, sends two requests for today and tomorrow,
 * and merges both replies into one CalendarHomeModel in addDataForCalendar. If getEventDate runs
 * before _settingDefault holds a value, every filter key is an empty string.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.VolatilitySetting
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.CustomerGreeting
import com.fenlaza.pmobile3.model.DataGroup
import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioViewState
import com.fenlaza.pmobile3.model.StockDetail
import com.fenlaza.pmobile3.model.customer_portal.CalendarHomeModel
import com.fenlaza.pmobile3.model.home.LastNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.CalendarSettingDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.utils.formatDateStr
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val mListNewsHeadLineLiveData = ResourceLiveData<ArrayList<NewsHeadline>>()
    var clientSettingLivaData = ResourceLiveData<ClientSettingModel>()

    private val _calendarData = MutableLiveData<CalendarHomeModel>()
    val calendarData: LiveData<CalendarHomeModel> = _calendarData

    /**
     * Public and mutable, and the only source of filters in getEventInDay; while it is null the
     * country, volatility and category keys all become empty strings.
     */
    val _settingDefault = MutableLiveData<SettingCalendarDefaultModel>()

    internal val _customerGreeting = MutableLiveData<CustomerGreeting>()
    val customerGreeting: LiveData<CustomerGreeting> = _customerGreeting

    var educations: MutableLiveData<List<ArticlesPostModel>> = MutableLiveData()

    private val _lastNewsLiveData = MutableLiveData<List<LastNewsModel>>()
    val lastNewsLiveData: LiveData<List<LastNewsModel>> = _lastNewsLiveData

    internal val _promotionData = MutableLiveData<List<PromotionData>>()
    val promotionData: LiveData<List<PromotionData>> = _promotionData

    internal val _orders = MutableLiveData<ArrayList<StockDetail>>()
    val order: LiveData<ArrayList<StockDetail>> = _orders

    private val _accountNo = SingleLiveEvent<String>()
    val accountNo: LiveData<String> = _accountNo

    var groupLiveData = ResourceLiveData<DataGroup?>()

    internal val _portfolio = MutableLiveData<PortfolioDetail>()
    val portfolio: LiveData<PortfolioDetail> = _portfolio

    private val _viewState = MutableLiveData(PortfolioViewState())
    val viewState: LiveData<PortfolioViewState> = _viewState

    /**
     * The three scroll flags start true, and the shown setters only ever set them to false, so
     * each flag can change once during the lifetime of this ViewModel.
     */
    private val _scrollThirtyPercent = MutableLiveData(true)
    val scrollThirtyPercent: LiveData<Boolean> = _scrollThirtyPercent

    private val _scrollSixtyPercent = MutableLiveData(true)
    val scrollSixtyPercent: LiveData<Boolean> = _scrollSixtyPercent

    private val _scrollNinetyPercent = MutableLiveData(true)
    val scrollNinetyPercent: LiveData<Boolean> = _scrollNinetyPercent

    private val _timeStayInHome = MutableLiveData<Long?>()
    val timeStayInHome: LiveData<Long?> = _timeStayInHome

    private val _counterBondToNavigate = MutableLiveData<Pair<CounterDetail, WatchlistData>>()
    val counterBondToNavigate: LiveData<Pair<CounterDetail, WatchlistData>> = _counterBondToNavigate

    fun setThirtyPercent() {
        _scrollThirtyPercent.value = false
    }

    fun setSixtyPercent() {
        _scrollSixtyPercent.value = false
    }

    fun setNinetyPercent() {
        _scrollNinetyPercent.value = false
    }

    fun setCurrentTime(time: Long?) {
        _timeStayInHome.value = time
    }

    fun getAccountNo(context: Context) {
        // A missing stored account number is published as an empty string rather than null.
        _accountNo.postValue(PrefUser.getAccountNo(context) ?: "")
    }

    fun getCustomerGreeting(context: Context) {
        viewModelScope.launch { getCustomerGreetingFetch(context) }
    }

    fun getSuggestedGroupList(
        type: String,
        page: Int,
        searchKey: String = "",
        pageSize: Int = 30,
        onLoading: (Boolean) -> Unit = { loading ->  }
    ) {
        // The loader takes searchKey before type, which is a different order from this method's
        // parameters; the default onLoading callback does nothing.
        viewModelScope.launch { loadSuggestedGroupList(searchKey, type, page, pageSize, this@HomeViewModel, onLoading) }
    }

    fun getTopPromotion(context: Context, pageSize: Int? = null) {
        viewModelScope.launch { loadTopPromotion(context, pageSize, this@HomeViewModel) }
    }

    fun getListEducation() {
        val eduList: ArrayList<ArticlesPostModel> = ArrayList()
        // Both fetches run at the same time, and awaitAll returns their results in list order, so
        // articles from the first call always come before those from the second, whichever
        // finishes first. A null result is skipped rather than clearing the list.
        viewModelScope.launch(Dispatchers.Main) {
            val listEdu = listOf(
                async { getListEducationArticles() },
                async { educationListCollector() }
            ).awaitAll()

            listEdu[0]?.let { eduList.addAll(it) }
            listEdu[1]?.let { eduList.addAll(it) }

            educations.postValue(eduList)

        }
    }

    fun getGuideFollowAccountType(category: String): Deferred<List<ArticlesPostModel>> {
        // The Deferred runs in a new Main scope outside viewModelScope, so clearing the ViewModel
        // does not cancel it. The fully qualified name calls the package-level function of the
        // same name instead of calling this method again.
        return CoroutineScope(Dispatchers.Main).async { com.fenlaza.pmobile3.viewmodels.home.getGuideFollowAccountType(category) }
    }

    fun getMyNews(keyword: String = "") {
        // Both fetches run at the same time on IO, so the result is published with postValue. The
        // watchlist section always comes first with flag true, and each section holds at most 5
        // items.
        viewModelScope.launch(Dispatchers.IO) {
            val watchlistNews = async { watchlistNewsFetch() }
            val myNews = async { myNewsFetch(keyword) }
            val myNewsList: ArrayList<LastNewsModel> = ArrayList()

            myNewsList.add(LastNewsModel(true, WATCH_LIST_TITLE, watchlistNews.await().take(5)))
            myNewsList.add(LastNewsModel(false, MY_NEWS_TITLE, myNews.await().take(5)))

            _lastNewsLiveData.postValue(myNewsList)
        }
    }

    fun getOrdersList(context: Context, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            ordersListFetch(context, isShowLoading)
        }
    }

    fun getAccountSummary(
        context: Context,
        currency: String = DEFAULT_EQUIVALENT
    ) {
        viewModelScope.launch {
            getAccountSummaryFetch(context, currency)
        }
    }

    /**
     * Save [viewState] to the shared view state.
     */
    fun saveViewState(viewState: PortfolioViewState) {
        _viewState.postValue(viewState)
    }

    fun getSettingCalendar(context: Context) {
        viewModelScope.launch { loadSettingCalendar(context, this@HomeViewModel) }
    }

    fun getEventDate(context: Context) {
        // The tomorrow Calendar is a clone advanced by one day, so it keeps the current time of
        // day. getEventInDay only enqueues its request, so this coroutine ends before either reply
        // arrives.
        viewModelScope.launch(Dispatchers.IO) {

            val todayCal = Calendar.getInstance()
            val tomorrow = todayCal.clone() as Calendar
            tomorrow.add(Calendar.DATE, 1)

            getEventInDay(true, todayCal, context)
            getEventInDay(false, tomorrow, context)
        }
    }

    private fun getEventInDay(isToday: Boolean, calendar: Calendar, context: Context) {
        // Reads the filter settings at call time, and later changes to _settingDefault do not
        // affect a request that is already sent.
        val calendarSetting = _settingDefault.value
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][homePage]/cp/globalapi/news/economiccalendar/eventdates")
        val calendarService = BuildClient.getSettingCalendarService(context = context)
        val countryKey = getListSettingKey(calendarSetting?.country)
        val volatilityKey = getListSettingVolatilityKey(calendarSetting?.volatility)
        val categoryKey = getListSettingCategory(calendarSetting?.category)
        // Start and end date are both set to the same yyyyMMdd day, so each request covers exactly
        // one calendar day.
        val request =
            calendarService.getEventDatesCalendar(
                countryKey,
                volatilityKey,
                categoryKey,
                calendar.time.formatDateStr("yyyyMMdd"),
                calendar.time.formatDateStr("yyyyMMdd"),
                "1",
                "1"
            )
        // All three outcomes call addDataForCalendar, so the day's isCallDone flag is set even on
        // failure, with an empty list in that case.
        request.enqueueWithLog(
            context,
            onSuccess = {
                FirebasePerformanceManager.stopTracePerformance("[screen_loading]/market_calendar_screen")
                addDataForCalendar(isToday, it.body()?.eventDates, calendar)
            },
            onFailure = {
                addDataForCalendar(isToday, null, calendar)
            }, onNonSuccess = {
                addDataForCalendar(isToday, null, calendar)
            },
            isShowDialogProgress = false,
            keyLogPerformance = "[api_loading][homePage]/cp/globalapi/news/economiccalendar/eventdates"
        )
    }

    /**
     * Each day's reply updates only its own half of the shared model. Because of this, today and
     * tomorrow can arrive in either order without erasing each other. It assigns value directly,
     * which LiveData allows only on the main thread.
     */
    fun addDataForCalendar(
        isToday: Boolean,
        eventDates: List<EventDate>?,
        calendar: Calendar
    ) {
        val calendarDataList = _calendarData.value ?: CalendarHomeModel(
            null, null
        )
        if (isToday) {
            // Keep only events that are not earlier than the given time
            val listEvents =
                eventDates?.filter { it.timeToLong >= calendar.time.time }
            // The cutoff is the moment getEventDate ran. For example, if 8 events remain after
            // that time, the first 5 in the order of the reply are kept.
            calendarDataList.todays = getFirst5ItemData(ArrayList(listEvents ?: arrayListOf()))
            calendarDataList.isCallDoneToday = true
        } else {
            calendarDataList.isCallDoneTomorrow = true
            // Tomorrow's events are not time-filtered; only the count is cut to 5.
            calendarDataList.tomorrows = getFirst5ItemData(ArrayList(eventDates ?: arrayListOf()))
        }
        _calendarData.value = calendarDataList
    }

    /**
     * Keeps the original order and gives an empty list for null input, so the model never holds
     * null after a reply.
     */
    private fun getFirst5ItemData(eventDates: ArrayList<EventDate>?): ArrayList<EventDate> {
        var result: ArrayList<EventDate> = arrayListOf()
        eventDates?.let {
            result.addAll(it.take(5))
        }
        return result
    }

    private fun getListSettingKey(list: List<CalendarSettingDetailModel>?): String {
        // If nothing is checked, the list prints as "[]" and the substring gives "". A checked
        // entry with a null settingKey prints as the text null.
        val listKey = list?.filter { it.checked }?.map { it.settingKey?.trim() } ?: return ""
        // A null list gives an empty string; with a non-empty list it
        // strips the brackets, e.g. [US, SG] -> "US,SG". Spaces are removed everywhere, including
        // inside keys.
        return listKey.toString().substring(1, listKey.toString().lastIndex).replace(" ", "")
    }

    private fun getListSettingCategory(list: List<CalendarSettingDetailModel>?): String {
        // If nothing is checked, the result is ""; a null displayValue appears as the text null.
        val listKey = list?.filter { it.checked }?.map { it.displayValue?.trim() } ?: return ""
        // Only ", " separators are collapsed here so display values keep their inner spaces, e.g.
        // [Interest Rate, GDP] -> "Interest Rate,GDP"; a null list gives an empty string, as above.
        return listKey.toString().substring(1, listKey.toString().lastIndex).replace(", ", ",")
    }

    // The last checked entry decides the result; an unknown display value resets it to empty
    private fun getListSettingVolatilityKey(volatility: ArrayList<CalendarSettingDetailModel>?): String {
        var volatilityValue = ""

        volatility?.filter { it.checked }?.forEach {
            // The display value is passed through upperCase before it is compared, and a null
            // display value falls to the else branch. With no checked entries or a null list, the
            // result stays "".
            volatilityValue = when (it.displayValue?.upperCase()) {
                VolatilitySetting.ALL.nameDisplay -> VolatilitySetting.ALL.value
                VolatilitySetting.HIGH.nameDisplay -> VolatilitySetting.HIGH.value
                VolatilitySetting.MEDIUM.nameDisplay -> VolatilitySetting.MEDIUM.value
                VolatilitySetting.LOW.nameDisplay -> VolatilitySetting.LOW.value
                else -> ""
            }
        }

        return volatilityValue
    }

    /**
     * Posts an empty order list and a default PortfolioDetail, so observers of order and portfolio
     * show an empty state instead of keeping stale data.
     */
    fun setEmptyStatePortfolioAndOrderWhenHomeScreenDisable() {
        _orders.postValue(arrayListOf())
        _portfolio.postValue(PortfolioDetail())
    }

    fun setDataBondToNavigateFromBondToCounterDetailFirstInteractive(
        counterDetail: CounterDetail,
        watchlistData: WatchlistData
    ) {
        // Both values are posted together as one Pair, so an observer always gets a counter detail
        // with its matching watchlist entry.
        _counterBondToNavigate.postValue(Pair(counterDetail, watchlistData))
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val BEGINNERS = "Beginners"
        private const val PRODUCTS = "Products"
        private const val STRATEGIES = "Strategies"
        private const val PLATFORMS = "Platforms"
        private const val DEFAULT_EQUIVALENT = "SGD"
        /**
         * Used as section titles in getMyNews; the watchlist section is the one flagged true.
         */
        private const val WATCH_LIST_TITLE = "Watchlist"
        private const val MY_NEWS_TITLE = "My News"
    }
}
