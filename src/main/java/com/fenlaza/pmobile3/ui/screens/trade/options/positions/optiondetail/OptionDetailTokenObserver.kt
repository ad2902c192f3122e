/*
 * Builds the options chart URL when a token response arrives and hands it to the screen to load.
 * The user ID and the counter's market, exchange and feed code are read on the calling thread. The
 * chart base URL is then read from stored PMP settings on Dispatchers.IO inside
 * pmpUtilViewModelSO's scope, and the URL is put together and loaded back on Dispatchers.Main. If
 * the activity is gone or its application is not an AppApplication, nothing happens.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.usso.response.TokenGenerateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Lambda

internal class OptionDetailTokenObserver(private val screen: OptionDetailScreen) : Lambda<Unit>(2),
    Function2<TokenGenerateResponse?, String?, Unit>
{
    override fun invoke(
        response: TokenGenerateResponse?,
        code: String?,
    ) {
        val app = screen.activity?.application as? AppApplication
        app?.let {
            val user = PrefUser.getUserId()
            val market = screen.counterOptionsItemModel?.market
            val exchange = screen.counterOptionsItemModel?.exchange
            val feedCode = screen.counterOptionsItemModel?.feedCode
            // Work started in viewModelScope is cancelled when that view model is cleared, not
            // when the screen's view goes away.
            screen.pmpUtilViewModelSO.viewModelScope.launch(Dispatchers.IO) {
                // The chart base URL comes from the PMP settings stored in the local database
                val pmpSettingDAO = BuildDaoDatabase.getPmpSettingsDao(it)
                val urlChartSegment =
                    Gson().fromJson(
                        pmpSettingDAO.getJsonPMPSettings()?.pmpSettingModel,
                        PMPSettingModel::class.java
                    )?.liveChart?.optionsChartURL

                withContext(Dispatchers.Main) {
                    // Null parts are written as the text "null", so a missing token or base URL
                    // still produces a URL. The theme is "light" only for ThemeApp.Light and
                    // "dark" for every other setting.
                    screen.chartUrl =
                        "$urlChartSegment/?chartCode=02&userId=$user&market=$market&exchange=$exchange&optionCode=$feedCode&token=${response?.token}&theme=" +
                                if (getSettingGeneralApp(screen).theme == ThemeApp.Light) "light" else "dark"

                    screen.loadChartData(screen.chartUrl)
                }
            }
        }
    }
}
