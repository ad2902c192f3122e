/*
 * Declares the Retrofit endpoints for the economic calendar. One GET fetches event dates filtered
 * by country, volatility, category, date range, view and flag, two GETs read the current and the
 * default settings, and a form-encoded POST saves updated settings. Every method also sends
 * language and osVersion, which default to the shared config constants, so Kotlin callers usually
 * pass only the filter values. Each method returns a Call that has not run yet, and the caller
 * must execute or enqueue it.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.responseapimodel.EventDatesModel
import com.fenlaza.pmobile3.model.responseapimodel.SettingCalendarDefaultModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdateCalendarSettingModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CalendarMarketService {

    /**
     * Each filter goes into the query string exactly as the caller gives it, and nothing here
     * formats or checks the dates or list values.
     */
    @GET("global/news/economiccalendar/eventdates")
    fun getEventDatesCalendar(@Query("countrycode") countrycode: String,
                              @Query("volatility") volatility: String,
                              @Query("categories") categories: String,
                              @Query("startEventDate") startEventDate: String,
                              @Query("endEventDate") endEventDate: String,
                              @Query("view") view: String,
                              @Query("flag") flag: String,
                              @Query("language") language: Int = LANGUAGE,
                              @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<EventDatesModel>

    @GET("global/news/economiccalendar/settings")
    fun getSettingCalendar(@Query("language") language: Int = LANGUAGE,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<SettingCalendarDefaultModel>

    /**
     * This returns the same model type as getSettingCalendar but reads the defaults path, so
     * callers can tell the two results apart only by which method they called.
     */
    @GET("global/news/economiccalendar/settings/default")
    fun settingDefault(@Query("language") language: Int = LANGUAGE,
                       @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<SettingCalendarDefaultModel>

    @FormUrlEncoded
    @POST("global/news/economiccalendar/settings/update")
    fun updateSettingCalendar(@Field("settingKeyCountry") settingKeyCountry: String,
                              @Field("settingKeyCategory") settingKeyCategory: String,
                              @Field("volatilityOption") volatilityOption: String,
                              @Field("countryOption") countryOption: String,
                              @Field("language") language: Int = LANGUAGE,
                              @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<UpdateCalendarSettingModel>
}
