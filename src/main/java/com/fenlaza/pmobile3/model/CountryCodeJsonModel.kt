/*
 * Holds one Gson-parsed section of country codes and flattens it into a list where each entry
 * carries that section name.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class CountryCodeJsonModel(@SerializedName("section") val section: String,
                                @SerializedName("countryCodes") val countryCodes: List<CountryCodeModel> = emptyList()) {

    fun transformToCountryCodeModel(): List<CountryCodeModel> {
        val transformedList = arrayListOf<CountryCodeModel>()
        val codes: List<CountryCodeModel>? = countryCodes
        if (codes != null && codes.isNotEmpty()) {
            // Sets the section on each existing entry in place, while a null or empty list returns
            // an empty result.
            countryCodes.map { it.section = section }
            transformedList.addAll(countryCodes)
        }
        return transformedList
    }
}
