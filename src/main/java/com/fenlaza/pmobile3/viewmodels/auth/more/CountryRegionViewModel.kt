/*
 * Builds sample country codes on creation, then regroups them so each first letter gets a header
 * item followed by its countries.
 */
package com.fenlaza.pmobile3.viewmodels.auth.more

import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.CountryCodeModel

class CountryRegionViewModel : ViewModel() {
    //List of country codes, grouped under header items by first letter
    var mListCountryCode = arrayListOf<CountryCodeModel>()

    init {
        initListCountryCode()
        // Must run after initListCountryCode, since it regroups whatever that filled in.
        updateListCountryCode()
    }

    private fun initListCountryCode() {
        // Names cycle through A to Z over the 101 items, e.g. item 27 becomes "B Country" with
        // code "+27".
        for (item in 0..100) {
            val countryCode = CountryCodeModel(
                countryName = "${'A' + (item % 26)} Country",
                countryCode = "+$item"
            )
            mListCountryCode.add(countryCode)
        }
    }

    private fun updateListCountryCode() {
        // Keys keep first-seen order, and items 0 to 25 introduce the letters in order, so headers
        // run A to Z.
        val groupedList = mListCountryCode.groupBy {
            it.countryName[0]
        }

        mListCountryCode = arrayListOf()
        groupedList.forEach {
            val headerItem = CountryCodeModel(
                countryName = it.key.toString(),
                countryCode = "",
                code = ""
            ).apply {
                isHeaderItem = true
            }
            mListCountryCode.add(headerItem)
            mListCountryCode.addAll(it.value)
        }
    }
}
