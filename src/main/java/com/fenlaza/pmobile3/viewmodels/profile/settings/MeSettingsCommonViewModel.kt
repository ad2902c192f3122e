/*
 * Builds the ordered list of settings row titles for the Me settings screen and publishes it
 * through listItemLiveData. initData needs a Context because getTitle resolves each title from a
 * SettingsTitleItem value. Every call rebuilds the list from scratch and replaces the LiveData
 * value. General, account security, watchlist and terms rows are always present. The digital-token
 * row depends on a stored user flag, and the news, calendar, notification and community rows
 * depend on the submodules listed in the stored module config.
 */
package com.fenlaza.pmobile3.viewmodels.profile.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.MarketsSubModule
import com.fenlaza.pmobile3.constant.SettingsTitleItem
import com.fenlaza.pmobile3.constant.SettingsTitleItem.Companion.getTitle
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser

class MeSettingsCommonViewModel : ViewModel() {
    /**
     * Holds the most recently built title list and stays empty until initData runs.
     */
    var listItemLiveData = MutableLiveData<ArrayList<String>>()
    fun initData(context: Context) {
        val listItemList = arrayListOf<String>()
        listItemList.add(
            getTitle(
                context,
                SettingsTitleItem.GENERAL_SETTING.value
            )
        )
        listItemList.add(
            getTitle(
                context,
                SettingsTitleItem.ACCOUNT_SECURITY_SETTING.value
            )
        )

        // The digital-token row is added only when the stored two-FA link model exists and its
        // flag is true. A null model or a false flag skips it.
        if (PrefUser.getPoemsTokenTwoFALinkModel()?.twoFAPOEMSToken == true) {
            listItemList.add(
                getTitle(
                    context,
                    SettingsTitleItem.DIGITAL_TOKEN_SETTING.value
                )
            )
        }

        listItemList.add(
            getTitle(
                context,
                SettingsTitleItem.WATCHLIST_SETTING.value
            )
        )

        // Market rows follow the config's submodule order, so submodules [CALENDAR, NEWS] give
        // calendar before news. Unmatched keys add nothing, a repeated key adds a duplicate row,
        // and a missing config or markets module adds no rows.
        PrefData.getModuleConfig()?.modules?.find { it.moduleKey == MainModule.MARKETS.moduleName }
            ?.let { marketModule ->
                marketModule.submodules.forEach {
                    when (it.moduleKey) {
                        MarketsSubModule.NEWS.marketsSubModule -> {
                            listItemList.add(
                                getTitle(
                                    context,
                                    SettingsTitleItem.NEWS_SETTING.value
                                )
                            )
                        }
                        MarketsSubModule.CALENDAR.marketsSubModule -> {
                            listItemList.add(
                                getTitle(
                                    context,
                                    SettingsTitleItem.CALENDAR_SETTING.value
                                )
                            )
                        }
                    }
                }
            }

        // The common module uses the same pattern, and its notification and community rows always
        // come after every market row.
        PrefData.getModuleConfig()?.modules?.find { it.moduleKey == MainModule.COMMON.moduleName }
            ?.let { marketModule ->
                marketModule.submodules.forEach {
                    when (it.moduleKey) {
                        CommonSubModule.NOTIFICATION.commonSubModule -> {
                            listItemList.add(
                                getTitle(
                                    context,
                                    SettingsTitleItem.NOTIFICATION.value
                                )
                            )
                        }
                        CommonSubModule.COMMUNITIES.commonSubModule -> {
                            listItemList.add(
                                getTitle(
                                    context,
                                    SettingsTitleItem.COMMUNITY.value
                                )
                            )
                        }
                    }
                }
            }

        // The terms row is added last, after all conditional rows.
        listItemList.add(
            getTitle(
                context,
                SettingsTitleItem.TERMSANDCONDITION.value
            )
        )

        // Assigning value on LiveData must happen on the main thread, so initData is expected to
        // be called there.
        listItemLiveData.value = listItemList
    }
}
