/*
 * Holds state that trade and account screens share as LiveData: balances, account details, product
 * access, navigation flags, avatar and buying-power visibility. Most setters use direct
 * assignment, so they must run on the main thread. updateTradeSuccess posts its value instead, so
 * it can be called from any thread. getTrailerFee requests trailer fees through the network helper
 * and publishes the list only when the response carries one.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.model.LimitBalanceModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailFeatureFxDataModel
import com.fenlaza.pmobile3.model.responseapimodel.CPFTrailerFeeModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import kotlin.Pair

class TradeAndAccountShareViewModel : ViewModel() {
    var listAccountEmpty: Boolean = false
    var cacheDeepLinkModel: DeepLinkModel? = null
    var permitLogEvent: Boolean? = null
    var mIsShowBuyingPower = MutableLiveData<Boolean>()
    var mCurrentProductAccessLiveData = MutableLiveData<ProductAccessType>()

    val mCashBalanceLiveData = MutableLiveData<LiveBalanceModel>()
    val mLimitBalanceLiveData = MutableLiveData<LimitBalanceModel>()

    val mAccountDetailDataShare = MutableLiveData<AccountDetailFeatureFxDataModel>()
    val mIsNavigateToDepositScreen = MutableLiveData<Boolean>()
    var mIsNavigateToTradeLiveAccRobo = MutableLiveData<Boolean>()
    var mIsNavigateToTradeLiveAccRobSignUp = MutableLiveData<Boolean>()
    var mIsNavigateToSrsDownload = MutableLiveData<Pair<String, Boolean>>()
    var mNavigateSrsHolding = MutableLiveData<Boolean>()
    var mNavigateSrsStatusAcc = MutableLiveData<Boolean>()

    /**
     * Starts as null so observers can tell that no trade result exists yet, as opposed to true or
     * false. Outside code only sees it read-only, through tradeSuccess.
     */
    private var _tradeSuccess = MutableLiveData<Boolean>(null)
    val tradeSuccess: LiveData<Boolean> = _tradeSuccess

    /**
     * An unset value counts as hidden.
     */
    fun isShowPw() = mIsShowBuyingPower.value ?: false

    fun setHideOrShowBuyingPower() {
        // Toggles visibility, treating null as false, so the first call sets true.
        mIsShowBuyingPower.value = !(mIsShowBuyingPower.value ?: false)
    }

    fun refreshShowBuyingPower() {
        mIsShowBuyingPower.value = false
    }

    fun setCashBalance(cashBalance: LiveBalanceModel) {
        mCashBalanceLiveData.value = cashBalance
    }

    fun setLimitBalance(cashBalance: LimitBalanceModel) {
        mLimitBalanceLiveData.value = cashBalance
    }

    fun setCurrentProductAccess(productAccessModel: ProductAccessType) {
        mCurrentProductAccessLiveData.value = productAccessModel
    }

    fun setAccountDetail(accountDetail: AccountDetailFeatureFxDataModel) {
        mAccountDetailDataShare.value = accountDetail
    }

    fun updateTradeSuccess(success: Boolean?) {
        // postValue dispatches to the main thread later; if a second post arrives before dispatch,
        // only the newer value is delivered.
        _tradeSuccess.postValue(success)
    }

    val mTrailerFeeLiveData = MutableLiveData<List<CPFTrailerFeeModel>>()
    fun getTrailerFee(context: Context, showLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}) {
        val call = BuildClientPhase1.getTradeService().getTrailerFee()
        call.enqueueWithLog(context, onSuccess = { response ->
            response.body()?.cpfTrailerFee?.let {
                mTrailerFeeLiveData.value = it
            }
        },onLoading = onLoading, onFailure = { }, onRecallApi = { getTrailerFee(context, showLoading, onLoading) }, isShowDialogProgress = showLoading)
    }

    val mUserAvatarLiveData = MutableLiveData<String>()
    fun updateAvatar(avatar: String?) {
        // Passing null clears the avatar for observers.
        mUserAvatarLiveData.value = avatar
    }

}
