/*
 * Holds a news-settings API response: a message, a code and nullable option lists per category,
 * with three computed getters that drop the marker entry for subjects, industries and countries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.NewsSettingInfo

data class NewsSettingModel(
    val msg: String? = null,
    val code: Int? = null,
    var autoDetect: List<NewsSettingInfo>? = null,
    var language: List<NewsSettingInfo>? = null,
    var asset: List<NewsSettingInfo>? = null,
    val source: List<NewsSettingInfo>? = null,
    var subject: List<NewsSettingInfo>? = null,
    var industry: ArrayList<NewsSettingInfo>? = null,
    var country: ArrayList<NewsSettingInfo>? = null
){
    companion object {
        /**
         * Subjects use "200" as their marker, while industries and countries use "0".
         */
        private const val VALUE_SELLECT_ALL_200 = "200"
        private const val VALUE_SELLECT_ALL_0 = "0";
    }
    // The list getters below leave out the "select all" entry
    val subjectList:List<NewsSettingInfo>?  get() {
        // Each read filters again into a new list, and a null source list gives null rather than
        // an empty list.
        return subject?.filter { subject -> subject.value != VALUE_SELLECT_ALL_200 }
    }
    val industryList: List<NewsSettingInfo>?  get()  {
        return industry?.filter { industry -> industry.value != VALUE_SELLECT_ALL_0 }
    }
    val countryList:List<NewsSettingInfo>? get()  {
        return country?.filter { country -> country.value != VALUE_SELLECT_ALL_0 }
    }
}
