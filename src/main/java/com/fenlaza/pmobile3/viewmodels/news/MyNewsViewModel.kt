/*
 * Supplies fixed choice lists for news settings: languages, asset types, subjects, industries and
 * countries. Each list has its own LiveData field. Each get method builds its list inside a
 * viewModelScope coroutine, which runs on the main dispatcher, and then assigns value. Nothing is
 * fetched from outside, and the lists share no state. A caller observes a field and then calls the
 * matching getter. Calling the getter again posts a new list with the same content.
 */
package com.fenlaza.pmobile3.viewmodels.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.model.NewsSettingInfo

import kotlinx.coroutines.launch

class MyNewsViewModel : ViewModel() {

    /**
     * Each of these fields holds null until its getter has run, so observers that attach early see
     * no list.
     */
    val mLanguages: MutableLiveData<List<NewsSettingInfo>> = MutableLiveData()
    val mAssets: MutableLiveData<List<NewsSettingInfo>> = MutableLiveData()
    val mSubjects: MutableLiveData<List<NewsSettingInfo>> = MutableLiveData()
    val mIndustries: MutableLiveData<List<NewsSettingInfo>> = MutableLiveData()
    val mCountries: MutableLiveData<List<NewsSettingInfo>> = MutableLiveData()

    /**
     * Each language pairs a display title with a short code in value. The order of the adds is the
     * order shown: English, then Chinese.
     */
    fun getLanguages() {
        viewModelScope.launch {
            val tempList = ArrayList<NewsSettingInfo>()
            tempList.add(
                NewsSettingInfo(title = "English", value = "en")
            )
            tempList.add(
                NewsSettingInfo(title = "Chinese", value = "zh")
            )
            mLanguages.value = tempList
        }
    }

    /**
     * Asset values are the strings "1" to "3", not numbers, so any code that compares them must
     * compare strings.
     */
    fun getAssets() {
        viewModelScope.launch {
            val tempList = ArrayList<NewsSettingInfo>()
            tempList.add(
                NewsSettingInfo(title = "Equities", value = "1")
            )
            tempList.add(
                NewsSettingInfo(title = "Forex/Futures", value = "2")
            )
            tempList.add(
                NewsSettingInfo(title = "Funds", value = "3")
            )
            mAssets.value = tempList
        }
    }

    /**
     * Builds 14 subjects in the order they are listed here.
     */
    fun getSubjects() {
        viewModelScope.launch {
            val listSub = listOf(
                "Analyst Commentary",
                "Stock Market Commentary",
                "Corporate Action",
                "IPO",
                "Dividend",
                "Earnings",
                "Market Outlook",
                "M&A",
                "Fund Announcements",
                "Fund Commentaries",
                "Forex",
                "Fund Research Articles",
                "Others",
                "Equities & Commodity"
            ).map {
                // Only title is set here, so value keeps whatever default NewsSettingInfo declares
                // for it.
                NewsSettingInfo(title = it)
            }.toMutableList()
            mSubjects.value = listSub
        }
    }
    /**
     * Builds 14 industries the same way as subjects, with titles only, in the order they are
     * listed.
     */
    fun getIndustries() {
        viewModelScope.launch {
            val listInd = listOf(
                "Automotive",
                "Aerospace",
                "Basic Material",
                "Consumer Goods & Services",
                "Financials",
                "Healthcare",
                "Industrial",
                "Infrastructure",
                "Manufacturing",
                "Oil and Gas",
                "Real Estate",
                "Transportation",
                "Technology",
                "Utilities"
            ).map {
                NewsSettingInfo(title = it)
            }.toMutableList()
            mIndustries.value = listInd
        }
    }

    /**
     * Each FlagCountry constant except ALL contributes its country property, in the enum's
     * declaration order. That property must already be a NewsSettingInfo to fit mCountries.
     */
    fun getCountries() {
        viewModelScope.launch {
            val list = FlagCountry.values()
                .filter {
                    it != FlagCountry.ALL
                }.map {
                    it.country
                }.toMutableList()
            mCountries.value = list
        }
    }
}
