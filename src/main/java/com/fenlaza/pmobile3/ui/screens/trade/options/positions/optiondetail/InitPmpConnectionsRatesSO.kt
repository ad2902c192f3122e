/*
 * Reads the saved PMP settings JSON from the local database and finds the enabled product "OPT".
 * It builds one CounterDetail for the option on the detail screen and asks the screen's PMP view
 * model to open connections for a fixed list of price, size, volume and open-interest fields.
 * Missing settings still lead to a subscription, with an empty product and market.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel

suspend fun initPmpConnectionsRatesSO(
    appApplication: AppApplication,
    optionDetailScreen: OptionDetailScreen,
    priceAccess: Boolean,
) {
    val dao = BuildDaoDatabase.getPmpSettingsDao(appApplication)
    val gson = Gson()
    val settingsEntity = dao.getJsonPMPSettings()
    // Gson returns null for a null JSON string, so when no settings row exists the chain below
    // yields null and the product falls back to an empty string.
    val pmpSettingModel = gson.fromJson(settingsEntity?.pmpSettingModel, PMPSettingModel::class.java)
    val enabledProduct = pmpSettingModel?.enabledProducts?.firstOrNull {
        it.product == "OPT"
    }
    val counterDetailList = arrayListOf(
        CounterDetail(
            pmpTopic = optionDetailScreen.counterOptionsItemModel?.pmpTopic,
            product = enabledProduct?.product.orEmpty(),
            market = enabledProduct?.markets?.get(0)?.market.orEmpty(),
            delayIndicator = if (priceAccess) null else "*"
        )
    )
    optionDetailScreen.pmpUtilViewModelSO.initPmpConnections(
        listCounterDetail = ArrayList(counterDetailList),
        subscribeFields = arrayListOf(
            PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
            PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
            PMPFields.NET_CHANGE.columnsSettingModel,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
            PMPFields.OPEN_INTEREST.columnsSettingModel,
            PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
            PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
            PMPFieldsForSetting.LAST_DONE.columnsSettingModel,
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel,
            PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel
        )
    )
}
