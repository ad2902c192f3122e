/*
 * Holds deep-link state from the attribution callback: a screen name and raw JSON payload set
 * together, plus a flow set separately. Each id getter reparses the raw JSON on every call and
 * reads one field, returning null when no payload is held or parsing fails. getLinkUrlAOPCustom
 * turns every payload field into a query parameter, adds a language code and then drops the
 * payload. Field getters called after building the link therefore return null, so ids must be read
 * first.
 */
package com.fenlaza.pmobile3.viewmodels.appsflyer

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.constant.LanguageString
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import org.json.JSONException
import org.json.JSONObject

class AppsflyerViewModel : ViewModel() {

    /**
     * Set only through onSetFlow; onClearData leaves it in place, and only
     * onClearScreenNameAndFlow resets it.
     */
    private var flow: String? = null

    private var screenName: String? = null

    var rawData: String? = null

    fun onSetFlow(flow: String) {
        this.flow = flow
    }

    fun onReceiveData(screenName: String?, rawData: String?) {
        this.screenName = screenName
        this.rawData = rawData
    }

    fun onClearScreenNameAndFlow() {
        this.screenName = null
        this.flow = null
    }

    fun onClearRawData() {
        this.rawData = null
    }

    fun isDeeplinkGAOP(): Boolean {
        // True only when both the screen name and the separately set flow match; if either is
        // unset the result is false.
        return screenName == AppsFlyerValue.TRADE_GAOP.value && flow == "sign_up"
    }

    fun onClearData() {
        this.screenName = null
        this.rawData = null
    }

    fun onGetId(): String? {
        var id: String? = null
        rawData?.let {
            // A malformed payload is logged and yields null instead of throwing, the same as in
            // the other field getters.
            id = try {
                getStringValue(
                    JSONObject(it),
                    AppsFlyerKey.ID.value
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        return id
    }

    fun onGetPostId(): String? {
        var id: String? = null
        rawData?.let {
            id = try {
                getStringValue(
                    JSONObject(it),
                    AppsFlyerKey.POST_ID.value
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        return id
    }

    fun onGetGroupId(): String? {
        var id: String? = null
        rawData?.let {
            id = try {
                getStringValue(
                    JSONObject(it),
                    AppsFlyerKey.GROUP_ID.value
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        return id
    }

    fun onGetCategory(): String? {
        var id: String? = null
        rawData?.let {
            id = try {
                getStringValue(
                    JSONObject(it),
                    AppsFlyerKey.CATEGORY.value
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        return id
    }

    fun onGetDigitalAssetNFTDropId(): String? {
        var id: String? = null
        rawData?.let {
            id = try {
                getStringValue(
                    JSONObject(it),
                    AppsFlyerValue.DIGITAL_ASSET_NFT_ID.value
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }

        return id
    }

    fun onGetScreenName(): String? {
        return screenName
    }

    private fun getStringLanguage(): String {
        // Both Chinese variants map to the same code, and any other language falls back to
        // English.
        return when (
            AppApplication.instance.getSettingGeneralApp().language
        ) {
            LanguageApp.CHINESE_TRADITIONAL -> LanguageString.CHINESE.text
            LanguageApp.CHINESE_SIMPLIFIED -> LanguageString.CHINESE.text
            LanguageApp.JAPANESE -> LanguageString.JAPANESE.text
            else -> LanguageString.ENGLISH.text
        }
    }

    fun getLinkUrlAOPCustom(aopURL: String?): String {
        // A null URL is parsed as an empty string, so the result then holds only query parameters.
        val builder = Uri.parse(aopURL.orEmpty()).buildUpon()

        try {
            // With no payload, parsing an empty string throws, the catch swallows it, and only
            // lang is added; parameters appended before a failure stay in the link.
            val json = JSONObject(rawData.orEmpty())

            // For a payload holding key a with value 1, the link gains a=1 before lang.
            json.keys().forEach {
                builder.appendQueryParameter(it, getStringValue(json, it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        builder.appendQueryParameter("lang", getStringLanguage())

        // Consumes the payload so the same fields are not appended to a later link.
        onClearRawData()

        return builder.toString()
    }
}
