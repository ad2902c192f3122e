/*
 * Loads the alert settings for a notification token and turns them into a flat list of rows for
 * display. The raw list goes to mListAlertLiveData; handleSettingAlert then builds
 * alertSettingLiveData, where each top-level setting becomes a title row followed by one setting
 * row per sub-setting. The "All" entry decides which rows are shown and forces child values to
 * false when it is off. updateChangeSetting sends a single change using the token stored in
 * preferences, then reloads through getListAlertSetting.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.MeAlertSetting
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AlertSetting
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

class AlertSettingViewModel : ViewModel() {
    var mListSettingLiveData : MutableLiveData<ArrayList<AlertSetting>> = MutableLiveData()
    var mListAlertLiveData : MutableLiveData<List<AlertSetting>> = MutableLiveData()

    /**
     * Only handleSettingAlert writes this; observers read it through the read-only
     * alertSettingLiveData below.
     */
    private var _alertSettingLiveData = MutableLiveData<ArrayList<AlertSetting>>()
    val alertSettingLiveData: LiveData<ArrayList<AlertSetting>> = _alertSettingLiveData

    /**
     * The result arrives asynchronously. A failed call, a null body or null alertSettings leaves
     * both LiveData values unchanged, because onFailure is empty and the let block is skipped.
     */
    fun getListAlertSetting(context          : Context,
                            notificationToken : String,
                            showLoading      : Boolean = true,
                            onLoading        : ((Boolean) -> Unit) = {}) {
        val mSearchService = BuildClientPhase1.getAlertService(context, false, false, true)
        val callBack = mSearchService.getAlertSetting(notificationToken)

        callBack.enqueueWithLog(context, onSuccess = {
            it.body()?.alertSettings?.let { alertSettings ->
                mListAlertLiveData.value = it.body()?.alertSettings

                // The raw list is published before the flattened list is built, so an observer of
                // mListAlertLiveData sees it first.
                handleSettingAlert(alertSettings)
            }
        }, onLoading, onFailure = {}, isShowDialogProgress = showLoading)
    }

    /**
     * Example: with All(true, subs [a]) and Price(false, subs [b=true]), you get the All
     * page-title row, row a shown, the Price title row shown, and row b shown with value true.
     * With All false, only the All row is shown, and a and b are hidden with value false.
     */
    private fun handleSettingAlert(list: List<AlertSetting>) {
        val listData = ArrayList<AlertSetting>()
        // Get key is All
        val allSetting = list.firstOrNull { it.key == "All" }

        // Input order is kept, and each parent row comes right before its own children.
        list.forEach { parentItem ->
            // Add parent
            val parentType = if (parentItem.key == "All") { MeAlertSetting.TITLE_PAGE_TYPE } else { MeAlertSetting.TITLE_TYPE }
            // The "All" row is always shown; every other title row shows only when "All" exists
            // and is on, so a missing "All" hides them.
            val isParentActive = parentItem.key == "All" || allSetting?.value == true
            // Rebuilt rows carry no subSettings, so the output is one flat list.
            listData.add(AlertSetting(key = parentItem.key, subSettings = null, value = parentItem.value, type = parentType.viewType, display = parentItem.display,
                isShow = isParentActive))

            // Add child items
            parentItem.subSettings?.forEach { child ->
                // Need set value if all is not active
                val childValue = if (allSetting?.value == false) { false } else { child.value }
                // With no "All" entry children keep their own value but are hidden.
                val isChildActive = allSetting?.value == true // Set Active if All is active
                // Children always use the setting view type, whatever type they had in the
                // response.
                listData.add(
                    AlertSetting(key = child.key, subSettings = null, value = childValue, type = MeAlertSetting.SETTING_TYPE.viewType, display = child.display,
                        isShow = isChildActive,))
            }
        }

        // Assigning through value rather than postValue needs the main thread, as LiveData
        // requires.
        _alertSettingLiveData.value = listData
    }

    /**
     * The reload after success skips the progress dialog. A non-success or failed response reloads
     * with progress shown, so the list returns to the server's state.
     */
    fun updateChangeSetting(context              : Context,
                                   settingKey           : String,
                                   settingValue         : Boolean,
                                   showProgress         : Boolean,
                                   onLoading            : ((Boolean) -> Unit)) {
        // If no token is stored, this is the empty default, and the update is still sent with it.
        val notificationToken = PrefUtil.getInstance(context).getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")

        val mSearchService = BuildClient.getAlertService(context)
        val callBack = mSearchService.updateSettingAlert(settingKey, settingValue, notificationToken)
        callBack.enqueueWithLog(
            context,
            onSuccess = {
                if (notificationToken != "") {
                    // A successful update triggers a reload only when a token was stored. The
                    // reload paths for non-success and failure below run even with the empty
                    // token.
                    getListAlertSetting(context, notificationToken, false, onLoading)
                }
            },
            onLoading = onLoading,
            onNonSuccess = {
                getListAlertSetting(context, notificationToken, true, onLoading)
            },
            onFailure = {
                getListAlertSetting(context, notificationToken, true, onLoading)
            },
            isShowDialogProgress = showProgress)

    }

    // /////////////////////////////////////////////////
    // Companion                                      //
    // /////////////////////////////////////////////////
    companion object {
        private const val MIN_ITEM = 1
    }
}
