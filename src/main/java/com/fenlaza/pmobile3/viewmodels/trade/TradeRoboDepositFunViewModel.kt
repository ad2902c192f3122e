/*
 * Drives the robo deposit screens by chaining remote calls from the robo service and handing each
 * flow to collectToResource with a target ResourceLiveData. The client reference number comes
 * first: getClientRefNo stores it in mClientRefNo, which getRoboAccount, getFlagEnableUSEquity and
 * the holdings path then use. Loading an account's detail needs mCurrentAccountBasic to hold the
 * chosen account, and its success then triggers getDataHolding, which fans out one request per
 * asset group. mIsLoading is shared by all of these and is set back to false by their finish
 * callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.AccountRoboDetailModel
import com.fenlaza.pmobile3.model.AccountRoboModel
import com.fenlaza.pmobile3.model.ClientRefNoModel
import com.fenlaza.pmobile3.model.GroupAssetResponse
import com.fenlaza.pmobile3.model.HoldingData
import com.fenlaza.pmobile3.model.HoldingResponse
import com.fenlaza.pmobile3.model.ListAccountRoboModel
import com.fenlaza.pmobile3.model.robo.USEquityFlagModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.DepositAccountTypeSubTabType
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TradeRoboDepositFunViewModel : BaseViewModel() {
    /**
     * Null until getClientRefNo succeeds, when it is set from clientRefNo1; while null,
     * getRoboAccount requests nothing and getDataHolding returns early.
     */
    var mClientRefNo: String? = null

    var mListAccountRoboBasic: ResourceLiveData<ListAccountRoboModel> = ResourceLiveData()
    var mCurrentAccountBasic: MutableLiveData<AccountRoboModel> = MutableLiveData()
    /**
     * Read by getAccountDetailAndHoldingData for accNo, so it must be set before that call.
     */
    val currentAccountBasic get() = mCurrentAccountBasic.value

    var mCurrentAccountDetailLiveData: ResourceLiveData<AccountRoboDetailModel> = ResourceLiveData()
    var mListHoldingByCurrencyLiveData: ResourceLiveData<HoldingResponse> = ResourceLiveData()
    var mUSEquityFlagModelLiveData: ResourceLiveData<USEquityFlagModel> = ResourceLiveData()
    /**
     * Null until the detail request has produced data.
     */
    val currentAccountDetail get() = mCurrentAccountDetailLiveData.value?.data()

    val mListClientRefNo = ResourceLiveData<ClientRefNoModel>()
    val mListGroupAssetLiveData =  ResourceLiveData<GroupAssetResponse>()
    val mGroupAssetModelLiveData = ResourceLiveData<ArrayList<HoldingData>>()
    /**
     * Cleared from several callbacks, including the per-group countdown in getDataHolding.
     */
    val mIsLoading = MutableLiveData<Boolean>()

    var serviceName: MutableLiveData<String> = MutableLiveData()

    var roboAccountTypeSubTabType: MutableLiveData<DepositAccountTypeSubTabType> = MutableLiveData(DepositAccountTypeSubTabType.DEPOSIT)

    /**
     * The US equity flag is requested only after the reference number arrives, and is skipped if
     * clientRefNo1 came back null.
     */
    fun getClientRefNoAndRoboAccount(onLoading: (Boolean) -> Unit = {}) {
        getClientRefNo(successCallBack = {
            mClientRefNo?.let {
                getFlagEnableUSEquity(it, onLoading = onLoading)
            }
        }, onLoading = onLoading)
    }

    /**
     * If mClientRefNo is still null, no request is made and none of the callbacks, doFinally
     * included, is run.
     */
    fun getRoboAccount(successCallBack: () -> Unit = {}, doFinally: () -> Unit = {}, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            mClientRefNo?.let {
                BuildClientPhase1.getRoboService().getAccountDetailsByNricPassport(it).collectToResource(
                    mListAccountRoboBasic,
                    keyLogPerformance = "[api_loading][account_details_by_NRICOr_passport]/smart/smartportfolio/holding/smartportfoliolist",
                    onLoading = onLoading,
                    onFinish = { mIsLoading.value = false; doFinally() },
                    doOnSuccess = { successCallBack() }
                )
            }
        }

    }

    /**
     * Returns the shared detail LiveData at once, before the request completes, so callers observe
     * it rather than read a value.
     */
    fun getAccountRoboDetailModel(clientRefNo: String, accountNo: String, successCallBack: () -> Unit = {}, onLoading: (Boolean) -> Unit = {}
    ): ResourceLiveData<AccountRoboDetailModel> {
        viewModelScope.launch {
            BuildClientPhase1.getRoboService().getAumForSpecificAccount(accountNo, clientRefNo, "S2").collectToResource(
                mCurrentAccountDetailLiveData,
                keyLogPerformance = "[api_loading][total_AUM_for_specific_account]/smart/smartportfolio/holding/accounts/meta",
                onLoading = onLoading,
                onFinish = { mIsLoading.value = false },
                doOnSuccess = { successCallBack() }
            )
        }
        return mCurrentAccountDetailLiveData
    }

    /**
     * The reference number is stored before successCallBack runs, so the callback can already rely
     * on mClientRefNo.
     */
    fun getClientRefNo(successCallBack: (ClientRefNoModel?) -> Unit = {}, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            BuildClientPhase1.getRoboService().getClientInfo().collectToResource(
                mListClientRefNo,
                keyLogPerformance = "[api_loading][client_refNo]/smart/smartportfolio/holdings/clientinfo",
                onLoading = onLoading,
                onFinish = { mIsLoading.value = false },
                doOnSuccess = {
                    mClientRefNo = it?.data?.clientRefNo1
                    successCallBack(it)
                }
            )
        }
    }

    fun getAccountDetailAndHoldingData(onLoading: (Boolean) -> Unit = {}) {
        // Set before any request starts; onFinish callbacks clear it later.
        mIsLoading.value = true
        // A missing reference or account number is sent as an empty string; the holdings request
        // starts only after the detail succeeds, reusing the same two values.
        getAccountRoboDetailModel(mClientRefNo ?: "", mCurrentAccountBasic.value?.accNo ?: "", successCallBack = {
            getDataHolding(mCurrentAccountBasic.value?.accNo, mClientRefNo)
        }, onLoading = onLoading)
    }

    fun getDataHolding(accNo: String?, clientRefNo: String?) {
        // Both values are needed for the request, so a null in either skips it entirely.
        accNo ?: return
        clientRefNo ?: return
        viewModelScope.launch {
            BuildClientPhase1.getRoboService().getHoldingByGroupAssetCategory(clientRefNo, "UWT", accountNo = accNo).collectToResource(
                mListGroupAssetLiveData,
                keyLogPerformance = "[api_loading][holding_account_asset_category]/smart/smartportfolio/holdings/accounts/assetcategories",
                // With asset groups, the last per-category request clears loading instead.
                onFinish = { if (mListGroupAssetLiveData.value?.data()?.data.isNullOrEmpty()) mIsLoading.value = false },
                doOnSuccess = {
                    if  (mListGroupAssetLiveData.value?.data()?.data.isNullOrEmpty()) {
                        // With no asset groups, loading ends here and an empty list is published
                        // so observers still get a result.
                        mIsLoading.value = false
                        mGroupAssetModelLiveData.success(arrayListOf())
                    } else {
                        // Load the holdings of every asset group and attach them to that group
                        var pendingCount = mListGroupAssetLiveData.value?.data()?.data?.size ?: 0
                        // pendingCount starts at the group count and each per-group onFinish
                        // decrements it; with 3 groups the third completion reaches 0 and clears
                        // mIsLoading.
                        mListGroupAssetLiveData.value?.data()?.data?.forEach { groupAssetModel ->
                            viewModelScope.launch {
                                // Every group publishes into the same mGroupAssetModelLiveData, so
                                // it holds whichever group's list arrived last.
                                BuildClientPhase1.getRoboService().getHoldingByAssetCategory(accNo, clientRefNo, "${groupAssetModel.catName}").map {
                                    // Attaches the holdings to the group object inside
                                    // mListGroupAssetLiveData's list in place, so the complete
                                    // result lives in that list.
                                    groupAssetModel.apply { listAssetDetailModel = it.data }
                                    return@map it.data
                                }.collectToResource(
                                    liveData = mGroupAssetModelLiveData,
                                    keyLogPerformance = "[api_loading][holding_by_asset_category]/smart/smartportfolio/holdings/assetcategory",
                                    onFinish = { if (--pendingCount <= 0) mIsLoading.value = false }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * No onFinish is passed, so this request never changes mIsLoading.
     */
    private fun getFlagEnableUSEquity(clientRefNo: String, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            BuildClientPhase1.getRoboService().getFlagEnableUSEquity(clientRefNo).collectToResource(
                mUSEquityFlagModelLiveData,
                onLoading = onLoading
            )
        }
    }

}
