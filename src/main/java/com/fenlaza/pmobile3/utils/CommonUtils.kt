/*
 * Gathers app-wide helpers: fixed country defaults, a flattened country-code list, an
 * account-opening URL, color-to-hex conversion, resource file reading, signed percentage text, and
 * per-user outstanding filter settings stored through PrefUtil.
 */
package com.fenlaza.pmobile3.utils

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.fenlaza.pmobile3.constant.OutStandingContracts
import com.fenlaza.pmobile3.constant.OutStandingSortType
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.CountryCodeModel

import java.io.IOException

object CommonUtils {

    fun getDefaultCountryModel() : CountryCodeModel {
        return CountryCodeModel("Singapore", "+65", "SG")
    }

    fun getFirstCountryModel(): CountryCodeModel {
        return CountryCodeModel("United States", "+1", "US")
    }


    fun getCountryCodeTransformList(context: Context): List<CountryCodeModel> {
        val result = ArrayList<CountryCodeModel>()
        // Each source entry can expand to several models, so the results are appended with addAll
        // in source order.
        getCountryCodeList(context).forEach { t ->
            result.addAll(t.transformToCountryCodeModel())
        }
        return result
    }

    fun getUrlToSignUpUsingOnlineForm(accType: String, tranId: Int, phillipID: String, tr : String = "T10") : String {

        // ma and masrs exclude each other: accType "MA" gives ma=true&masrs=, and any other value
        // gives ma=&masrs=true.
        val ma = if (accType == "MA"){
            "true"
        }else{
            ""
        }

        val masrs = if (accType == "MA"){
            ""
        }else{
            "true"
        }

        return "https://account-opening.example/form/?tr=$tr&ma=$ma&masrs=$masrs&SMARTTxnID=$tranId&PhillipID=$phillipID"
    }

    fun getHexFromStringRes(context: Context?, @ColorRes colorRes: Int): String {
        context?.let {
            // Masking drops the alpha byte, so 0xFF336699 becomes "#336699".
            return String.format("#%06x", ContextCompat.getColor(it, colorRes) and 0xffffff)
        }
        return "0xffffff"
    }

    @Throws(IOException::class)
    fun readFile(fileName: String): String {
        // A missing resource yields an empty string rather than an exception, and use closes the
        // reader after reading.
        return this::class.java.classLoader?.getResourceAsStream(fileName)?.bufferedReader()?.use {
            it.readText()
        } ?: ""
    }

    /**
     * Only positive values gain a "+": 1.5 gives "+1.5%", -2.0 gives "-2.0%", 0.0 gives "0.0%",
     * and null gives "-".
     */
    fun convertPMPFieldWithSymbolWithPercent(pmpValue: Double? = null): String {
        return if (pmpValue == null) {
            "-"
        } else if (pmpValue > 0) {
            "+$pmpValue%"
        } else if (pmpValue < 0) {
            "$pmpValue%"
        } else {
            "$pmpValue%"
        }
    }

    //region sharedPreferences KEYs
    //contract
    fun getFilterContract(): Int {
        // Keys carry the current user id, so each user keeps separate filters; an unset key falls
        // back to the ALL ordinal.
        return PrefUtil.getInstance().getValue("KEY_FILTER_CONTRACT_${PrefUser.getUserId()}", OutStandingContracts.ALL.ordinal)
    }

    fun setFilterContract(position: Int) {
        PrefUtil.getInstance().putValue("KEY_FILTER_CONTRACT_${PrefUser.getUserId()}", position)
    }

    //sort type
    fun getFilterSortType(): Int {
        // Falls back to the DUE_DATE ordinal when this user has no stored sort type.
        return PrefUtil.getInstance().getValue("KEY_FILTER_SORT_TYPE_${PrefUser.getUserId()}", OutStandingSortType.DUE_DATE.ordinal)
    }

    fun setFilterSortType(position: Int) {
        PrefUtil.getInstance().putValue("KEY_FILTER_SORT_TYPE_${PrefUser.getUserId()}", position)
    }

    var filterContract: Int
        /**
         * The JvmName renames avoid a JVM signature clash with the explicit getFilterContract and
         * setFilterContract functions.
         */
        @JvmName("filterContractOf") get() = getFilterContract()
        @JvmName("filterContractTo") set(value) = setFilterContract(value)

    var filterSortType: Int
        @JvmName("filterSortTypeOf") get() = getFilterSortType()
        @JvmName("filterSortTypeTo") set(value) = setFilterSortType(value)
    //endregion
}
