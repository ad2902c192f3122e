/*
 * Loads economic-calendar settings, turns the checked countries, categories and volatility options
 * into query strings, and requests event dates that it reshapes into a flat list of day headers
 * and events. getSettingCalendar stores the settings in mSettingDefault and, for the calendar tab,
 * chains into getEventDate. getEventDate picks a date range from the tab index, builds the filter
 * strings through the three getListSetting helpers and calls getEventsDatesCalendar. Results go
 * out through the LiveData fields, and updateSettingCalendar sends edited settings and publishes
 * the reply in mUpdateSettingModel.
 */
package com.fenlaza.pmobile3.viewmodels.market

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.MarketCalendar
import com.fenlaza.pmobile3.constant.VolatilitySetting
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CalendarSettingDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdateCalendarSettingModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MarketCalendarViewModel : ViewModel() {

    /**
     * Written by both getSettingDefault and getSettingCalendar, so the response that arrives last
     * wins. getEventDate reads whatever value is here when it is called.
     */
    var mSettingDefault: MutableLiveData<SettingCalendarDefaultModel> = MutableLiveData()
    var mUpdateSettingModel: MutableLiveData<UpdateCalendarSettingModel> = MutableLiveData()
    val mArrayListEventDate: MutableLiveData<ArrayList<EventDate>> = MutableLiveData()
    var loadingProcessMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed as the loading callback only to the event-dates request, and read when
     * getEventsDatesCalendar runs, so it must be set before that call to take effect.
     */
    var onLoadingGetEventsDatesCalendar: ((Boolean) -> Unit)? = null

    fun getSettingDefault(context: Context) {
        BuildClient.getSettingCalendarService(context).settingDefault()
            .enqueueWithLog(context, {
                // Only a non-null body replaces the stored settings, and the non-success callback
                // does nothing, so the previous value stays.
                it.body()?.let { data ->
                    mSettingDefault.value = data
                }
            }, onNonSuccess = {

            })
    }

    fun getSettingCalendar(
        context: Context,
        isCalendarTab: Boolean? = false,
        tabIndex: Int? = 0,
        isShowProgress:Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {

        val traceName = "[api_loading][market_calendar]/global/news/economiccalendar/settings"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)

        BuildClient.getSettingCalendarService(context).getSettingCalendar()
            .enqueueWithLog(context, {
                it.body()?.let { data ->
                    mSettingDefault.value = data
                    // A false or null flag stores the settings without loading events. Chaining
                    // the call here makes the event request use the settings that were just
                    // stored.
                    if (isCalendarTab == true) {
                        getEventDate(context, tabIndex, isShowProgress ?: true)
                    }
                }
            }, onLoading, onNonSuccess = {}, isShowDialogProgress = isShowProgress ?: true, keyLogPerformance = traceName,)
    }

    fun getEventDate(
        context: Context,
        tabIndex: Int?,
        isShowProgress: Boolean? = true
    ) {

        var startDate: String? = null
        var endDate: String? = null
        var view: String = ""
        var flag: String = ""

        val calendar: Calendar = Calendar.getInstance()
        // With Sunday as the first day, setting DAY_OF_WEEK to SUNDAY moves back to the start of
        // the current week. On a Wednesday it goes back three days, and adding 6 then reaches
        // Saturday.
        calendar.firstDayOfWeek = Calendar.SUNDAY

        // A null tabIndex falls into the else branch. Tab 1 leaves both dates null, and
        // getEventsDatesCalendar sends null dates as "".
        when (tabIndex) {
            // today only
            0 -> {
                startDate = calendar.time.formatDateStr("yyyyMMdd")
                endDate = calendar.time.formatDateStr("yyyyMMdd")
                view = "1"
                flag = "1"
            }

            // current week, Sunday to Saturday
            2 -> {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                startDate = calendar.time.formatDateStr("yyyyMMdd")
                // Calendar.add rolls over month and year ends, so a week that spans two months
                // still ends on the correct Saturday.
                calendar.add(Calendar.DATE, 6)
                endDate = calendar.time.formatDateStr("yyyyMMdd")

                view = "1"
                flag = "2"
            }

            // no date range
            1 -> {
                view = "0"
                flag = "0"
            }

            else -> {
                startDate = ""
                endDate = ""
                view = ""
                flag = ""
            }
        }

        // This reads whatever settings were stored last. If no settings response has arrived yet,
        // the country, category and volatility keys are all "".
        val settingDefault = mSettingDefault.value

        val code = getListSettingKey(settingDefault?.country)
        val volatilityKey = getListSettingVolatilityKey(settingDefault?.volatility)
        val categories = getListSettingCategory(settingDefault?.category)

        getEventsDatesCalendar(
            context,
            code,
            volatilityKey,
            categories,
            startEventDate = startDate,
            endEventDate = endDate,
            view = view,
            flag = flag,
            isShowProgress = isShowProgress ?: true
        )
    }

    fun getListSettingCategory(category: List<CalendarSettingDetailModel>?): String {
        val listCheckCategory = category?.filter { it.checked }
        // Each display value is trimmed. A checked item with a null displayValue prints as "null"
        // in the joined text.
        val listNameDisplayCategory = listCheckCategory?.map { it.displayValue?.trim() } ?: return ""
        // A null list gives an empty string. With no checked items it gives "[]" and the result
        // is empty too. Example:
        // ["Jobs", "GDP"] prints "[Jobs, GDP]", the brackets are dropped and the result is
        // "Jobs,GDP".
        val stringSettingCategory = listNameDisplayCategory.toString().substring(
            1,
            listNameDisplayCategory.toString().lastIndex
        )
        // Only the ", " separators are collapsed, so spaces inside a name survive. For example,
        // "Consumer Price" stays as it is.
        return stringSettingCategory.replace(", ", ",")
    }

    fun getListSettingKey(settingCountry: List<CalendarSettingDetailModel>?): String {
        val listCheckSettingCountries = settingCountry?.filter { it.checked }
        val listSettingKeyCountries = listCheckSettingCountries?.map { it.settingKey?.trim() } ?: return ""
        val stringSettingKey = listSettingKeyCountries.toString().substring(
            1,
            listSettingKeyCountries.toString().lastIndex
        )
        // Unlike the category helper, this removes every space, including any inside a key. For
        // example, ["US", "GB"] prints "[US, GB]" and becomes "US,GB".
        return stringSettingKey.replace(" ", "")
    }

    fun getListSettingVolatilityKey(volatility: ArrayList<CalendarSettingDetailModel>?): String {
        val listCheckVolatility = volatility?.filter { it.checked }

        var settingKeyVolatility = ""
        if (listCheckVolatility != null) {
            // Each checked option overwrites the result, so only the last checked option counts.
            // If the last one matches no VolatilitySetting name, the result is "". If nothing is
            // checked, the result is also "".
            for (volatilityOption in listCheckVolatility) {
                // The display value is upper-cased before it is compared with nameDisplay, so the
                // match does not depend on the case the server uses.
                when (volatilityOption.displayValue?.upperCase()) {
                    VolatilitySetting.ALL.nameDisplay -> settingKeyVolatility =
                        VolatilitySetting.ALL.value
                    VolatilitySetting.HIGH.nameDisplay -> settingKeyVolatility =
                        VolatilitySetting.HIGH.value
                    VolatilitySetting.MEDIUM.nameDisplay -> settingKeyVolatility =
                        VolatilitySetting.MEDIUM.value
                    VolatilitySetting.LOW.nameDisplay -> settingKeyVolatility =
                        VolatilitySetting.LOW.value
                    else -> settingKeyVolatility = ""
                }
            }
        }
        return settingKeyVolatility
    }

    fun updateSettingCalendar(
        context: Context,
        listKeyCountry: String,
        listKeyCategory: String,
        listKeyVolatility: String,
        countryOption: String,
        isShowProgress: Boolean?,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        val traceName = "[api_loading][me_settings]/global/news/economiccalendar/settings/update"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)

        // The four strings are sent exactly as passed in. mSettingDefault is not refreshed here,
        // so getEventDate keeps using the old settings until the settings are fetched again.
        BuildClient.getSettingCalendarService(context).updateSettingCalendar(
            listKeyCountry,
            listKeyCategory,
            listKeyVolatility,
            countryOption
        )
            .enqueueWithLog(
                context,
                {
                    it.body()?.let { data ->
                        mUpdateSettingModel.value = data
                    }
                }, onLoading,
                onNonSuccess = {}, isShowDialogProgress = isShowProgress ?: true, keyLogPerformance = traceName,
            )
    }

    fun getEventsDatesCalendar(
        context: Context,
        countrycode: String,
        volatility: String,
        categories: String,
        startEventDate: String? = "",
        endEventDate: String? = "",
        view: String,
        flag: String,
        isShowProgress: Boolean? = true
    ) {
        val traceName = "[api_loading][market_calendar]/global/news/economiccalendar/eventdates"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)

        // Null start and end dates are sent as "".
        BuildClient.getSettingCalendarService(context).getEventDatesCalendar(
            countrycode,
            volatility,
            categories,
            startEventDate ?: "",
            endEventDate ?: "",
            view,
            flag
        )
            .enqueueWithLog(context, {

                // Only a successful response stops this screen-level trace. It has a different
                // name from the request trace started above.
                FirebasePerformanceManager.stopTracePerformance("[screen_loading]/market_calendar_screen")
                val arrayList = arrayListOf<EventDate>()

                // groupBy keeps the order in which each key first appears, so day headers follow
                // the order of events in the response. A null body or null eventDates gives an
                // empty map.
                val mapDivideByDateString: Map<String, List<EventDate>> =
                    it.body()?.eventDates?.groupBy {

                        // The English locale keeps weekday and month names the same whatever the
                        // device language is.
                        val formatDateNamePlane = SimpleDateFormat("EEEE, MMM d", Locale.ENGLISH)
                        formatDateNamePlane.format(
                            TimeUtils.convertStringToCalendar(it.dateTime?.dateStr ?: "").time
                        )
                    } ?: mapOf()

                // Each day adds one header EventDate with the DATE_TYPE viewType and the day
                // label, followed by that day's events.
                mapDivideByDateString.forEach { (k, v) ->

                    val eventDateModelHeader = EventDate(
                        viewType = MarketCalendar.DATE_TYPE.viewType,
                        day = k
                    )

                    arrayList.add(eventDateModelHeader)

                    // Within a day, events are grouped by their 12-hour time. Events with no
                    // dateStr share the null key.
                    val mapTitle: Map<String?, List<EventDate>> = v.groupBy {
                        val date: Date? = it.dateTime?.dateStr?.let { dateStr ->
                            parseDate(dateStr, "yyyyMMdd HH:mm:ss")
                        }
                        if (date != null) date.formatDateStr("hh:mm aa") else null
                    }

                    mapTitle.forEach { (k2, v2) ->
                        k2?.let {
                            // Only the first event of each time slot gets a title, so the time
                            // shows once per slot. Events under the null key get no title. This
                            // changes the response objects themselves.
                            v2.first().title = k2
                        }
                        arrayList.addAll(v2)
                    }
                }

                // The whole list is replaced on each success. An empty response still posts an
                // empty list.
                mArrayListEventDate.value = arrayList

            }, onLoadingGetEventsDatesCalendar, onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true, keyLogPerformance = traceName)
    }
}
